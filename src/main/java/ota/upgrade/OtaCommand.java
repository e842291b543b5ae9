/*
 * Command codes for the upgrade protocol; each request from 1 to 5 has an acknowledgement at its
 * code plus 128, and 160 and 241 stand alone.
 */
package ota.upgrade;

public enum OtaCommand {
    OTA_CMD_NULL(0),
    OTA_CMD_START(1),
    OTA_CMD_HEAD_SYNC(2),
    OTA_CMD_DATA_SYNC(3),
    OTA_CMD_END(4),
    OTA_CMD_ABORT(5),

    OTA_CMD_START_ACK(129),
    OTA_CMD_HEAD_SYNC_ACK(130),
    OTA_CMD_DATA_SYNC_ACK(131),
    OTA_CMD_END_ACK(132),
    OTA_CMD_ABORT_ACK(133),
    OTA_CMD_OTHER_ERROR_ACK(160),

    LOG_CMD_RAM_SYNC_CMD(241);

    public final int code;

    OtaCommand(int i) {
        this.code = i;
    }
}
