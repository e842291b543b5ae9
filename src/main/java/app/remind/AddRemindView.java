/*
 * Adds no members to MvpView; it types AddRemindPresenter's view.
 */
package app.remind;

import mvp.MvpView;

public interface AddRemindView extends MvpView {
}
