package com.dradanor.orunningplus.function.main.today.mvp;

import mvp.MvpView;

/**
 * The sport page as its presenter sees it.
 */
public interface TodayPanelView extends MvpView {
    /** The totals of the shown records: minutes, distance text, record count, days, calories. */
    void updateHeaderStats(String time, String total, String count, String days, String calories);

    /** The sport records of the selected type and period. */
    void showSportList(java.util.List<com.dradanor.db.model.SportModel> list);
}
