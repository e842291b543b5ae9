/*
 * View type that adds nothing beyond MvpView.
 */
package app.mvp;

import mvp.MvpView;

public interface BaseView extends MvpView {
}
