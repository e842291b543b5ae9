/*
 * Numeric codes for the kinds of file an upgrade can carry, from 0 for none up to 11, each held in
 * a final code field.
 */
package ota.upgrade;

public enum OtaFileType {
    OTA_FILE_NONE(0),
    OTA_FILE_FIRMWARE(1),
    OTA_FILE_MFT(2),
    OTA_FILE_UI(3),
    OTA_FILE_FONT(4),
    OTA_FILE_WF(5),
    OTA_FILE_WF_BUNDLE(6),
    OTA_FILE_GAME(7),
    OTA_FILE_GAME_BUNDLE(8),
    OTA_FILE_SPORT(9),
    OTA_FILE_SPORT_BUNDLE(10),
    OTA_FILE_SUM(11);

    public final int code;

    OtaFileType(int i) {
        this.code = i;
    }
}
