package presenter;

import mvp.MvpPresenter;

/**
 * Holds the ECG page while it is shown; view is null once the page is detached.
 */
public final class HealthPresenter implements MvpPresenter {
    public HealthView view;

    @Override
    public void detachView() {
        this.view = null;
    }
}
