/*
 * Uses the selected tab's index directly as the ViewPager page index, so tab order must match page
 * order; the title is only logged.
 */
package app.ui.details;

import com.dradanor.orunningplus.databinding.ActivityDetailsBinding;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

import logging.Logger2;

/**
 * 详情页面顶部 Tab 切换监听器
 *
 * 当 NavigationTabStrip 回调 onEndTabSelected 时，
 * 这里负责把 ViewPager 切换到对应的页面。
 */
public final class DetailsTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {

    public final DetailsActivity activity;

    public DetailsTabListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens when a selection starts; the page changes only once the strip reports the
     * end of the selection.
     */
    @Override
    public final void onStartTabSelected(String title, int Int) {
    }

    @Override
    public final void onEndTabSelected(String title, int Int) {
        String tag = LogConfig.LINE_SEPARATOR;
        Logger2.log("页面切换 title " + title + "  Int " + Int + " ");
        // false makes ViewPager jump to the page without a smooth-scroll animation.
        DetailsActivity detailsActivity = activity;
        ((ActivityDetailsBinding) detailsActivity.getMBind()).viewPager.setCurrentItem(Int, false);
    }
}
