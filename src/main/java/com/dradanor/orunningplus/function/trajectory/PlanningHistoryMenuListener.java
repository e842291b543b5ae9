/*
 * Handles the history detail screen's popup menu. The transfer item opens a confirmation dialog
 * whose buttons go to DetailedHistoryPointDialogListener. The export item inflates a bottom sheet
 * with KML, GPX and cancel options. It stores them in activity fields, colours them from the theme
 * and wires each to a TrajectoryMenuClickListener. It then shows the sheet in the activity's
 * popupWindow with a slide-up animation and a dimmed window. Any other item returns false.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dradanor.orunningplus.R;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class PlanningHistoryMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public PlanningHistoryMenuListener(AutomaticPlanningDetailedHistoryPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int zeroValue = AutomaticPlanningDetailedHistoryPointActivity.ZERO_VALUE;
        AutomaticPlanningDetailedHistoryPointActivity historyActivity = this.activity;
        int itemId = item.getItemId();
        // Starts true and is cleared only in the final else, so both known items report the click
        // as consumed.
        boolean handled = true;
        if (itemId == ViewIds.transfer_watch) {
            CommonDialog dialog = new CommonDialog(historyActivity, false, false);
            dialog.setTitle(ResourceUtils.getString(StringResources.rp_send_to_watch));
            dialog.setMessage(ResourceUtils.getString(StringResources.rp_push_device_tip));
            dialog.setNegtiveText(ResourceUtils.getString(StringResources.button_cancel));
            dialog.setPositiveText(ResourceUtils.getString(StringResources.rp_send_to_watch));
            // The green positive colour is set after the activity's dialog theming, so it is the
            // last colour applied to that button.
            historyActivity.setDiologColor(dialog);
            dialog.setPositiveTextColor(ResourceUtils.getColor(ColorIds.icon_green_color));
            // The listener gets both the dialog and the activity, so it can close one and act on
            // the other.
            DetailedHistoryPointDialogListener dialogListener = new DetailedHistoryPointDialogListener(dialog, historyActivity);
            dialog.setOnClickBottomListener(dialogListener).show();
        } else if (itemId == ViewIds.trajectory_derivation) {
            LayoutInflater inflater = LayoutInflater.from(historyActivity);
            int layoutId = LayoutIds.pop_trajectory_planning_export;
            // Stays null unless the theme branch below reads a background colour.
            String backgroundColor = null;
            // Inflated with no parent; the sheet's size comes from the popup window settings
            // further down.
            View popupView = inflater.inflate(layoutId, null);
            // unitText receives the KML option, sportTypeText the GPX option and distanceText the
            // cancel option; later code reaches the three views only through these fields.
            historyActivity.unitText = (ThemeTextView)popupView.findViewById(ViewIds.tv_sport_track_export_kml);
            historyActivity.sportTypeText = (ThemeTextView)popupView.findViewById(ViewIds.tv_sport_track_export_gpx);
            historyActivity.distanceText = (ThemeTextView)popupView.findViewById(ViewIds.tv_sport_track_cancel);
            LinearLayout background = (LinearLayout)popupView.findViewById(ViewIds.ll_pop_trajectory_planning_bgk);


            DataColorModel themeColor = historyActivity.getThemeColor();
            // Theming runs only when a theme model exists and has a global text colour; otherwise
            // the inflated layout keeps its own colours and background.
            if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                // For this one package name the options take the theme's navigation text colour;
                // every other package uses the global text colour, with the same white fallback.
                if (Intrinsics.areEqual(historyActivity.getPackageName(), "com.dradanor.avonsmart")) {

                    TextView textView = historyActivity.unitText;
                    if (textView != null) {
                        DataColorModel colorModel = historyActivity.getThemeColor();
                        String color;
                        if (colorModel != null) {
                            color = colorModel.getNavTextColor();
                        } else {
                            color = null;
                        }
                        // An empty or missing colour string falls back to white.
                        // Color.parseColor throws on text that is not a valid colour, so a bad
                        // theme value fails here.
                        textView.setTextColor(!Intrinsics.areEqual(color, "") && !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.WHITE);
                    }

                    textView = historyActivity.sportTypeText;
                    if (textView != null) {
                        DataColorModel colorModel = historyActivity.getThemeColor();
                        String color;
                        if (colorModel != null) {
                            color = colorModel.getNavTextColor();
                        } else {
                            color = null;
                        }
                        textView.setTextColor(!Intrinsics.areEqual(color, "") && !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.WHITE);
                    }

                    textView = historyActivity.distanceText;
                    if (textView != null) {
                        DataColorModel colorModel = historyActivity.getThemeColor();
                        String color;
                        if (colorModel != null) {
                            color = colorModel.getNavTextColor();
                        } else {
                            color = null;
                        }
                        textView.setTextColor(!Intrinsics.areEqual(color, "") && !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.WHITE);
                    }
                } else {

                    TextView textView = historyActivity.unitText;
                    if (textView != null) {
                        DataColorModel colorModel = historyActivity.getThemeColor();
                        String color;
                        if (colorModel != null) {
                            color = colorModel.getGlobalTextColor();
                        } else {
                            color = null;
                        }
                        textView.setTextColor(!Intrinsics.areEqual(color, "") && !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.WHITE);
                    }

                    textView = historyActivity.sportTypeText;
                    if (textView != null) {
                        DataColorModel colorModel = historyActivity.getThemeColor();
                        String color;
                        if (colorModel != null) {
                            color = colorModel.getGlobalTextColor();
                        } else {
                            color = null;
                        }
                        textView.setTextColor(!Intrinsics.areEqual(color, "") && !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.WHITE);
                    }

                    textView = historyActivity.distanceText;
                    if (textView != null) {
                        DataColorModel colorModel = historyActivity.getThemeColor();
                        String color;
                        if (colorModel != null) {
                            color = colorModel.getGlobalTextColor();
                        } else {
                            color = null;
                        }
                        textView.setTextColor(!Intrinsics.areEqual(color, "") && !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.WHITE);
                    }
                }

                // The sheet background uses the home-cell colour with the same empty-to-white
                // rule: a string such as "#1E1E1E" is parsed, while "" or null gives white.
                DataColorModel backgroundTheme = historyActivity.getThemeColor();
                if (backgroundTheme != null) {
                    backgroundColor = backgroundTheme.getHomeCellBackColor();
                }

                background.setBackgroundColor(!Intrinsics.areEqual(backgroundColor, "") && !TextUtils.isEmpty(backgroundColor) ? Color.parseColor(backgroundColor) : Color.WHITE);
            }


            // Each option gets a TrajectoryMenuClickListener: index 0 for KML, 1 for GPX and 2 for
            // cancel. A null field leaves that view without a handler.
            View kmlView = historyActivity.unitText;
            if (kmlView != null) {
                kmlView.setOnClickListener(new TrajectoryMenuClickListener(historyActivity, 0));
            }
            View gpxView = historyActivity.sportTypeText;
            if (gpxView != null) {
                gpxView.setOnClickListener(new TrajectoryMenuClickListener(historyActivity, 1));
            }
            View cancelView = historyActivity.distanceText;
            if (cancelView != null) {
                cancelView.setOnClickListener(new TrajectoryMenuClickListener(historyActivity, 2));
            }

            // The popup window belongs to the activity, so each export click gives it a freshly
            // inflated content view with new listeners.
            historyActivity.popupWindow.setContentView(popupView);
            // 16 is SOFT_INPUT_ADJUST_RESIZE, width -1 is MATCH_PARENT and height -2 is
            // WRAP_CONTENT, so the sheet spans the screen width and is as tall as its content.
            historyActivity.popupWindow.setSoftInputMode(16);
            historyActivity.popupWindow.setWidth(-1);
            historyActivity.popupWindow.setHeight(-2);
            // Outside touches and focus let a tap elsewhere or the back key dismiss the sheet;
            // disabling clipping lets the window reach the very screen edge.
            historyActivity.popupWindow.setOutsideTouchable(true);
            historyActivity.popupWindow.setFocusable(true);
            historyActivity.popupWindow.setClippingEnabled(false);
            //设置动画效果
            TranslateAnimation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200L);

            // An already visible popup is not shown again; in that case the new content view is
            // still set, but no animation or dimming runs.
            if(!historyActivity.popupWindow.isShowing()){
                View anchor = historyActivity.findViewById(ViewIds.map_container_interpunction);
                // Gravity 81 is BOTTOM | CENTER_HORIZONTAL (80 + 1), so the sheet sits on the
                // bottom edge. The map container view only supplies the window to attach to.
                historyActivity.popupWindow.showAtLocation(anchor, 81, 0, 0);
                popupView.startAnimation(animation);
                // Halves the activity window's alpha while the sheet is showing.
                historyActivity.setWindowAlpha(0.5F);
            }

            // The dismiss listener is attached after showing, with index 0, and is set again on
            // every export click.
            historyActivity.popupWindow.setOnDismissListener(new DetailedHistoryPointDismissListener(historyActivity, 0));

        } else {
            // Item ids other than the two above are not handled here; returning false reports the
            // click as not consumed.
            handled = false;
        }

        return handled;
    }
}
