/*
 * Receives hourly step history as lists of maps, turns cumulative step counts into per-hour
 * increments with derived distance and calorie values, saves each hour through DataManager and
 * appends the same values to three shared lists. onNext may run several times and only appends to
 * the lists. onComplete then posts an update event and, when remote config and preferences allow
 * Google Fit, uploads steps, distance and calories as three separate history requests. Before each
 * upload, the day's stored total is compared with the sum of the hourly records, and any shortfall
 * is added as one extra entry. onError only logs, and under the RxJava contract onComplete does
 * not follow it, so a failed stream uploads nothing.
 */
package com.dradanor.orunningplus.manager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.dradanor.orunningplus.function.googleFit.DatasetResultListener;
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.TimeUtils;
import kotlin.Lazy;
import common.DatedValue;
import app.config.RemoteConfig;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.fitness.parcel.DataUpdateRequestBuilder;
import com.google.android.gms.fitness.Fitness;
import logging.Logger2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import app.sorting.RecordComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no state other than the three lists, which onNext fills and onComplete reads.
 */
public final class StepHistorySyncObserver extends io.reactivex.rxjava3.observers.DisposableObserver {

    /**
     * DatedValue entries pairing an hour's date with its integer step increment, in the order
     * onNext appended them.
     */
    public final ArrayList stepRecords;

    /**
     * DatedValue entries whose float value comes from calculateWalkDistance on that hour's
     * increment.
     */
    public final ArrayList distanceRecords;

    /**
     * DatedValue entries whose float value comes from calculateStrideFactor on that hour's
     * distance.
     */
    public final ArrayList calorieRecords;

    /**
     * Stores the given lists themselves and does not clear them. Entries already present are
     * summed and uploaded together with the new ones, and the caller sees every value appended
     * later.
     */
    public StepHistorySyncObserver(ArrayList stepRecords, ArrayList distanceRecords, ArrayList calorieRecords) {
        this.stepRecords = stepRecords;
        this.distanceRecords = distanceRecords;
        this.calorieRecords = calorieRecords;
    }

