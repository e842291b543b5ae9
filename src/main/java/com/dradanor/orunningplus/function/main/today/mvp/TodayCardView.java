/*
 * Marker view type for the today cards that adds nothing to MvpView.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import mvp.MvpView;

public interface TodayCardView extends MvpView {
}
