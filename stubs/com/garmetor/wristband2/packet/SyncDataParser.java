// Stand-in for the garmetor wristband2 watch SDK's sync data types (the SDK's own class is not in the tree); only the members the
// SDK classes in src/main/java use: one synced value with its time, and the header of a run of values.
package com.garmetor.wristband2.packet;

public class SyncDataParser {

    public static class DataItem {
        /** Seconds since 1970. */
        public long timeStamp;
        public int value;
    }

    public static class DataHeader {
        /** Time of the first item, seconds since 1970. */
        public long startTime;
        /** Seconds between two items. */
        public int interval;
        public int itemCount;
        public int itemIndex;

        /** Time of the item at itemIndex. */
        public long getIndexTime() {
            return startTime + (long) itemIndex * interval;
        }
    }
}
