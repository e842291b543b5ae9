package com.lorretra.sdk_mrd2019.ota.syd;

/**
 * @des syd 推送类型
 */

public enum SYDPushType {
    /**
     * Order of a push: ConnectDevice, Start, then Successful or Error, then End.
     */
    ConnectDevice,
    Start,
    Successful,
    Error,
    End
}
