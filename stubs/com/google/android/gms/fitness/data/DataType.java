// Stand-in for Google Fit's DataType (play-services-fitness is not served): a data type is its name,
// its fields and the OAuth scope that reading it needs.
// The one-letter constants are the names the decompiled app code still uses for the same types
// (GoogleFitActivity.kt); e, j, p and m are fixed by what the app writes with them (steps, calories,
// distance, heart rate); F, H and G are not (they only widen the asked scopes, which stay the same).
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    private static final String ACTIVITY = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String LOCATION = "https://www.googleapis.com/auth/fitness.location.read";
    private static final String BODY = "https://www.googleapis.com/auth/fitness.body.read";
    private static final String SLEEP = "https://www.googleapis.com/auth/fitness.sleep.read";

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", ACTIVITY, Field.FIELD_STEPS);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", LOCATION, Field.FIELD_DISTANCE);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", ACTIVITY, Field.FIELD_CALORIES);
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", BODY, Field.FIELD_BPM);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", BODY, Field.FIELD_WEIGHT);
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment", SLEEP, Field.FIELD_SLEEP_SEGMENT_TYPE);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", ACTIVITY, Field.FIELD_ACTIVITY);

    public static final DataType e = TYPE_STEP_COUNT_DELTA;
    public static final DataType F = TYPE_WEIGHT;
    public static final DataType j = TYPE_CALORIES_EXPENDED;
    public static final DataType H = TYPE_ACTIVITY_SEGMENT;
    public static final DataType p = TYPE_DISTANCE_DELTA;
    public static final DataType G = TYPE_SLEEP_SEGMENT;
    public static final DataType m = TYPE_HEART_RATE_BPM;

    private final String name;
    private final String readScope;
    private final List<Field> fields;

    private DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = readScope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The index of field in this type's fields; a field the type does not have is refused. */
    public int indexOf(Field field) {
        int index = fields.indexOf(field);
        if (index < 0) throw new IllegalArgumentException(field + " not a field of " + this);
        return index;
    }

    /** The scope an app needs to read this type. */
    public String getReadScope() {
        return readScope;
    }

    @Override
    public String toString() {
        return "DataType{" + name + fields + "}";
    }
}
