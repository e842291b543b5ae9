/*
 * Presenter that reads the application Context once in its constructor and holds a view that
 * detachView clears.
 */
package app.presenter;

import android.content.Context;

import mvp.MvpPresenter;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;

public final class ContextPresenter implements MvpPresenter {
    public final Context context;

    public ContextView view;

    public ContextPresenter() {
        // getClass() on the static helper throws NullPointerException if the helper is still null,
        // before the context is read.
        OSportApplication.helper.getClass();
        context = ApplicationHolder.getContext();
    }

    @Override
    public final void detachView() {
        this.view = null;
    }
}
