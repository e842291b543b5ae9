package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.SecondaryScreenWearDataBean;
import com.zaldevel.ble.bean.SportRequestBean;
import com.zaldevel.ble.bean.SportResponseBean;
import com.zaldevel.ble.bean.SportStatusBean;

/** A sport run on the phone with the watch as second screen. */
public interface SecondaryScreenSportCallBack {
    enum SportState {
        START(0),
        PAUSE(1),
        RESUME(2),
        STOP(3);

        private final int state;

        SportState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /** Why a stop request ended the sport; 0 is a normal stop. */
    enum StopErrorCode {
        NORMAL(0),
        SPORT_DURATION_NO_METTING(1);

        private final int code;

        StopErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    void onSportStatus(SportStatusBean bean);

    void onSecondaryScreenWearData(SecondaryScreenWearDataBean bean);

    void onSecondaryScreenSportRequestBean(SportRequestBean bean);

    void onSecondaryScreenSportResponseBean(SportResponseBean bean);
}
