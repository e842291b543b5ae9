/*
 * Empty view contract for base screens, adding nothing to MvpView.
 */
package app.base;

import mvp.MvpView;

public interface BaseView extends MvpView {

}
