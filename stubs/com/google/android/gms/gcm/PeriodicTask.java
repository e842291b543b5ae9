// Stand-in for play-services-gcm (not served): a task repeated every period (seconds) with some flex.
package com.google.android.gms.gcm;

import android.os.Parcel;

public class PeriodicTask extends Task {
    private final long period;
    private final long flex;

    public PeriodicTask(Parcel in) {
        super(in);
        period = in.readLong();
        flex = Math.min(in.readLong(), period);
    }

    public long getPeriod() { return period; }

    public long getFlex() { return flex; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(period);
        dest.writeLong(flex);
    }

    public static final Creator<PeriodicTask> CREATOR = new Creator<PeriodicTask>() {
        @Override
        public PeriodicTask createFromParcel(Parcel in) { return new PeriodicTask(in); }

        @Override
        public PeriodicTask[] newArray(int size) { return new PeriodicTask[size]; }
    };
}
