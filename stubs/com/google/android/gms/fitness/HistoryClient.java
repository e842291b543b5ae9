// Stand-in for Google Fit's HistoryClient (play-services-fitness is not served; the Fit history is a
// remote Google service). It keeps what is written in memory for the signed-in account: insertData
// adds the data set, updateData replaces the sets inside the request's interval. Both complete at once.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HistoryClient {
    private final List<DataSet> stored = new ArrayList<>();

    HistoryClient() {
    }

    public synchronized Task<Void> insertData(DataSet dataSet) {
        if (dataSet == null) return Tasks.forException(new IllegalArgumentException("dataSet is null"));
        stored.add(dataSet);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> updateData(DataUpdateRequest request) {
        if (request == null || request.getDataSet() == null) {
            return Tasks.forException(new IllegalArgumentException("request has no data set"));
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        for (Iterator<DataSet> it = stored.iterator(); it.hasNext(); ) {
            DataSet set = it.next();
            boolean inside = !set.getDataPoints().isEmpty();
            for (DataPoint p : set.getDataPoints()) {
                if (p.getStartTime(TimeUnit.MILLISECONDS) < start || p.getEndTime(TimeUnit.MILLISECONDS) > end) {
                    inside = false;
                    break;
                }
            }
            if (inside) it.remove();
        }
        stored.add(request.getDataSet());
        return Tasks.forResult(null);
    }

    public synchronized List<DataSet> getStored() {
        return new ArrayList<>(stored);
    }
}
