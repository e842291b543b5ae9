package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface DeviceWatchFaceFileStatusListener {
    /** The prepare status the watch answers with; READY (0) means it takes the file. */
    enum PrepareStatus {
        READY(0);

        private final int state;

        PrepareStatus(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /** The watch's answer to a watch-face file prepare: its status number and name. */
    void onSuccess(int state, String statusName);

    void timeOut();
}
