/*
 * Marker type for the today page that adds nothing to MvpPresenter.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import mvp.MvpPresenter;

public interface TodayBaseView extends MvpPresenter {
}
