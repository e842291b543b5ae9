// Stand-in for Google Fit's DataPoint (play-services-fitness is not served): one reading of a data
// source over a time interval (kept in nanoseconds), with one value for each field of its data type.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Value[] values;
    private long startNanos;
    private long endNanos;

    private DataPoint(DataSource dataSource) {
        if (dataSource == null) throw new NullPointerException("Data source cannot be null");
        this.dataSource = dataSource;
        List<Field> fields = dataSource.getDataType().getFields();
        this.values = new Value[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(fields.get(i).getFormat());
        }
    }

    /** A new point of dataSource with all values unset. */
    public static DataPoint create(DataSource dataSource) {
        return new DataPoint(dataSource);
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

    public Value getValue(Field field) {
        return values[getDataType().indexOf(field)];
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("DataPoint{");
        for (Value value : values) text.append(value).append(',');
        return text.append('@').append(startNanos).append('-').append(endNanos).append(' ')
                .append(dataSource.getStreamIdentifier()).append('}').toString();
    }

    public static final class Builder {
        private final DataPoint dataPoint;
        private boolean built;

        private Builder(DataSource dataSource) {
            this.dataPoint = new DataPoint(dataSource);
        }

        public Builder setField(Field field, int value) {
            checkNotBuilt();
            dataPoint.getValue(field).setInt(value);
            return this;
        }

        public Builder setField(Field field, float value) {
            checkNotBuilt();
            dataPoint.getValue(field).setFloat(value);
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            checkNotBuilt();
            dataPoint.setTimeInterval(startTime, endTime, timeUnit);
            return this;
        }

        public DataPoint build() {
            if (built) throw new IllegalStateException("DataPoint#build should not be called multiple times.");
            built = true;
            return dataPoint;
        }

        private void checkNotBuilt() {
            if (built) throw new IllegalStateException("Builder should not be mutated after calling #build.");
        }
    }
}
