// Stand-in for Google Fit's DataSet (play-services-fitness is not served): the data points written to
// or read from the history in one request, in the order added.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public void add(DataPoint point) {
        dataPoints.add(point);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }
}
