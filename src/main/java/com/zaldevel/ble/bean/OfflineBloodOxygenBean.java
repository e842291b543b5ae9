/*
 * Holds a date from BaseBean and the blood-oxygen readings taken offline on that date, each a
 * timestamp with its value.
 */
package com.zaldevel.ble.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfflineBloodOxygenBean extends BaseBean {
    public List<MeasureData> list = new ArrayList<>();

    @Override
    public String toString() {
        return "OfflineBloodOxygenBean{" +
                "date='" + date + '\'' +
                ", list=" + list +
                '}';
    }

    public static class MeasureData implements Serializable {

        public int measureTimestamp;
        public int measureData;

        /**
         * Two readings are equal only when both the timestamp and the value match, so duplicates
         * added to a HashSet collapse to one.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MeasureData that = (MeasureData) o;
            if (measureData != that.measureData) {
                return false;
            }
            return measureTimestamp == that.measureTimestamp;
        }

        @Override
        public int hashCode() {
            // The product gives equal readings equal hashes. For example, value 98 at timestamp
            // 1000 hashes to 98000. Any reading with a zero field hashes to 0, and large products
            // wrap around in int.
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
