/*
 * The view side of the dial page: it shows a list of dials, one dial's details, or an empty state.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.orunningplus.bean.DialMelriTecBean;

import mvp.MvpView;

import java.util.ArrayList;

public interface TodayDialView extends MvpView {
    void showDialDetail(DialMelriTecBean dialMelriTecBean);

    void showDialList(ArrayList dials, boolean isRefresh);

    void showEmpty();
}
