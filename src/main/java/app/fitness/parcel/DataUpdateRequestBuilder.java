package app.fitness.parcel;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;

import java.util.concurrent.TimeUnit;

/**
 * Builds a Google Fit update request: the data set and the interval it replaces. build() needs both;
 * an interval whose end is before its start is refused.
 */
public final class DataUpdateRequestBuilder {
    public DataSet dataSet;
    public long startMillis;
    public long endMillis;

    public final DataUpdateRequestBuilder setTimeInterval(long start, long end, TimeUnit unit) {
        this.startMillis = unit.toMillis(start);
        this.endMillis = unit.toMillis(end);
        return this;
    }

    public final DataUpdateRequest build() {
        if (dataSet == null) {
            throw new IllegalStateException("Must set the data set");
        }
        if (endMillis < startMillis) {
            throw new IllegalStateException("Invalid interval: end before start");
        }
        return new DataUpdateRequest(dataSet, startMillis, endMillis);
    }
}
