/*
 * Scrolls the sport details page to match the tab chosen in the navigation strip. Tab 0 goes to
 * the top, tab 1 to the first section and tab 2 to the second; any other index is only logged.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

import logging.Logger2;

public final class SportTabSelectListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportDetailsActivity activity;

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onStartTabSelected(String str, int i) {
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public final void onEndTabSelected(String str, int i) {
        // Every completed selection is logged with its title and index before any scrolling.
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Logger2.log("页面切换 title " + str + "  Int " + i + " ");
        SportDetailsActivity sportDetailsActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    sportDetailsActivity.getMBind().scrollView.scrollTo(0, sportDetailsActivity.getMBind().secondLayout.getTop());
                    return;
                }
                return;
            }
            sportDetailsActivity.getMBind().scrollView.scrollTo(0, sportDetailsActivity.getMBind().firstLayout.getTop());
            return;
        }
        // 33 is the View.FOCUS_UP value, so fullScroll jumps to the very top instead of to a
        // section's offset.
        sportDetailsActivity.getMBind().scrollView.fullScroll(33);
    }

    public SportTabSelectListener(SportDetailsActivity sportDetailsActivity) {
        this.activity = sportDetailsActivity;
    }
}
