package app.presenter;

import app.base.MvpView;

/**
 * View contract for ContextPresenter; adds nothing to MvpView.
 */
public interface ContextView extends MvpView {
}
