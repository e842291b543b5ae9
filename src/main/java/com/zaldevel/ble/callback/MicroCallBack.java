/*
 * Carries the requests the watch starts and the widget lists it reports. onPhotograph and
 * onWearSendFindPhone take plain int modes, which the two nested enums name.
 */
package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.WidgetBean;

/** Requests the watch starts (camera, find phone) and the widget/application lists it reports. */
public interface MicroCallBack {
    enum PhotographMode {
        PHOTOGRAPH_START(0),
        PHOTOGRAPHING(1),
        PHOTOGRAPH_STOP(2);

        private final int mode;

        PhotographMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    enum FindPhoneMode {
        FIND_START(0),
        FIND_STOP(1);

        private final int mode;

        FindPhoneMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    void onWidgetList(List<WidgetBean> list);

    void onQuickWidgetList(List<WidgetBean> list);

    void onApplicationList(List<WidgetBean> list);

    void onSportTypeIconList(List<WidgetBean> list);

    void onSportTypeOtherList(List<WidgetBean> list);

    void onSportWidgetSortList(List<WidgetBean> list);

    /**
     * mode is a PhotographMode code: 0 start, 1 taking, 2 stop. An int outside these has no
     * constant, so map it by comparing with getMode() rather than indexing values()[mode].
     */
    void onPhotograph(int mode);

    /**
     * mode is a FindPhoneMode code: 0 start, 1 stop.
     */
    void onWearSendFindPhone(int mode);
}
