/*
 * Delivers the DIY watch face configuration through onDiyWatchFaceStatus, and names the int codes
 * for the nine dial slots and for the functions a slot can show.
 */
package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;

/** The DIY watch face configuration the watch reports, and the codes of its slots and functions. */
public interface DiyWatchFaceCallBack {
    /**
     * Codes run 0 to 8 row by row from the top left, so row = code / 3 and column = code % 3; for
     * example, MIDDLE is 4, which is row 1, column 1.
     */
    enum DiyWatchFaceLocation {
        LEFT_UP(0),
        MIDDLE_UP(1),
        RIGHT_UP(2),
        LEFT_MIDDLE(3),
        MIDDLE(4),
        RIGHT_MIDDLE(5),
        LEFT_DOWN(6),
        MIDDLE_DOWN(7),
        RIGHT_DOWN(8);

        private final int location;

        DiyWatchFaceLocation(int location) {
            this.location = location;
        }

        public int getLocation() {
            return location;
        }
    }

    enum DiyWatchFaceFunction {
        GENERAL_DATE(0),
        BATTERY(1),
        STEP(2),
        HEART_RATE(3),
        CALORIE(4);

        private final int function;

        DiyWatchFaceFunction(int function) {
            this.function = function;
        }

        public int getFunction() {
            return function;
        }
    }

    void onDiyWatchFaceStatus(DiyWatchFaceConfigBean bean);
}
