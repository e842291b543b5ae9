// Stand-in for Google Fit's DataType (play-services-fitness is not served): a data type is its name
// and the OAuth scope that reading it needs. The constants carry the names the app's code uses for
// them: e step count, F distance, j calories, H heart rate, p weight, G sleep, m activity segments.
package com.google.android.gms.fitness.data;

public final class DataType {
    private static final String ACTIVITY = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String LOCATION = "https://www.googleapis.com/auth/fitness.location.read";
    private static final String BODY = "https://www.googleapis.com/auth/fitness.body.read";
    private static final String SLEEP = "https://www.googleapis.com/auth/fitness.sleep.read";

    public static final DataType e = new DataType("com.google.step_count.delta", ACTIVITY);
    public static final DataType F = new DataType("com.google.distance.delta", LOCATION);
    public static final DataType j = new DataType("com.google.calories.expended", ACTIVITY);
    public static final DataType H = new DataType("com.google.heart_rate.bpm", BODY);
    public static final DataType p = new DataType("com.google.weight", BODY);
    public static final DataType G = new DataType("com.google.sleep.segment", SLEEP);
    public static final DataType m = new DataType("com.google.activity.segment", ACTIVITY);

    private final String name;
    private final String readScope;

    private DataType(String name, String readScope) {
        this.name = name;
        this.readScope = readScope;
    }

    public String getName() {
        return name;
    }

    /** The scope an app needs to read this type. */
    public String getReadScope() {
        return readScope;
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
