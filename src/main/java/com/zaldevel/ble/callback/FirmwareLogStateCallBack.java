package com.zaldevel.ble.callback;

/** Progress of the watch's firmware log upload and where the finished file was written. */
public interface FirmwareLogStateCallBack {
    enum FirmwareLogState {
        START(0),
        UPLOADING(1),
        END(2);

        private final int state;

        FirmwareLogState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    void onFirmwareLogState(int state);

    void onFirmwareLogFilePath(String path);
}
