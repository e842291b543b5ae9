/*
 * An MvpView subtype with no members of its own.
 */
package ui.remind.text;

import mvp.MvpView;

public interface TextRemindRepeatView extends MvpView {

}
