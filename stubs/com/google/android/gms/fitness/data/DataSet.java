// Stand-in for Google Fit's DataSet (play-services-fitness is not served): the data points of one data
// source written to or read from the history in one request, in the order added.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        if (dataSource == null) throw new NullPointerException("DataSource cannot be null");
        this.dataSource = dataSource;
    }

    /** An empty data set of dataSource. */
    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    /** A new point of this set's data source; it is not added to the set. */
    public DataPoint createDataPoint() {
        return DataPoint.create(dataSource);
    }

    public void add(DataPoint point) {
        if (!point.getDataSource().getStreamIdentifier().equals(dataSource.getStreamIdentifier())) {
            throw new IllegalArgumentException("Conflicting data sources found " + point.getDataSource() + " vs " + dataSource);
        }
        dataPoints.add(point);
    }

    public void addAll(Iterable<DataPoint> points) {
        for (DataPoint point : points) add(point);
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    public boolean isEmpty() {
        return dataPoints.isEmpty();
    }

    @Override
    public String toString() {
        return "DataSet{" + dataSource.getStreamIdentifier() + " " + dataPoints + "}";
    }

    public static final class Builder {
        private final DataSet dataSet;
        private boolean built;

        private Builder(DataSource dataSource) {
            this.dataSet = new DataSet(dataSource);
        }

        public Builder add(DataPoint point) {
            if (built) throw new IllegalStateException("Builder should not be mutated after calling #build.");
            dataSet.add(point);
            return this;
        }

        public Builder addAll(Iterable<DataPoint> points) {
            if (built) throw new IllegalStateException("Builder should not be mutated after calling #build.");
            dataSet.addAll(points);
            return this;
        }

        public DataSet build() {
            if (built) throw new IllegalStateException("DataSet#build() should only be called once.");
            built = true;
            return dataSet;
        }
    }
}
