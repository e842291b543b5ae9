/*
 * Builds Google Fit data sets from the app's step, calorie, distance and heart-rate values and
 * sends single values to the Fitness History API. The static builders only assemble a DataSet and
 * return it. Each builds a raw DataSource under the app package, and the list builders turn dated
 * entries into points that run to the end of their hour or to now, whichever comes first.
 * uploadData reads two SharedPrefUtils flags and either inserts a one-hour point ending now or
 * updates a 50-minute window at a given date, reporting through DatasetResultListener. Everything
 * uses OSportApplication.helper's context and the last signed-in Google account.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.dradanor.orunningplus.InstanceFactory;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import coroutines.CoroutineLauncher;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import app.fitness.parcel.DataUpdateRequestBuilder;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import common.DatedValue;
import kotlin.LazyThreadSafetyMode;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Holds no instance state of its own, so the builders are static; uploadData is an instance method
 * only because it passes this to DatasetResultListener.
 */
public final class GoogleFitHistory {

    public static final Lazy syncLazy = CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.settingsInstance);

    public GoogleFitHistory() {

    }



    // Returns true as soon as one of the Google Fit data types is permitted.
    public static boolean hasFitPermissions() {


        // Each data type gets its own FitnessOptions because GoogleSignIn.hasPermissions is true
        // only when every type in the options is granted; one combined options object would need
        // all seven types at once.
        FitnessOptions.Builder fitnessOptionsBuilder = FitnessOptions.builder();
        fitnessOptionsBuilder.addDataType(DataType.TYPE_STEP_COUNT_DELTA);
        FitnessOptions fitnessOptions = fitnessOptionsBuilder.build();

        FitnessOptions.Builder fitnessOptionsBuilder1 = FitnessOptions.builder();
        fitnessOptionsBuilder1.addDataType(DataType.TYPE_WEIGHT);
        FitnessOptions fitnessOptions1 = fitnessOptionsBuilder1.build();

        FitnessOptions.Builder fitnessOptionsBuilder2 = FitnessOptions.builder();
        fitnessOptionsBuilder2.addDataType(DataType.TYPE_CALORIES_EXPENDED);
        FitnessOptions fitnessOptions2 = fitnessOptionsBuilder2.build();

        FitnessOptions.Builder fitnessOptionsBuilder3 = FitnessOptions.builder();
        fitnessOptionsBuilder3.addDataType(DataType.TYPE_ACTIVITY_SEGMENT);
        FitnessOptions fitnessOptions3 = fitnessOptionsBuilder3.build();

        FitnessOptions.Builder fitnessOptionsBuilder4 = FitnessOptions.builder();
        fitnessOptionsBuilder4.addDataType(DataType.TYPE_DISTANCE_DELTA);
        FitnessOptions fitnessOptions4 = fitnessOptionsBuilder4.build();

        FitnessOptions.Builder fitnessOptionsBuilder5 = FitnessOptions.builder();
        fitnessOptionsBuilder5.addDataType(DataType.TYPE_SLEEP_SEGMENT);
        FitnessOptions fitnessOptions5 = fitnessOptionsBuilder5.build();


        FitnessOptions.Builder fitnessOptionsBuilder6 = FitnessOptions.builder();
        fitnessOptionsBuilder6.addDataType(DataType.TYPE_HEART_RATE_BPM);
        FitnessOptions fitnessOptions6 = fitnessOptionsBuilder6.build();


        // The checks run in the order steps, weight, calories, activity segment, distance, sleep,
        // heart rate, and || stops at the first grant. Each check builds its own extension account
        // from the application context.
        if (GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions),
                fitnessOptions)
                || GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions1),
                fitnessOptions1)
                || GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions2),
                fitnessOptions2)
                || GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions3),
                fitnessOptions3)
                || GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions4),
                fitnessOptions4)
                || GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions5),
                fitnessOptions5)
                || GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(OSportApplication.helper.getContext(), fitnessOptions6),
                fitnessOptions6)) {

            // A grant for weight alone, for example, is enough to reach here, so true does not
            // mean the step or calorie types used by the builders are allowed.
            return true;
        } else {
            return false;
        }

    }


    /**
     * Builds a one-point step DataSet covering the hour before the call. The caller submits it;
     * nothing is sent here.
     */
    public static DataSet buildStepCountSet(int steps) {

        String logTag = LogConfig.tag;
        Logger2.log("Creating a new data insert request.", "GoogleFitHistory");

        // Set a start and end time for our data, using a start time of 1 hour before this moment.
        Calendar cal = Calendar.getInstance();

        // The calendar is set to the current instant first, so endTime is now and startTime is
        // derived from it.
        cal.setTime(new Date());

        long endTime = cal.getTimeInMillis();

        // Stepping back one hour gives the start; at 14:30:00 the point covers 13:30:00 to
        // 14:30:00. The same Calendar is reused, so endTime must be read before this add.
        cal.add(Calendar.HOUR_OF_DAY, -1);

        long startTime = cal.getTimeInMillis();

        // Create a data source
        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

        // Create a data set
        DataSet dataSet = DataSet.create(dataSource);

        // For each data point, specify a start time, end time, and the data value -- in this case,
        // the number of new steps.
        DataPoint datapoint = DataPoint.create(dataSource);
        // The point runs from the earlier bound to the later bound, one hour apart.
        datapoint.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        // The step count is stored as an INT32 field value; FIELD_STEPS must be in INT32 format,
        // any other format fails here before the value is written.
        datapoint.getValue(Field.FIELD_STEPS).setInt(steps);
        dataSet.add(datapoint);

        return dataSet;
    }

    /**
     * Turns a raw list of DatedValue entries into one calorie DataSet, one point per entry. Each
     * entry's first element must be a Date and its second a Number, or the casts below throw
     * ClassCastException.
     */
    public static DataSet buildCalorieSet(ArrayList arr) {
        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                .setDataType(DataType.TYPE_CALORIES_EXPENDED).setStreamName("GoogleFitHistory - Calorie count").setType(DataSource.TYPE_RAW).build();

        // Only entries with a positive value are uploaded
        ArrayList<DatedValue> listNew = new ArrayList<>();
        // Zero and negative values are dropped before any point is built, so an empty or all-zero
        // list yields a DataSet with no points.
        for (Object o : arr) {
            DatedValue it = (DatedValue) o;
            if (((Number) it.getSecond()).floatValue() > 0.0F) {
                listNew.add(it);
            }
        }

        // Sized to the filtered count, since each kept entry makes exactly one point.
        ArrayList<DataPoint> list = new ArrayList<>(listNew.size());

        for (DatedValue it : listNew) {

            Calendar calendarStar = Calendar.getInstance();
            // The entry's own instant becomes the point's start, with no rounding to the hour.
            calendarStar.setTime((Date) it.getFirst());

            long time = calendarStar.getTimeInMillis();

            // Only minute and second are forced, so the end is the last second of the entry's hour
            // and keeps the entry's milliseconds: an entry at 09:15:00 ends at 09:59:59.
            calendarStar.set(Calendar.MINUTE, 59);
            calendarStar.set(Calendar.SECOND, 59);
            long endTime = calendarStar.getTimeInMillis();

            // Read per entry, so each point compares its end against the current time at the
            // moment it is built.
            long currentTimeStamp = Calendar.getInstance().getTimeInMillis();

            DataPoint.Builder dataSourceBuilder = DataPoint.builder(dataSource);
            // The end is capped at now, so the current hour is not reported into the future: an
            // entry at 09:00 built at 09:20 runs 09:00 to 09:20 instead of 09:59:59.
            dataSourceBuilder.setTimeInterval(time, endTime > currentTimeStamp ? currentTimeStamp : endTime, TimeUnit.MILLISECONDS);

            // The float is passed straight through; FIELD_CALORIES holds a float, unlike the INT32
            // step field.
            dataSourceBuilder.setField(Field.FIELD_CALORIES,
                    ((Number) it.getSecond()).floatValue());

            list.add(dataSourceBuilder.build());
        }

        DataSet.Builder setBuilder = DataSet.builder(dataSource);
        setBuilder.addAll(list);

        DataSet dataSet = setBuilder.build();
        // Throws a NullPointerException with this message if build returns null, matching the
        // Kotlin non-null check this class calls.
        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource)\n    …nts)\n            .build()");

        return dataSet;
    }

    //变更步数
    public static DataSet buildStepUpdateSet(int steps, Date date) {

        // Builds a single step point covering the day of the given date from midnight to the
        // chosen instant, for use in an update request.
        String logTag = LogConfig.tag;
        Logger2.log("Creating a new data update request.", "GoogleFitHistory");

        Logger2.log("Creating a new data update request.", "GoogleFitHistory");
        Calendar cal = Calendar.getInstance();
        // When both dates give the same dayOfMonth value, the end is the current instant, so the
        // day's total is counted up to now; otherwise it is the given date's own time.
        if (com.bumptech.glide.DateHelpers.dayOfMonth(date) == com.bumptech.glide.DateHelpers.dayOfMonth(new Date())) {
            cal.setTime(new Date());
        } else {
            cal.setTime(date);
        }

        // Adding zero minutes leaves the instant unchanged, so endTime is exactly the chosen time.
        cal.add(Calendar.MINUTE, 0);
        long endTime = cal.getTimeInMillis();


        // Hour, minute and second are zeroed on the same calendar, keeping the date and
        // milliseconds: a chosen instant of 16:45:10.250 gives a start of 00:00:00.250 that day
        // and an end of 16:45:10.250.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long startTime = cal.getTimeInMillis();

        Logger2.log("updateFitnessData:  " + startTime, "GoogleFitHistory");
        Logger2.log("updateFitnessData: " + endTime, "GoogleFitHistory");

        Logger2.log("updateFitnessData:  " + startTime, "GoogleFitHistory");
        Logger2.log("updateFitnessData: " + endTime, "GoogleFitHistory");

        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

        DataPoint.Builder dataPointBuilder = DataPoint.builder(dataSource);
        // Start must be read before end is passed here; both come from the same calendar, so the
        // order of the reads above matters.
        dataPointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        // The step count is stored as an INT32 field value.
        dataPointBuilder.setField(Field.FIELD_STEPS, steps);
        DataPoint dataPoint = dataPointBuilder.build();
        Intrinsics.checkNotNullExpressionValue(dataPoint, "builder(dataSource)\n    …lta)\n            .build()");

        DataSet.Builder setBuilder = DataSet.builder(dataSource);
        setBuilder.add(dataPoint);

        DataSet dataSet = setBuilder.build();
        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource)\n    …int)\n            .build()");

        return dataSet;
    }

    /**
     * Same shape as buildCalorieSet, but for step counts, with the value read as an int.
     */
    public static DataSet buildStepSet(ArrayList arr) {

        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

        // Only entries with a positive value are uploaded
        ArrayList<DatedValue> listNew = new ArrayList<>();
        for (Object o : arr) {
            DatedValue it = (DatedValue) o;
            // The value is truncated by intValue before the test, so an entry of 0.7 becomes 0 and
            // is dropped, while 1.9 is kept as 1.
            if (((Number) it.getSecond()).intValue() > 0) {
                listNew.add(it);
            }
        }

        ArrayList<DataPoint> list = new ArrayList<>(listNew.size());

        for (DatedValue it : listNew) {

            Calendar calendarStar = Calendar.getInstance();
            calendarStar.setTime((Date) it.getFirst());

            long time = calendarStar.getTimeInMillis();

            // The point runs from the entry's instant to the end of that hour, as in the calorie
            // builder.
            calendarStar.set(Calendar.MINUTE, 59);
            calendarStar.set(Calendar.SECOND, 59);
            long endTime = calendarStar.getTimeInMillis();

            long currentTimeStamp = Calendar.getInstance().getTimeInMillis();

            DataPoint.Builder dataSourceBuilder = DataPoint.builder(dataSource);
            // The end is capped at the current time, so a point for the current hour stops at now.
            dataSourceBuilder.setTimeInterval(time, endTime > currentTimeStamp ? currentTimeStamp : endTime, TimeUnit.MILLISECONDS);

            // The step count is stored as an INT32 field value.
            int stepCount = ((Number) it.getSecond()).intValue();
            // The value is written into the builder's point, so this must happen before build.
            dataSourceBuilder.setField(Field.FIELD_STEPS, stepCount);

            list.add(dataSourceBuilder.build());
        }

        DataSet.Builder setBuilder = DataSet.builder(dataSource);
        setBuilder.addAll(list);

        DataSet dataSet = setBuilder.build();
        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource)\n    …nts)\n            .build()");

        return dataSet;
    }


    /**
     * Builds a distance DataSet from DatedValue entries, one point per positive entry, using the
     * same hourly windows as the other list builders.
     */
    public static DataSet buildDistanceSet(ArrayList arr) {

        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                .setDataType(DataType.TYPE_DISTANCE_DELTA).setStreamName("GoogleFitHistory - Distance count").setType(DataSource.TYPE_RAW).build();

        // Only entries with a positive value are uploaded
        ArrayList<DatedValue> listNew = new ArrayList<>();
        for (Object o : arr) {
            DatedValue it = (DatedValue) o;
            // The positive test is done on the float value, so 0.3 is kept here although the step
            // builder would drop it.
            if (((Number) it.getSecond()).floatValue() > 0.0F) {
                listNew.add(it);
            }
        }

        ArrayList<DataPoint> list = new ArrayList<>(listNew.size());

        for (DatedValue it : listNew) {
            Calendar calendarStar = Calendar.getInstance();
            calendarStar.setTime((Date) it.getFirst());

            long time = calendarStar.getTimeInMillis();

            calendarStar.set(Calendar.MINUTE, 59);
            calendarStar.set(Calendar.SECOND, 59);
            long endTime = calendarStar.getTimeInMillis();
            long currentTimeStamp = Calendar.getInstance().getTimeInMillis();

            DataPoint.Builder dataSourceBuilder = DataPoint.builder(dataSource);

            dataSourceBuilder.setTimeInterval(time, endTime > currentTimeStamp ? currentTimeStamp : endTime, TimeUnit.MILLISECONDS);

            // Google Fit's FIELD_DISTANCE is in meters; the value is multiplied by 1000 before it
            // is stored, so 2.5 becomes 2500.
            dataSourceBuilder.setField(Field.FIELD_DISTANCE,

                    ((Number) it.getSecond()).floatValue() * (float) 1000);
            list.add(dataSourceBuilder.build());
        }

        DataSet.Builder setBuilder = DataSet.builder(dataSource);
        setBuilder.addAll(list);

        DataSet dataSet = setBuilder.build();
        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource)\n    …nts)\n            .build()");

        return dataSet;
    }

    // With IS_FIRST set the value is inserted for the last hour, otherwise the data at the given date is updated.
    public final void uploadData(int type, float data, Date date) {

        // IS_FIRST defaults to true when unset, so the insert path runs until that flag is stored
        // as false.
        if (SharedPrefUtils.getBoolean("IS_FIRST", true)) {
            // Nothing is built or sent unless GOOGLE_FIT_IS_OPEN is true; it defaults to false, so
            // a missing setting turns syncing off.
            if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                DataSet dataSet;
                DataSet.Builder setBuilder;
                DataPoint.Builder dataPointBuilder;
                Calendar cal;
                // Type 0 uses DataType.TYPE_CALORIES_EXPENDED with Field.FIELD_CALORIES, type 1 uses DataType.TYPE_DISTANCE_DELTA with distance times
                // 1000, and type 2 uses DataType.TYPE_HEART_RATE_BPM with Field.FIELD_BPM. Any other type leaves dataSet
                // null, so nothing is inserted.
                if (type != 0) {

                    if (type != 1) {
                        if (type != 2) {
                            // With a null set the insert below is skipped, so an unknown type on
                            // this path does nothing apart from the log line.
                            dataSet = null;
                        } else {
                            String logTag = LogConfig.tag;
                            Logger2.log("Creating a new data update request.", "GoogleFitHistory");
                            // The date argument is ignored on this path: the window is always the
                            // hour ending now, e.g. 13:30 to 14:30 when called at 14:30.
                            cal = Calendar.getInstance();
                            cal.setTime(new Date());
                            long endTime = cal.getTimeInMillis();
                            cal.add(Calendar.HOUR_OF_DAY, -1);
                            long startTime = cal.getTimeInMillis();

                            DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                                    .setDataType(DataType.TYPE_HEART_RATE_BPM).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

                            setBuilder = DataSet.builder(dataSource);

                            dataPointBuilder = DataPoint.builder(dataSource);
                            // The heart-rate value goes into FIELD_BPM unchanged; only distance is
                            // scaled.
                            dataPointBuilder.setField(Field.FIELD_BPM, data);
                            dataPointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                            setBuilder.add(dataPointBuilder.build());

                            dataSet = setBuilder.build();
                            Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource).add(…build()\n        ).build()");
                        }

                    } else {
                        String logTag = LogConfig.tag;
                        Logger2.log("Creating a new data update request.", "GoogleFitHistory");
                        cal = Calendar.getInstance();
                        cal.setTime(new Date());
                        long endTime = cal.getTimeInMillis();
                        cal.add(Calendar.HOUR_OF_DAY, -1);
                        long startTime = cal.getTimeInMillis();

                        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                                .setDataType(DataType.TYPE_DISTANCE_DELTA).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

                        setBuilder = DataSet.builder(dataSource);

                        dataPointBuilder = DataPoint.builder(dataSource);
                        // Scaled by 1000 like buildDistanceSet, so 1.2 is stored as 1200.
                        dataPointBuilder.setField(Field.FIELD_DISTANCE, data * (float) 1000);
                        dataPointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                        setBuilder.add(dataPointBuilder.build());

                        dataSet = setBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource).add(…build()\n        ).build()");
                    }
                } else {
                    String logTag = LogConfig.tag;
                    Logger2.log("Creating a new data update request.", "GoogleFitHistory");
                    cal = Calendar.getInstance();
                    cal.setTime(new Date());
                    long endTime = cal.getTimeInMillis();
                    cal.add(Calendar.HOUR_OF_DAY, -1);
                    long startTime = cal.getTimeInMillis();

                    DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                            .setDataType(DataType.TYPE_CALORIES_EXPENDED).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

                    setBuilder = DataSet.builder(dataSource);

                    dataPointBuilder = DataPoint.builder(dataSource);
                    // Calories are inserted here without the 0..600 clamp that the update path
                    // applies.
                    dataPointBuilder.setField(Field.FIELD_CALORIES, data);
                    dataPointBuilder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                    setBuilder.add(dataPointBuilder.build());

                    dataSet = setBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource).add(…build()\n        ).build()");
                }

                // This line is logged even when dataSet is null and no insert follows.
                Log.i("GoogleFitHistory", "Inserting the dataset in the History API.");
                if (dataSet != null) {
                    Context context = OSportApplication.helper.getContext();
                    // Intrinsics.checkNotNull throws a NullPointerException when no account is
                    // signed in, so this path assumes a prior sign-in.
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(OSportApplication.helper.getContext());
                    Intrinsics.checkNotNull(account);
                    // insertData adds new points rather than replacing existing ones; the listener
                    // is tagged 0 here and 1 on the update path.
                    Fitness.getHistoryClient(context, account).insertData(dataSet).addOnCompleteListener(new DatasetResultListener(this, 0));
                }
            }

        } else {

            // The update path needs a non-null date as well as the open flag; a null date returns
            // without logging.
            if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false) && date != null) {
                DataSet dataSet = null;
                Calendar cal;
                DataSet.Builder setBuilder;
                DataPoint.Builder dataPointBuilder;
                if (type != 0) {

                    String logText;
                    if (type != 1) {
                        if (type != 2) {
                            // Types 3 and 4 only log the value and return; any type above 4
                            // returns with no log at all.
                            if (type != 3) {
                                if (type != 4) {
                                    return;
                                }

                                String logTag = LogConfig.tag;
                                logText = "体重: " + data;
                                Logger2.log(logText, "GoogleFitHistory");
                                return;
                            }
                            // 身高
                            String logTag = LogConfig.tag;
                            logText = "身高: " + data;
                            Logger2.log(logText, "GoogleFitHistory");
                            return;
                        }
                        String logTag = LogConfig.tag;
                        logText = "心率: " + data;
                        Logger2.log(logText, "GoogleFitHistory");
                        Logger2.log("Creating a new data update request.", "GoogleFitHistory");
                        cal = Calendar.getInstance();
                        // Same dayOfMonth test as buildStepUpdateSet: a match uses the current
                        // instant, otherwise the given date's time.
                        if (com.bumptech.glide.DateHelpers.dayOfMonth(date) == com.bumptech.glide.DateHelpers.dayOfMonth(new Date())) {
                            cal.setTime(new Date());
                        } else {
                            cal.setTime(date);
                        }

                        // Here startTime is the later instant and endTime is 50 minutes earlier;
                        // at 10:00 the window is 09:10 to 10:00.
                        cal.add(Calendar.MINUTE, 0);
                        long startTime = cal.getTimeInMillis();
                        cal.add(Calendar.MINUTE, -50);
                        long endTime = cal.getTimeInMillis();
                        Log.i("GoogleFitHistory", "updateFitnessData: " + com.bumptech.glide.DateHelpers.formatDateTime(endTime));
                        Log.i("GoogleFitHistory", "updateFitnessData: " + com.bumptech.glide.DateHelpers.formatDateTime(startTime));

                        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                                .setDataType(DataType.TYPE_HEART_RATE_BPM).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

                        setBuilder = DataSet.builder(dataSource);

                        dataPointBuilder = DataPoint.builder(dataSource);
                        dataPointBuilder.setField(Field.FIELD_BPM, data);
                        // The earlier value, endTime, is passed first, so the point runs forward
                        // in time from 09:10 to 10:00 in the example above.
                        dataPointBuilder.setTimeInterval(endTime, startTime, TimeUnit.MILLISECONDS);
                        setBuilder.add(dataPointBuilder.build());

                        dataSet = setBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource).add(…build()\n        ).build()");
                    } else {
                        String logTag = LogConfig.tag;
                        logText = "距离: " + data;
                        Logger2.log(logText, "GoogleFitHistory");
                        Logger2.log("Creating a new data update request.", "GoogleFitHistory");
                        cal = Calendar.getInstance();
                        if (com.bumptech.glide.DateHelpers.dayOfMonth(date) == com.bumptech.glide.DateHelpers.dayOfMonth(new Date())) {
                            cal.setTime(new Date());
                        } else {
                            cal.setTime(date);
                        }

                        cal.add(Calendar.MINUTE, 0);
                        long startTime = cal.getTimeInMillis();
                        cal.add(Calendar.MINUTE, -50);
                        long endTime = cal.getTimeInMillis();
                        Log.i("GoogleFitHistory", "updateFitnessData: " + com.bumptech.glide.DateHelpers.formatDateTime(endTime));
                        Log.i("GoogleFitHistory", "updateFitnessData: " + com.bumptech.glide.DateHelpers.formatDateTime(startTime));

                        DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                                .setDataType(DataType.TYPE_DISTANCE_DELTA).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

                        setBuilder = DataSet.builder(dataSource);

                        dataPointBuilder = DataPoint.builder(dataSource);
                        // Distance is scaled by 1000 as on the insert path before it goes into the
                        // update.
                        dataPointBuilder.setField(Field.FIELD_DISTANCE, data * (float) 1000);
                        dataPointBuilder.setTimeInterval(endTime, startTime, TimeUnit.MILLISECONDS);
                        setBuilder.add(dataPointBuilder.build());

                        dataSet = setBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(dataSet, "builder(dataSource).add(…build()\n        ).build()");
                    }
                } else {
                    String logTag = LogConfig.tag;
                    String logText = "卡路里: " + data;
                    Logger2.log(logText, "GoogleFitHistory");
                    Logger2.log("Creating a new data update request.", "GoogleFitHistory");
                    cal = Calendar.getInstance();
                    // The two log calls only record which branch was taken; the calendar setting
                    // after each is what affects the window.
                    if (com.bumptech.glide.DateHelpers.dayOfMonth(date) == com.bumptech.glide.DateHelpers.dayOfMonth(new Date())) {
                        Log.d("GoogleFitHistory", "updateCalorieData:  判断是否是当天 ");
                        cal.setTime(new Date());
                    } else {
                        Log.d("GoogleFitHistory", "updateCalorieData:  不是当天就是历史计步数据 ");
                        cal.setTime(date);
                    }

                    cal.add(Calendar.MINUTE, 0);
                    long startTime = cal.getTimeInMillis();
                    cal.add(Calendar.MINUTE, -50);
                    long endTime = cal.getTimeInMillis();
                    Log.i("GoogleFitHistory", "updateFitnessData: " + com.bumptech.glide.DateHelpers.formatDateTime(endTime));
                    Log.i("GoogleFitHistory", "updateFitnessData: " + com.bumptech.glide.DateHelpers.formatDateTime(startTime));

                    DataSource dataSource = new DataSource.Builder().setAppPackageName(OSportApplication.helper.getContext())
                            .setDataType(DataType.TYPE_CALORIES_EXPENDED).setStreamName("GoogleFitHistory - step count").setType(DataSource.TYPE_RAW).build();

                    // Here the point is built by hand instead of through DataPoint.Builder.
                    dataSet = DataSet.create(dataSource);
                    // Calories are clamped to the range 0..600
                    float clampedValue = data;
                    // Clamping is applied only on this calorie update path: -5 becomes 0, 750
                    // becomes 600, and 320 passes through unchanged.
                    if (data < (float) 0) {
                        clampedValue = 0.0F;
                    } else {
                        float cappedValue = clampedValue;
                        if (clampedValue > (float) 600) {
                            cappedValue = (float) 600;
                        }

                        clampedValue = cappedValue;
                    }

                    // DataPoint.create gives a point with no value yet; the interval and the
                    // calorie field are both set before it is added.
                    DataPoint calorieDataPoint = DataPoint.create(dataSource);

                    // In this branch endTime is the earlier instant, so it goes first and
                    // startTime second. This keeps the same earlier/later order that
                    // buildStepCountSet uses.
                    calorieDataPoint.setTimeInterval(endTime, startTime, TimeUnit.MILLISECONDS);

                    // FIELD_CALORIES must be in FLOAT format, unlike the INT32 field used for
                    // steps.
                    calorieDataPoint.getValue(Field.FIELD_CALORIES).setFloat(clampedValue);

                    // After this add the set holds exactly one point, which the loop below reads
                    // to derive the update interval.
                    dataSet.add(calorieDataPoint);

                }

                if (dataSet != null) {
                    // Reached for types 0, 1 and 2 only, since every other type returned earlier;
                    // each of those builds a non-null set.
                    Iterator pointIterator = dataSet.getDataPoints().iterator();

                    DataPoint lastPoint;
                    // Both bounds start at 0 and are overwritten by each point in turn, so the
                    // values kept are those of the last point in iteration order.
                    long startTime = 0;
                    long endTime = 0;
                    while (pointIterator.hasNext()) {

                        lastPoint = (DataPoint) pointIterator.next();
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // The update interval is taken from the last point's start and end. This
                        // branch always holds exactly one point, so the interval matches that
                        // point. If the set were empty, both bounds would stay 0.
                        startTime = lastPoint.getStartTime(timeUnit);
                        endTime = lastPoint.getEndTime(timeUnit);
                    }

                    Log.i("GoogleFitHistory", "Updating the dataset in the History API.");
                    // DataUpdateRequestBuilder takes the set through its field and the interval
                    // through setTimeInterval; the interval matches the single point, e.g. 09:10
                    // to 10:00.
                    DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                    builder.dataSet = dataSet;
                    builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                    DataUpdateRequest dataUpdateRequest = builder.build();

                    // Unlike the insert path, a missing account is tolerated here: the update is
                    // simply not sent and no error is raised.
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(OSportApplication.helper.getContext());

                    // updateData replaces data inside the request's interval for this data source,
                    // so sending the same window again overwrites instead of adding a second
                    // point.
                    if (account != null) {
                        Fitness.getHistoryClient(OSportApplication.helper.getContext(),
                                account).updateData(dataUpdateRequest).addOnCompleteListener(new DatasetResultListener(this, 1));
                    }
                }

            }

        }
    }
}