    /**
     * Runs once after the last onNext. The Google Fit uploads it starts finish asynchronously,
     * after this method returns.
     */
    @Override
    public final void onComplete() {
        // Posted first and in every case, so listeners get the update even when the uploads below
        // are skipped or fail.
        EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_SPORT", new Date()));
        String separator = LogConfig.LINE_SEPARATOR;
        // Logs the full contents of each list, so a long history produces long log lines.
        Logger2.debug("\u5386\u53f2\u6b65\u6570\u6570\u636e\u4fdd\u5b58\u5b8c\u6210\uff1a" + this.stepRecords);
        Logger2.debug("\u5386\u53f2\u6b65\u6570\u6570\u636e\u4fdd\u5b58\u5b8c\u6210\uff1a" + this.distanceRecords);
        Logger2.debug("\u5386\u53f2\u6b65\u6570\u6570\u636e\u4fdd\u5b58\u5b8c\u6210\uff1a" + this.calorieRecords);
        // These three flags are read once and reused by all three upload blocks. When Google Fit
        // is unsupported, only the event and the logs above happen.
        boolean healthConnectSupported = RemoteConfig.isHealthConnectSupported();
        boolean googleFitSupported = RemoteConfig.isGoogleFitSupported();
        boolean usedHealthConnect = SharedPrefUtils.getBoolean("used_health_connect_flag", false);
        // Upload to Google Fit only when Health Connect is not already in use
        if (googleFitSupported && (healthConnectSupported && !usedHealthConnect || !healthConnectSupported)) {
            Lazy instanceHolder = GoogleFitHistory.syncLazy;
            // Handed to the completion listener below, which receives the result of the step
            // request.
            GoogleFitHistory googleFitHistory = RealmUpdateManager.getGoogleFitHistory();
            ArrayList list = this.stepRecords;
            // The preference defaults to false, so without it no step data is sent.
            if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                // The try covers everything from sorting to sending. An exception skips only the
                // step upload, and the distance and calorie blocks still run.
                try {
                    // An empty list sends no request at all.
                    if (!list.isEmpty()) {
                        // Sorting into a new list keeps stepRecords unchanged, even when the extra
                        // entry is appended below.
                        ArrayList sortedRecords = new ArrayList(kotlin.collections.CollectionsKt.sortedWith(list, new RecordComparator(13)));
                        // Bounds the day of the first sorted record, from 00:00:00 to 23:59:59. A
                        // record at 14:00 gives that day's midnight and 23:59:59. Only this one
                        // day's stored total is used, even if the records span several days.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime((Date) ((DatedValue) kotlin.collections.CollectionsKt.first(sortedRecords)).getDate());
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        Date time = calendar.getTime();
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        Date time2 = calendar.getTime();
                        // May return null when nothing is stored for that day, and the check below
                        // then skips the top-up.
                        StepModel stepModel = DataManager.queryStep(time, time2);
                        Calendar calendar2 = Calendar.getInstance();
                        // 3600000 ms is one hour. With the last record at 14:00, a current time of
                        // 15:30 is 90 minutes later, so the flag is true; at 14:40 it is false and
                        // no extra entry is added.
                        boolean isOverAnHourOld = calendar2.getTimeInMillis()
                                - ((Date) ((DatedValue) kotlin.collections.CollectionsKt.last(sortedRecords)).getDate()).getTime() > 3600000L;
                        // Add the part of the day's stored total that the hourly records do not cover
                        if (stepModel != null && isOverAnHourOld) {
                            Iterator it = sortedRecords.iterator();
                            // Adds the integer increments that onNext stored, including any
                            // entries the constructor's list already held.
                            int uploadedSteps = 0;
                            while (it.hasNext()) {
                                uploadedSteps += ((Number) ((DatedValue) it.next()).getValue()).intValue();
                            }
                            // If the day's stored total exceeds the sum of the hourly records, the
                            // difference is uploaded as one extra entry at the start of the
                            // current hour, or of the day's last hour when the day has passed.
                            // Example: stored 5000, hourly sum 4200 gives an extra
                            // 800. It is never negative, because the entry is added only when the
                            // stored total is larger.
                            if (uploadedSteps < stepModel.getStep()) {
                                int step = stepModel.getStep() - uploadedSteps;
                                // Fields 12 and 13 are Calendar.MINUTE and Calendar.SECOND. The
                                // extra entry lands on the current hour, or on the last hour of a
                                // past day, which can be later than the last record and so
                                // stretches the upload window.
                                if (calendar2.getTime().after(time2)) {
                                    calendar2.setTime(time2);
                                }
                                calendar2.set(12, 0);
                                calendar2.set(13, 0);
                                sortedRecords.add(new DatedValue(calendar2.getTime(), Integer.valueOf(step)));
                            }
                        }
                        // Built from the sorted copy, so the extra entry, when added, is part of
                        // the data set.
                        DataSet dataSet = GoogleFitHistory.buildStepSet(sortedRecords);
                        long startTime;
                        long endTime;
                        // The window starts at the first record and ends at the last record's hour
                        // pushed to :59:59, capped at now. With a last record at 14:00, a current
                        // time of 14:20 gives an end of 14:20 and a current time of 16:00 gives
                        // 14:59:59.
                        if (!sortedRecords.isEmpty()) {
                            startTime = ((Date) ((DatedValue) kotlin.collections.CollectionsKt.first(sortedRecords)).getDate()).getTime();
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime((Date) ((DatedValue) kotlin.collections.CollectionsKt.last(sortedRecords)).getDate());
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endTime = endCalendar.getTimeInMillis();
                            long now = Calendar.getInstance().getTimeInMillis();
                            if (endTime > now) {
                                endTime = now;
                            }
                        } else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        // The data set and the window must both be set before build.
                        DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                        builder.dataSet = dataSet;
                        builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request = builder.build();
                        // With no last signed-in account, nothing is sent and nothing is logged.
                        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext());
                        if (account != null) {
                            // updateData returns at once, and its outcome arrives later in
                            // DatasetResultListener.
                            Fitness.getHistoryClient(ApplicationHolder.getContext(), account).updateData(request)
                                    .addOnCompleteListener(new DatasetResultListener(googleFitHistory, 4));
                        }
                    }
                } catch (Exception e) {
                    // All three blocks log the same message text on failure.
                    e.printStackTrace();
                    String errorSeparator = LogConfig.LINE_SEPARATOR;
                    io.reactivex.internal.util.o_2.m("google fit updateStepData error ", e);
                }
            }
        }
        // Repeats the step upload for distance, but compares float sums with the stored day's
        // distance. A stored 3.2 against an hourly sum of 2.7 adds an extra 0.5.
        if (googleFitSupported && (healthConnectSupported && !usedHealthConnect || !healthConnectSupported)) {
            Lazy instanceHolder = GoogleFitHistory.syncLazy;
            GoogleFitHistory googleFitHistory2 = RealmUpdateManager.getGoogleFitHistory();
            ArrayList list2 = this.distanceRecords;
            // Same preference gate as the step block, so both uploads are on or off together.
            if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                try {
                    if (!list2.isEmpty()) {
                        // Sorted into a new list so that distanceRecords stays unchanged.
                        ArrayList sortedRecords2 = new ArrayList(kotlin.collections.CollectionsKt.sortedWith(list2, new RecordComparator(12)));
                        Calendar calendar3 = Calendar.getInstance();
                        calendar3.setTime((Date) ((DatedValue) kotlin.collections.CollectionsKt.first(sortedRecords2)).getDate());
                        calendar3.set(Calendar.HOUR_OF_DAY, 0);
                        calendar3.set(Calendar.MINUTE, 0);
                        calendar3.set(Calendar.SECOND, 0);
                        Date time3 = calendar3.getTime();
                        calendar3.set(Calendar.HOUR_OF_DAY, 23);
                        calendar3.set(Calendar.MINUTE, 59);
                        calendar3.set(Calendar.SECOND, 59);
                        Date time4 = calendar3.getTime();
                        // The same StepModel query as for steps, bounded by the first distance
                        // record's day.
                        StepModel stepModel2 = DataManager.queryStep(time3, time4);
                        Calendar calendar4 = Calendar.getInstance();
                        // Same one-hour rule as for steps, measured from the last distance record.
                        boolean isOverAnHourOld2 = calendar4.getTimeInMillis()
                                - ((Date) ((DatedValue) kotlin.collections.CollectionsKt.last(sortedRecords2)).getDate()).getTime() > 3600000L;
                        // Add the part of the day's stored total that the hourly records do not cover
                        if (stepModel2 != null && isOverAnHourOld2) {
                            Iterator it2 = sortedRecords2.iterator();
                            double uploadedDistance = 0.0d;
                            while (it2.hasNext()) {
                                // Each value is read as a float and widened to double for the sum,
                                // and the difference is narrowed back to float when it is
                                // appended.
                                uploadedDistance += (double) ((Number) ((DatedValue) it2.next()).getValue()).floatValue();
                            }
                            if (uploadedDistance < stepModel2.getDistance()) {
                                double distance = stepModel2.getDistance() - uploadedDistance;
                                // As for steps, a past day's extra entry goes on its last hour and
                                // a current day's goes on the current hour.
                                if (calendar4.getTime().after(time4)) {
                                    calendar4.setTime(time4);
                                }
                                calendar4.set(12, 0);
                                calendar4.set(13, 0);
                                sortedRecords2.add(new DatedValue(calendar4.getTime(), Float.valueOf((float) distance)));
                            }
                        }
                        // Built from the sorted copy, including any extra distance entry.
                        DataSet dataSet2 = GoogleFitHistory.buildDistanceSet(sortedRecords2);
                        long startTime;
                        long endTime;
                        // Same window rule as for steps: first record to the last record's hour
                        // end, capped at now.
                        if (!sortedRecords2.isEmpty()) {
                            startTime = ((Date) ((DatedValue) kotlin.collections.CollectionsKt.first(sortedRecords2)).getDate()).getTime();
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime((Date) ((DatedValue) kotlin.collections.CollectionsKt.last(sortedRecords2)).getDate());
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endTime = endCalendar.getTimeInMillis();
                            long now = Calendar.getInstance().getTimeInMillis();
                            if (endTime > now) {
                                endTime = now;
                            }
                        } else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        DataUpdateRequestBuilder builder2 = new DataUpdateRequestBuilder();
                        builder2.dataSet = dataSet2;
                        builder2.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request2 = builder2.build();
                        // With no signed-in account, the distance request is dropped silently.
                        GoogleSignInAccount account2 = GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext());
                        if (account2 != null) {
                            Fitness.getHistoryClient(ApplicationHolder.getContext(), account2).updateData(request2)
                                    .addOnCompleteListener(new DatasetResultListener(googleFitHistory2, 5));
                        }
                    }
                } catch (Exception e2) {
                    // A failure here leaves the step upload, already started, unaffected, and the
                    // calorie block still runs.
                    e2.printStackTrace();
                    String errorSeparator = LogConfig.LINE_SEPARATOR;
                    io.reactivex.internal.util.o_2.m("google fit updateStepData error ", e2);
                }
            }
        }
        // Repeats the same steps for calories, comparing against the stored day's calorie total. A
        // stored 210.0 against an hourly sum of 180.5 adds an extra 29.5.
        if (googleFitSupported && (healthConnectSupported && !usedHealthConnect || !healthConnectSupported)) {
            Lazy instanceHolder = GoogleFitHistory.syncLazy;
            GoogleFitHistory googleFitHistory3 = RealmUpdateManager.getGoogleFitHistory();
            ArrayList list3 = this.calorieRecords;
            if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                try {
                    if (!list3.isEmpty()) {
                        // Sorted into a new list so that calorieRecords stays unchanged.
                        ArrayList sortedRecords3 = new ArrayList(kotlin.collections.CollectionsKt.sortedWith(list3, new RecordComparator(11)));
                        Calendar calendar5 = Calendar.getInstance();
                        calendar5.setTime((Date) ((DatedValue) kotlin.collections.CollectionsKt.first(sortedRecords3)).getDate());
                        calendar5.set(Calendar.HOUR_OF_DAY, 0);
                        calendar5.set(Calendar.MINUTE, 0);
                        calendar5.set(Calendar.SECOND, 0);
                        Date time5 = calendar5.getTime();
                        calendar5.set(Calendar.HOUR_OF_DAY, 23);
                        calendar5.set(Calendar.MINUTE, 59);
                        calendar5.set(Calendar.SECOND, 59);
                        Date time6 = calendar5.getTime();
                        // Uses the day of the first calorie record, which can differ from the step
                        // block's day when the lists hold different records.
                        StepModel stepModel3 = DataManager.queryStep(time5, time6);
                        Calendar calendar6 = Calendar.getInstance();
                        boolean isOverAnHourOld3 = calendar6.getTimeInMillis()
                                - ((Date) ((DatedValue) kotlin.collections.CollectionsKt.last(sortedRecords3)).getDate()).getTime() > 3600000L;
                        // Add the part of the day's stored total that the hourly records do not cover
                        if (stepModel3 != null && isOverAnHourOld3) {
                            Iterator it3 = sortedRecords3.iterator();
                            double uploadedCalorie = 0.0d;
                            while (it3.hasNext()) {
                                // The values are the floats from calculateStrideFactor that onNext
                                // appended.
                                uploadedCalorie += (double) ((Number) ((DatedValue) it3.next()).getValue()).floatValue();
                            }
                            if (uploadedCalorie < stepModel3.getCalorie()) {
                                double calorie = stepModel3.getCalorie() - uploadedCalorie;
                                // Clamps to 23:59:59 of a past day before the minutes and seconds
                                // are zeroed.
                                if (calendar6.getTime().after(time6)) {
                                    calendar6.setTime(time6);
                                }
                                calendar6.set(12, 0);
                                calendar6.set(13, 0);
                                sortedRecords3.add(new DatedValue(calendar6.getTime(), Float.valueOf((float) calorie)));
                            }
                        }
                        // Built from the sorted copy, including any extra calorie entry.
                        DataSet dataSet3 = GoogleFitHistory.buildCalorieSet(sortedRecords3);
                        long startTime;
                        long endTime;
                        // Same window rule as the other two blocks.
                        if (!sortedRecords3.isEmpty()) {
                            startTime = ((Date) ((DatedValue) kotlin.collections.CollectionsKt.first(sortedRecords3)).getDate()).getTime();
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime((Date) ((DatedValue) kotlin.collections.CollectionsKt.last(sortedRecords3)).getDate());
                            endCalendar.set(Calendar.MINUTE, 59);
                            endCalendar.set(Calendar.SECOND, 59);
                            endTime = endCalendar.getTimeInMillis();
                            long now = Calendar.getInstance().getTimeInMillis();
                            if (endTime > now) {
                                endTime = now;
                            }
                        } else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        DataUpdateRequestBuilder builder3 = new DataUpdateRequestBuilder();
                        builder3.dataSet = dataSet3;
                        builder3.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        DataUpdateRequest request3 = builder3.build();
                        // With no signed-in account, the calorie request is dropped silently.
                        GoogleSignInAccount account3 = GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext());
                        if (account3 != null) {
                            Fitness.getHistoryClient(ApplicationHolder.getContext(), account3).updateData(request3)
                                    .addOnCompleteListener(new DatasetResultListener(googleFitHistory3, 6));
                        }
                    }
                } catch (Exception e3) {
                    // The error is printed and logged, and the method then ends.
                    e3.printStackTrace();
                    String errorSeparator = LogConfig.LINE_SEPARATOR;
                    io.reactivex.internal.util.o_2.m("google fit updateStepData error ", e3);
                }
            }
        }
    }

    /**
     * Leaves the lists and the hours already saved by onNext as they are, and uploads nothing.
     */
    @Override
    public final void onError(Throwable e) {
        String separator = LogConfig.LINE_SEPARATOR;
        Logger2.error("历计步同步错误  " + e);
    }

    /**
     * Handles one batch. Locals reset on each call, so previousStep starts at 0 and a batch's
     * first cumulative value counts in full.
     */
    @Override
    public final void onNext(Object obj) {
        List listHistory = (List) obj;
        int size = listHistory.size();
        float totalDistance = 0.0f;
        int previousStep = 0;
        int totalStep = 0;
        int index = 0;
        Date lastRecordDate = null;
        float totalCalorie = 0.0f;
        while (index < size) {
            HashMap map = (HashMap) listHistory.get(index);
            String separator = LogConfig.LINE_SEPARATOR;
            Logger2.debug("\u5386\u53f2\u6b65\u6570\u6570\u636e\u4fdd\u5b58\uff1a" + map);
            // Each value goes through String.valueOf and then a parse. A missing key becomes
            // "null" and throws NumberFormatException, while hours saved earlier in the batch stay
            // saved.
            int year = Integer.parseInt(String.valueOf(map.get("year")));
            int month = Integer.parseInt(String.valueOf(map.get("month")));
            int day = Integer.parseInt(String.valueOf(map.get("day")));
            int hour = Integer.parseInt(String.valueOf(map.get("hour")));
            int cumulativeStep = Integer.parseInt(String.valueOf(map.get("step")));
            // The device reports cumulative steps; turn them into per-hour increments
            int step;
            // Example with cumulative values 1200, 1500, 0, 300: the increments are 1200, 300, 0
            // and 300. The zero resets previousStep, so the following value counts in full.
            if (cumulativeStep == 0) {
                step = 0;
            } else {
                step = cumulativeStep - previousStep;
            }
            totalStep += step;
            // The per-hour distance is always computed from the increment. A map's own "distance"
            // value affects only the running total.
            float distance = AppUtils.INSTANCE.calculateWalkDistance(step);
            // When present, the map value replaces the running total rather than adding to it. A
            // running total of 0.8 followed by a map distance of 2.5 becomes 2.5, and later hours
            // without the key add to that.
            if (map.containsKey("distance")) {
                totalDistance = Float.parseFloat(String.valueOf(map.get("distance")));
            } else {
                totalDistance += distance;
            }
            // Calories are derived from the computed hourly distance. A map's "calories" value
            // sets only the running total, in the same way as distance.
            float calorie = AppUtils.INSTANCE.calculateStrideFactor(distance);
            if (map.containsKey("calories")) {
                totalCalorie = Float.parseFloat(String.valueOf(map.get("calories")));
            } else {
                totalCalorie += calorie;
            }
            TimeUtils dateUtils = TimeUtils.dateUtils;
            // The pattern holds only the hour, so each record's date falls on the start of its
            // hour.
            lastRecordDate = com.bumptech.glide.DateHelpers.parse(year + "-" + month + "-" + day + " " + hour,
                    "yyyy-MM-dd HH");
            // All three lists get the same date for an hour, so their entries stay aligned.
            this.stepRecords.add(new DatedValue(lastRecordDate, step));
            this.distanceRecords.add(new DatedValue(lastRecordDate, distance));
            this.calorieRecords.add(new DatedValue(lastRecordDate, calorie));
            // Each hour is saved immediately, before the rest of the batch is read.
            DataManager.saveStepData(lastRecordDate, step, distance, calorie);
            index++;
            // Updated after saving, so the next map's increment is measured from this map's
            // cumulative value.
            previousStep = cumulativeStep;
        }
        // An empty batch leaves lastRecordDate null and a batch of zero increments leaves
        // totalStep at 0, and neither saves a total.
        if (lastRecordDate != null && totalStep > 0) {
            TimeUtils dateUtils = TimeUtils.dateUtils;
            // The day total is saved only when the last record's day of year differs from today's.
            // Today's total is not saved here.
            if (TimeUtils.getDayOfYear(lastRecordDate) != GoalUiHelper.getTodayDayOfYear()) {
                String separator = LogConfig.LINE_SEPARATOR;
                Logger2.debug("历史步数合并为历史当前步数 totalStep " + totalStep + "  lastDate " + lastRecordDate);
                DataManager.saveStep(lastRecordDate, totalStep, totalCalorie, totalDistance);
            }
        }
    }
}
