/*
 * The view type TextRemindPresenter holds; it adds no members to MvpView.
 */
package ui.remind.text;

import mvp.MvpView;

public interface TextRemindView extends MvpView {

}
