/*
 * Handles a tap on a list item for an AutomaticPlanningSaveTrackPointActivity, reading and writing
 * that activity's fields directly, with mode choosing one of three near-identical variants. When
 * the activity's isSaved flag is set, the tapped SelectExitPointBean is merged by name into the
 * activity's selectExitPointBeanList with its selection flag inverted, and the activity's adapter
 * is refreshed. When the flag is clear, the row at the same position in the activity's
 * infoNameList supplies the extras for starting AutomaticPlanningAddPointActivity. Modes other
 * than 0 first store the tapped bean and its position on the activity, and the default mode
 * refreshes the adapter on both paths.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.callback.DeviceFeatures;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

// Item click handler of the save-track-point screen; mode tells which list it is attached to.
public final class PlanningPointClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 0 and 1 pick their own branches; any other value takes the default branch.
     */
    public final int mode;
    /**
     * Its lists, flags and adapter are read and changed on every click, so the listener must be
     * built with the activity whose data backs the clicked adapter.
     */
    public final AutomaticPlanningSaveTrackPointActivity activity;

    public PlanningPointClickListener(AutomaticPlanningSaveTrackPointActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int mode = this.mode;
        AutomaticPlanningSaveTrackPointActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // isSaved chooses between editing the exit-point selection in place and
                    // opening the add-point screen for the tapped row.
                    if (activity.isSaved) {
                        // The cast assumes the clicked adapter holds SelectExitPointBean items. A
                        // null item leaves selected false and is handled by the unselected branch
                        // when the list exists.
                        SelectExitPointBean bean = (SelectExitPointBean) adapter.getData().get(position);
                        boolean selected = bean != null && bean.isSelect();
                        ArrayList exitPointList = activity.selectExitPointBeanList;
                        // Breaking out of this labelled block skips the remaining update steps but
                        // still reaches the logging and adapter refresh after it.
                        updateList: {
                            // The selection is stored inverted. An item reporting isSelect true is
                            // recorded with select false, and one reporting false is recorded with
                            // select true, whether an existing entry is updated or a new one
                            // appended.
                            if (selected) {
                                Boolean contains;
                                if (exitPointList != null) {
                                    contains = exitPointList.contains(bean);
                                } else {
                                    contains = null;
                                }
                                // If exitPointList is null, contains stays null and Intrinsics.checkNotNull is
                                // reached with it. It is called before the Boolean is unboxed on
                                // the next line.
                                Intrinsics.checkNotNull(contains);
                                // contains() matches by equals(), but the scan below picks the
                                // first entry with the same name. With two same-named entries, the
                                // updated one can differ from the matched one; if no name matches,
                                // the scan breaks out and nothing changes.
                                if (contains) {
                                    Intrinsics.checkNotNull(exitPointList);
                                    Iterator iterator = exitPointList.iterator();
                                    SelectExitPointBean existing;
                                    // The scan stops at the first entry whose name equals the
                                    // tapped item's name, compared null-safely by
                                    // Intrinsics.areEqual.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break updateList;
                                        }
                                        existing = (SelectExitPointBean) iterator.next();
                                    } while (!Intrinsics.areEqual(existing != null ? existing.getName() : null, bean.getName()));
                                    // Example: a tapped item named A with isSelect true, and a
                                    // list already holding an entry named A, gives that entry A's
                                    // distance and LatLng and sets its select flag to false.
                                    if (existing != null) {
                                        existing.setDistance(bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(false);
                                    }
                                } else {
                                    // Not in the list yet, so a new bean built from the tapped
                                    // item's values is appended instead of the tapped object
                                    // itself.
                                    SelectExitPointBean newBean = new SelectExitPointBean(bean.getName(),
                                            bean.getDistance(), bean.getLatLng(), false);
                                    if (exitPointList != null) {
                                        exitPointList.add(newBean);
                                    }
                                }
                            } else if (exitPointList != null) {
                                // Reached only for an unselected or null item with an existing
                                // list. When the list is null, the tap changes nothing here but
                                // the refresh below still runs.
                                Boolean contains = exitPointList.contains(bean);
                                // contains() returns a primitive boolean that is boxed here, so
                                // this check cannot fail.
                                Intrinsics.checkNotNull(contains);
                                if (contains) {
                                    Iterator iterator = exitPointList.iterator();
                                    SelectExitPointBean existing;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break updateList;
                                        }
                                        existing = (SelectExitPointBean) iterator.next();
                                    } while (!Intrinsics.areEqual(existing != null ? existing.getName() : null,
                                            bean != null ? bean.getName() : null));
                                    if (existing != null) {
                                        existing.setDistance(bean != null ? bean.getDistance() : null);
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean != null ? bean.getLatLng() : null);
                                    }
                                    if (existing != null) {
                                        // Mirror of the selected case: the matching entry takes
                                        // the tapped item's distance and LatLng, and its flag
                                        // becomes true.
                                        existing.setSelect(true);
                                    }
                                } else {
                                    // For a null tapped item, every field of the appended entry is
                                    // null but select is still true.
                                    exitPointList.add(new SelectExitPointBean(bean != null ? bean.getName() : null,
                                            bean != null ? bean.getDistance() : null,
                                            bean != null ? bean.getLatLng() : null, true));
                                }
                            }
                        }
                        String str = LogConfig.LINE_SEPARATOR;
                        DeviceFeatures.logValue("输出selectExitPointBeanList2=", exitPointList);
                        // Refreshes the activity's own adapter, which may not be the adapter
                        // passed to this method; a null adapter is skipped.
                        RecyclerView.Adapter exitAdapter = activity.adapter;
                        if (exitAdapter != null) {
                            exitAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Not saved: infoNameList is read at the clicked position, so its rows
                        // must line up with the adapter's, and an index past its end throws
                        // IndexOutOfBoundsException. In mode 0 this path never reads the adapter
                        // data.
                        ArrayList pointInfoList = activity.infoNameList;
                        // Each row is a HashMap of String values, and a missing key yields null.
                        String latlngString = (String) ((HashMap) pointInfoList.get(position)).get("latlng");
                        String distanceString = (String) ((HashMap) pointInfoList.get(position)).get("distance");
                        String labelPointsName = (String) ((HashMap) pointInfoList.get(position)).get("mLabelPointsName");
                        String pointPath = (String) ((HashMap) pointInfoList.get(position)).get("pointPath");
                        String pointClosingTime = (String) ((HashMap) pointInfoList.get(position)).get("pointClosingTime");
                        String pointIsClosingTime = (String) ((HashMap) pointInfoList.get(position)).get("pointIsClosingTime");
                        String str = LogConfig.LINE_SEPARATOR;
                        // latlng is required; a missing key throws NullPointerException here,
                        // before any screen opens.
                        Intrinsics.checkNotNull(latlngString);
                        LatLng parseLatLng = ResourceUtils.parseLatLng(latlngString);
                        GpsAutomaticPlanningBean planningBean = activity.planningBean;
                        Logger2.log("planningBeanplanningBean￥" + parseLatLng + " ++" + planningBean);
                        Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                        intent.putExtra("mLabelPoint", ResourceUtils.parseLatLng(latlngString));
                        // A missing distance throws here. A value that is not a whole number, such
                        // as 12.5, makes Integer.parseInt throw NumberFormatException.
                        Intrinsics.checkNotNull(distanceString);
                        intent.putExtra("distanceToStart", Integer.parseInt(distanceString));
                        // The remaining values may be null and are put as String extras under
                        // other key names than in the row; for example, mLabelPointsName becomes
                        // pointsName.
                        intent.putExtra("pointsName", labelPointsName);
                        intent.putExtra("pointPath", pointPath);
                        intent.putExtra("pointClosingTime", pointClosingTime);
                        intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    // Unlike mode 0, the clicked item is cast and stored before isSaved is
                    // checked, so the adapter must hold SelectExitPointBean items on both paths.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    SelectExitPointBean bean = (SelectExitPointBean) adapter.getData().get(position);
                    // selectExitPointBean and selectedIndex are set on every tap, including taps
                    // that open the add-point screen.
                    activity.selectExitPointBean = bean;
                    activity.selectedIndex = position;
                    // From here the saved path repeats mode 0 step for step, including the
                    // inverted selection and the name lookup.
                    if (activity.isSaved) {
                        boolean selected = bean != null && bean.isSelect();
                        ArrayList exitPointList = activity.selectExitPointBeanList;
                        updateList: {
                            if (selected) {
                                Boolean contains;
                                if (exitPointList != null) {
                                    contains = exitPointList.contains(bean);
                                } else {
                                    contains = null;
                                }
                                // As in mode 0, a null list with a selected item makes this throw
                                // NullPointerException.
                                Intrinsics.checkNotNull(contains);
                                if (contains) {
                                    Intrinsics.checkNotNull(exitPointList);
                                    Iterator iterator = exitPointList.iterator();
                                    SelectExitPointBean existing;
                                    do {
                                        if (!iterator.hasNext()) {
                                            // Leaving the block here skips the update but still
                                            // logs and refreshes.
                                            break updateList;
                                        }
                                        existing = (SelectExitPointBean) iterator.next();
                                    } while (!Intrinsics.areEqual(existing != null ? existing.getName() : null, bean.getName()));
                                    if (existing != null) {
                                        existing.setDistance(bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(false);
                                    }
                                } else {
                                    SelectExitPointBean newBean = new SelectExitPointBean(bean.getName(),
                                            bean.getDistance(), bean.getLatLng(), false);
                                    if (exitPointList != null) {
                                        exitPointList.add(newBean);
                                    }
                                }
                            } else if (exitPointList != null) {
                                Boolean contains = exitPointList.contains(bean);
                                Intrinsics.checkNotNull(contains);
                                if (contains) {
                                    Iterator iterator = exitPointList.iterator();
                                    SelectExitPointBean existing;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break updateList;
                                        }
                                        existing = (SelectExitPointBean) iterator.next();
                                    } while (!Intrinsics.areEqual(existing != null ? existing.getName() : null,
                                            bean != null ? bean.getName() : null));
                                    if (existing != null) {
                                        existing.setDistance(bean != null ? bean.getDistance() : null);
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean != null ? bean.getLatLng() : null);
                                    }
                                    if (existing != null) {
                                        existing.setSelect(true);
                                    }
                                } else {
                                    exitPointList.add(new SelectExitPointBean(bean != null ? bean.getName() : null,
                                            bean != null ? bean.getDistance() : null,
                                            bean != null ? bean.getLatLng() : null, true));
                                }
                            }
                        }
                        String str = LogConfig.LINE_SEPARATOR;
                        DeviceFeatures.logValue("输出selectExitPointBeanList2=", exitPointList);
                        RecyclerView.Adapter exitAdapter = activity.adapter;
                        if (exitAdapter != null) {
                            exitAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Same row lookup and extras as mode 0; the only difference on this path
                        // is that the tapped bean is logged instead of the activity's
                        // planningBean.
                        ArrayList pointInfoList = activity.infoNameList;
                        String latlngString = (String) ((HashMap) pointInfoList.get(position)).get("latlng");
                        String distanceString = (String) ((HashMap) pointInfoList.get(position)).get("distance");
                        String labelPointsName = (String) ((HashMap) pointInfoList.get(position)).get("mLabelPointsName");
                        String pointPath = (String) ((HashMap) pointInfoList.get(position)).get("pointPath");
                        String pointClosingTime = (String) ((HashMap) pointInfoList.get(position)).get("pointClosingTime");
                        String pointIsClosingTime = (String) ((HashMap) pointInfoList.get(position)).get("pointIsClosingTime");
                        String str = LogConfig.LINE_SEPARATOR;
                        Intrinsics.checkNotNull(latlngString);
                        Logger2.log("planningBeanplanningBean￥" + ResourceUtils.parseLatLng(latlngString) + " ++"
                                + bean);
                        // Opens the add-point screen without refreshing the adapter, unlike the
                        // default mode.
                        Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                        intent.putExtra("mLabelPoint", ResourceUtils.parseLatLng(latlngString));
                        Intrinsics.checkNotNull(distanceString);
                        intent.putExtra("distanceToStart", Integer.parseInt(distanceString));
                        intent.putExtra("pointsName", labelPointsName);
                        intent.putExtra("pointPath", pointPath);
                        intent.putExtra("pointClosingTime", pointClosingTime);
                        intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                        activity.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // As in mode 1, the tapped item and position are recorded on the activity,
                    // here for any mode value other than 0 or 1.
                    SelectExitPointBean bean = (SelectExitPointBean) adapter.getData().get(position);
                    activity.selectExitPointBean = bean;
                    activity.selectedIndex = position;
                    // Here the label wraps both paths, so a break from the name scan, a finished
                    // update and the add-point path all reach the adapter refresh after the block.
                    updateList: {
                        if (activity.isSaved) {
                            String str = LogConfig.LINE_SEPARATOR;
                            ArrayList exitPointList = activity.selectExitPointBeanList;
                            // Logs the list and the tapped item before any update, while the other
                            // modes log the list only after it changes.
                            Logger2.log("输出selectExitPointBeanList2=" + exitPointList + "  " + bean);
                            if (bean != null && bean.isSelect()) {
                                Boolean contains;
                                if (exitPointList != null) {
                                    contains = exitPointList.contains(bean);
                                } else {
                                    contains = null;
                                }
                                // A null list with a selected item throws NullPointerException
                                // here, as in the other modes.
                                Intrinsics.checkNotNull(contains);
                                if (contains) {
                                    Intrinsics.checkNotNull(exitPointList);
                                    Iterator iterator = exitPointList.iterator();
                                    SelectExitPointBean existing;
                                    do {
                                        if (!iterator.hasNext()) {
                                            // Leaving the outer block here still reaches the
                                            // refresh after it.
                                            break updateList;
                                        }
                                        existing = (SelectExitPointBean) iterator.next();
                                    } while (!Intrinsics.areEqual(existing != null ? existing.getName() : null, bean.getName()));
                                    if (existing != null) {
                                        existing.setDistance(bean.getDistance());
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean.getLatLng());
                                    }
                                    if (existing != null) {
                                        existing.setSelect(false);
                                    }
                                } else {
                                    SelectExitPointBean newBean = new SelectExitPointBean(bean.getName(),
                                            bean.getDistance(), bean.getLatLng(), false);
                                    if (exitPointList != null) {
                                        exitPointList.add(newBean);
                                    }
                                }
                            } else if (exitPointList != null) {
                                Boolean contains = exitPointList.contains(bean);
                                Intrinsics.checkNotNull(contains);
                                if (contains) {
                                    Iterator iterator = exitPointList.iterator();
                                    SelectExitPointBean existing;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break updateList;
                                        }
                                        existing = (SelectExitPointBean) iterator.next();
                                    } while (!Intrinsics.areEqual(existing != null ? existing.getName() : null,
                                            bean != null ? bean.getName() : null));
                                    if (existing != null) {
                                        existing.setDistance(bean != null ? bean.getDistance() : null);
                                    }
                                    if (existing != null) {
                                        existing.setLatLng(bean != null ? bean.getLatLng() : null);
                                    }
                                    if (existing != null) {
                                        existing.setSelect(true);
                                    }
                                } else {
                                    // Example: a tapped item named B with isSelect false, and no
                                    // entry named B in the list, appends a new entry B with select
                                    // true at the end.
                                    exitPointList.add(new SelectExitPointBean(bean != null ? bean.getName() : null,
                                            bean != null ? bean.getDistance() : null,
                                            bean != null ? bean.getLatLng() : null, true));
                                }
                            }
                        } else {
                            // Same row lookup as the other modes; the row must exist at the
                            // clicked position, and latlng and distance must be present.
                            ArrayList pointInfoList = activity.infoNameList;
                            String latlngString = (String) ((HashMap) pointInfoList.get(position)).get("latlng");
                            String distanceString = (String) ((HashMap) pointInfoList.get(position)).get("distance");
                            String labelPointsName = (String) ((HashMap) pointInfoList.get(position)).get("mLabelPointsName");
                            String pointPath = (String) ((HashMap) pointInfoList.get(position)).get("pointPath");
                            String pointClosingTime = (String) ((HashMap) pointInfoList.get(position)).get("pointClosingTime");
                            String pointIsClosingTime = (String) ((HashMap) pointInfoList.get(position)).get("pointIsClosingTime");
                            String str = LogConfig.LINE_SEPARATOR;
                            Intrinsics.checkNotNull(latlngString);
                            Logger2.log("planningBeanplanningBean￥" + ResourceUtils.parseLatLng(latlngString) + " ++"
                                    + bean);
                            Intent intent = new Intent(activity, AutomaticPlanningAddPointActivity.class);
                            intent.putExtra("mLabelPoint", ResourceUtils.parseLatLng(latlngString));
                            Intrinsics.checkNotNull(distanceString);
                            // distance must still parse as an int, or NumberFormatException
                            // escapes before the screen opens.
                            intent.putExtra("distanceToStart", Integer.parseInt(distanceString));
                            intent.putExtra("pointsName", labelPointsName);
                            intent.putExtra("pointPath", pointPath);
                            intent.putExtra("pointClosingTime", pointClosingTime);
                            intent.putExtra("pointIsClosingTime", pointIsClosingTime);
                            activity.startActivity(intent);
                        }
                    }
                    // Runs after either path, including after startActivity on the unsaved path.
                    RecyclerView.Adapter exitAdapter = activity.adapter;
                    if (exitAdapter != null) {
                        exitAdapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
