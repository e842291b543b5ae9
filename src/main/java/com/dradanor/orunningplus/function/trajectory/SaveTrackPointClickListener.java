/*
 * Click handler for the screen that edits the exit points of a planning route, with the action
 * code given at construction selecting the button. 0 copies every exit point into the activity's
 * coordinate, name and distance lists, packs them into Realm lists, builds a new planning bean
 * from the current one plus these points, publishes it and closes the screen. 1 enters selection
 * mode, 2 deletes the selected points and rebuilds the list, and any other value leaves selection
 * mode. Action 1 and the default set isSaved and the visibility of the same three buttons in
 * opposite directions.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.bean.SelectExitPointBean;
import com.dradanor.orunningplus.utils.LogConfig;

import event.EventMessage;
import fit.FitUtils;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class SaveTrackPointClickListener implements View.OnClickListener {
    public final int action;
    public final AutomaticPlanningSaveTrackPointActivity activity;

    public SaveTrackPointClickListener(AutomaticPlanningSaveTrackPointActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        LatLng latLng;
        String name;
        Integer distance;
        Integer type;
        boolean z;
        int i = this.action;
        AutomaticPlanningSaveTrackPointActivity automaticPlanningSaveTrackPointActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackPointActivity, "this$0");
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean2 = automaticPlanningSaveTrackPointActivity.planningBean;
                String str = null;
                // Integer.valueOf never yields null, so this test passes exactly when planningBean
                // is non-null; with no bean, planningType keeps its previous value.
                if ((gpsAutomaticPlanningBean2 != null ? Integer.valueOf(gpsAutomaticPlanningBean2.getType()) : null) != null) {
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean3 = automaticPlanningSaveTrackPointActivity.planningBean;
                    if (gpsAutomaticPlanningBean3 != null) {
                        type = Integer.valueOf(gpsAutomaticPlanningBean3.getType());
                    } else {
                        type = null;
                    }
                    Intrinsics.checkNotNull(type);
                    automaticPlanningSaveTrackPointActivity.planningType = type.intValue();
                }
                // These four references are activity fields, so whatever is appended below is
                // still visible on the activity after this handler returns.
                ArrayList<SelectExitPointBean> arrayList = automaticPlanningSaveTrackPointActivity.selectExitPointBeanList;
                ArrayList<Integer> arrayList2 = automaticPlanningSaveTrackPointActivity.distanceList;
                ArrayList<String> arrayList3 = automaticPlanningSaveTrackPointActivity.nameList;
                ArrayList<LatLng> arrayList4 = automaticPlanningSaveTrackPointActivity.latLngList;
                // Each point is appended to lists that are not cleared first; a null entry, or a
                // point with a null position, name or distance, makes checkNotNull throw and stops
                // the save before finish().
                if (arrayList != null) {
                    for (SelectExitPointBean next : arrayList) {
                        if (next != null) {
                            latLng = next.getLatLng();
                        } else {
                            latLng = null;
                        }
                        Intrinsics.checkNotNull(latLng);
                        arrayList4.add(latLng);
                        if (next != null) {
                            name = next.getName();
                        } else {
                            name = null;
                        }
                        Intrinsics.checkNotNull(name);
                        arrayList3.add(name);
                        if (next != null) {
                            distance = next.getDistance();
                        } else {
                            distance = null;
                        }
                        Intrinsics.checkNotNull(distance);
                        arrayList2.add(distance);
                    }
                }
                // Names and distances are copied unchanged, so they stay index for index with the
                // points.
                RealmList realmList = new RealmList();
                realmList.addAll(arrayList3);
                RealmList realmList2 = new RealmList();
                realmList2.addAll(arrayList2);
                RealmList realmList3 = new RealmList();
                // Coordinates are flattened into one list of alternating latitude and longitude:
                // points (10.0, 20.0) and (11.0, 21.0) become [10.0, 20.0, 11.0, 21.0], four
                // entries for two points. With no points the list is null rather than empty.
                if (arrayList4.size() > 0) {
                    realmList3 = new RealmList();
                    Intrinsics.checkNotNullParameter(arrayList4, "mutableList");
                    Iterator<LatLng> it = arrayList4.iterator();
                    while (it.hasNext()) {
                        LatLng next2 = it.next();
                        realmList3.add(Double.valueOf(next2.latitude));
                        realmList3.add(Double.valueOf(next2.longitude));
                    }
                } else {
                    realmList3 = null;
                }
                GpsAutomaticPlanningBean gpsAutomaticPlanningBean4 = automaticPlanningSaveTrackPointActivity.planningBean;
                // A new bean is built only when the current one has a site name; otherwise nothing
                // is published, but the screen is still closed below.
                if ((gpsAutomaticPlanningBean4 != null ? gpsAutomaticPlanningBean4.getSiteName() : null) != null) {
                    Date date = new Date();
                    int i3 = automaticPlanningSaveTrackPointActivity.planningType;
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean5 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean5);
                    String name2 = gpsAutomaticPlanningBean5.getName();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean6 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean6);
                    int distance2 = gpsAutomaticPlanningBean6.getDistance();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean7 = automaticPlanningSaveTrackPointActivity.planningBean;
                    if (gpsAutomaticPlanningBean7 != null) {
                        str = gpsAutomaticPlanningBean7.getSiteName();
                    }
                    Intrinsics.checkNotNull(str);
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean8 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean8);
                    // Route geometry and the start and end positions come from the current bean
                    // and are not recomputed from the edited points.
                    RealmList<Double> latLngDataBean = gpsAutomaticPlanningBean8.getLatLngDataBean();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean9 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean9);
                    RealmList<Double> startLatLng = gpsAutomaticPlanningBean9.getStartLatLng();
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean10 = automaticPlanningSaveTrackPointActivity.planningBean;
                    Intrinsics.checkNotNull(gpsAutomaticPlanningBean10);
                    RealmList<Double> endLatLng = gpsAutomaticPlanningBean10.getEndLatLng();
                    // Paths, closing times and open flags as the saved edits left them.
                    RealmList<String> labelPointPath = new RealmList<>();
                    labelPointPath.addAll(automaticPlanningSaveTrackPointActivity.exitPathList);
                    RealmList<String> labelPointClosingTime = new RealmList<>();
                    labelPointClosingTime.addAll(automaticPlanningSaveTrackPointActivity.itemClosingTimeList);
                    RealmList<Integer> labelPointIsClosingTime = new RealmList<>();
                    labelPointIsClosingTime.addAll(automaticPlanningSaveTrackPointActivity.itemClosingTimeSelectList);
                    // The new bean gets id 0 and the current time, and combines the name, type,
                    // distance and site name of the old bean with the flattened points, names and
                    // distances built above and the three label lists.
                    GpsAutomaticPlanningBean gpsAutomaticPlanningBean14 = new GpsAutomaticPlanningBean(0, date, name2, i3, (String) null, false, false, str, distance2, startLatLng, endLatLng, latLngDataBean, realmList3, realmList, realmList2, labelPointPath, labelPointClosingTime, labelPointIsClosingTime, null, null, null, null, 0, false, 0, null, null, null);
                    // The same instance goes both into FitUtils.planningBean and into the update
                    // event, so shared state and subscribers see one object.
                    FitUtils.planningBean = gpsAutomaticPlanningBean14;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_manual_planning_points", gpsAutomaticPlanningBean14));
                }
                // Once the loop completes, this branch always closes the screen, whether or not a
                // bean was published.
                automaticPlanningSaveTrackPointActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackPointActivity, "this$0");
                // Selection mode: isSaved becomes true and the adapter, if present, is told to
                // show its check marks before initExitList rebuilds the list.
                automaticPlanningSaveTrackPointActivity.isSaved = true;
                SelectExitPointAdapter selectExitPointAdapter = automaticPlanningSaveTrackPointActivity.adapter;
                if (selectExitPointAdapter != null) {
                    selectExitPointAdapter.showCheck = true;
                }
                // The third button gives way to the first two; the default branch restores the
                // reverse.
                automaticPlanningSaveTrackPointActivity.getMBind().typeThreeButton.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivity.getMBind().typeOneButton.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity.getMBind().typeTwoButton.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity.initExitList();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackPointActivity, "this$0");
                ArrayList arrayList5 = new ArrayList();
                ArrayList<SelectExitPointBean> arrayList6 = automaticPlanningSaveTrackPointActivity.selectExitPointBeanList;
                if (arrayList6 != null) {
                    // Selected points are gathered first and removed afterwards, since removing
                    // inside the for-each loop would throw ConcurrentModificationException; null
                    // entries count as unselected.
                    for (SelectExitPointBean next3 : arrayList6) {
                        if (next3 != null) {
                            z = next3.isSelect();
                        } else {
                            z = false;
                        }
                        if (z) {
                            arrayList5.add(next3);
                        }
                    }
                }
                if (arrayList6 != null) {
                    // removeAll edits the activity's list in place and drops every element equal
                    // to a selected one.
                    arrayList6.removeAll(arrayList5);
                }
                String str2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("输出selectExitPointBeanList2==" + arrayList6 + " itemsToRemove=" + arrayList5);
                // A new adapter wraps the same, now shorter, list and is attached with a vertical
                // LinearLayoutManager (orientation 1 is VERTICAL).
                automaticPlanningSaveTrackPointActivity.adapter = new SelectExitPointAdapter(LayoutIds.item_automatic_planning_exit_layout, arrayList6);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(automaticPlanningSaveTrackPointActivity);
                linearLayoutManager.setOrientation(1);
                automaticPlanningSaveTrackPointActivity.getMBind().exitPointRecyclerView.setLayoutManager(linearLayoutManager);
                automaticPlanningSaveTrackPointActivity.getMBind().exitPointRecyclerView.setAdapter(automaticPlanningSaveTrackPointActivity.adapter);
                BaseQuickAdapter baseQuickAdapter = automaticPlanningSaveTrackPointActivity.adapter;
                if (baseQuickAdapter != null) {
                    // The item click listener is set again because the replacement adapter starts
                    // without one; PlanningPointClickListener is built with action 1.
                    baseQuickAdapter.setOnItemClickListener(new PlanningPointClickListener(automaticPlanningSaveTrackPointActivity, 1));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(automaticPlanningSaveTrackPointActivity, "this$0");
                SelectExitPointAdapter selectExitPointAdapter2 = automaticPlanningSaveTrackPointActivity.adapter;
                if (selectExitPointAdapter2 != null) {
                    // Leaving selection mode hides the check marks and sets isSaved to false; the
                    // list itself is not rebuilt here.
                    selectExitPointAdapter2.showCheck = false;
                }
                automaticPlanningSaveTrackPointActivity.isSaved = false;
                automaticPlanningSaveTrackPointActivity.getMBind().typeThreeButton.setVisibility(View.VISIBLE);
                automaticPlanningSaveTrackPointActivity.getMBind().typeOneButton.setVisibility(View.GONE);
                automaticPlanningSaveTrackPointActivity.getMBind().typeTwoButton.setVisibility(View.GONE);
                return;
        }
    }
}
