/*
 * Holds a date from BaseBean and the pressure readings taken offline that day, each a timestamp
 * with its value.
 */
package com.zaldevel.ble.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflinePressureDataBean extends BaseBean {
    public List<MeasureData> list = new ArrayList<>();

    @Override
    public String toString() {
        return "OfflinePressureDataBean{" +
                "date='" + date + '\'' +
                ", list=" + list +
                '}';
    }

    public static class MeasureData implements Serializable {

        public int measureTimestamp;
        public int measureData;

        /**
         * Requires the argument to have exactly this class, so a subclass instance never equals a
         * MeasureData. Otherwise both fields must match.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MeasureData that = (MeasureData) o;
            if (measureData != that.measureData) return false;
            return measureTimestamp == that.measureTimestamp;
        }

        @Override
        public int hashCode() {
            // Equal readings give equal hashes; for example, value 30 at timestamp 200 gives 6000.
            return measureData * measureTimestamp;
        }

        @Override
        public String toString() {
            return "MeasureData{" +
                    "measureTimestamp=" + measureTimestamp +
                    ", measureData=" + measureData +
                    '}';
        }
    }
}
