/*
 * Presenter holding a public view field, which detachView sets to null.
 */
package app.mvp;

import mvp.MvpPresenter;

public final class BasePresenter implements MvpPresenter {

    public BaseView view;

    @Override
    public final void detachView() {
        this.view = null;
    }

}
