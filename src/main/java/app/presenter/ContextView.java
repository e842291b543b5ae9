/*
 * Marker view contract with no methods of its own.
 */
package app.presenter;

import mvp.MvpView;

public interface ContextView extends MvpView {
}
