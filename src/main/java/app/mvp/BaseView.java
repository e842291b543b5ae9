package app.mvp;

import app.base.MvpView;

/**
 * View contract for BasePresenter; adds nothing to MvpView.
 */
public interface BaseView extends MvpView {
}
