// Stand-in for play-services-gcm (not served): a task run once within a time window (seconds from now).
package com.google.android.gms.gcm;

import android.os.Parcel;

public class OneoffTask extends Task {
    private final long windowStart;
    private final long windowEnd;

    public OneoffTask(Parcel in) {
        super(in);
        windowStart = in.readLong();
        windowEnd = in.readLong();
    }

    public long getWindowStart() { return windowStart; }

    public long getWindowEnd() { return windowEnd; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(windowStart);
        dest.writeLong(windowEnd);
    }

    public static final Creator<OneoffTask> CREATOR = new Creator<OneoffTask>() {
        @Override
        public OneoffTask createFromParcel(Parcel in) { return new OneoffTask(in); }

        @Override
        public OneoffTask[] newArray(int size) { return new OneoffTask[size]; }
    };
}
