/*
 * Keeps the triathlon details page in step with the navigation strip. When a tab selection ends,
 * index 0 scrolls to the top, 1 to the first section's top edge and 2 to the second section's; any
 * other index is logged and ignored.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

import logging.Logger2;

public final class SportTriathlonTabSelectListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportTriathlonDetailsActivity activity;

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onStartTabSelected(String str, int i) {
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onEndTabSelected(String str, int i) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        // Title and index are logged on every completed selection, before any scroll.
        Logger2.log("页面切换 title " + str + "  Int " + i + " ");
        SportTriathlonDetailsActivity sportTriathlonDetailsActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // The target offset is read from the section's current top at click time, so
                    // it follows later layout changes.
                    sportTriathlonDetailsActivity.getMBind().scrollView.scrollTo(0, sportTriathlonDetailsActivity.getMBind().secondLayout.getTop());
                    return;
                }
                return;
            }
            sportTriathlonDetailsActivity.getMBind().scrollView.scrollTo(0, sportTriathlonDetailsActivity.getMBind().firstLayout.getTop());
            return;
        }
        // 33 is View.FOCUS_UP, so fullScroll jumps to the top.
        sportTriathlonDetailsActivity.getMBind().scrollView.fullScroll(33);
    }

    public SportTriathlonTabSelectListener(SportTriathlonDetailsActivity sportTriathlonDetailsActivity) {
        this.activity = sportTriathlonDetailsActivity;
    }
}
