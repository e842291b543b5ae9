/*
 * Immutable result of a firmware version check: the series number plus optional current and newest
 * version strings, description, update time, remind level, file size and extra text. Every field
 * except seriesNumber may be null, so readers must check before use. The boxed Integer and Long
 * let a missing remind level or size be told apart from zero.
 */
package com.valbelia.bluetooth.bean;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * <p>
 *     firmware version
 * </p>
 */
public class FirmwareVersion {
    /** series number */
    public final int                        seriesNumber;
    /** current version */
    @Nullable public final String           currentVersion;
    /** newest version */
    @Nullable public final String           newestVersion;
    /** Version description, may be empty */
    @Nullable public final String           description;
    /** Update time, may be empty */
    @Nullable public final Date             updateTime;
    /** Remind level, may be null */
    @Nullable public final Integer          remindLevel;
    /** Firmware file size, might be null */
    @Nullable public final Long             firmwareFileSize;
    /** extra info */
    @Nullable public final String           extraInfo;

    /**
     * Stores each argument as given with no checks. The Date is kept by reference, so changing it
     * later also changes this object's updateTime.
     */
    public FirmwareVersion(int                    seriesNumber,
                           @Nullable String       currentVersion,
                           @Nullable String       newestVersion,
                           @Nullable String       description,
                           @Nullable Date         updateTime,
                           @Nullable Integer      remindLevel,
                           @Nullable Long         firmwareFileSize,
                           @Nullable String       extraInfo) {
        this.seriesNumber = seriesNumber;
        this.currentVersion = currentVersion;
        this.newestVersion = newestVersion;
        this.description = description;
        this.updateTime = updateTime;
        this.remindLevel = remindLevel;
        this.firmwareFileSize = firmwareFileSize;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        // Builds a debug string in which string fields are wrapped in single quotes and null
        // values print as null.
        return "FirmwareVersion{" +
                "seriesNumber=" + seriesNumber +
                ", currentVersion='" + currentVersion + '\'' +
                ", newestVersion='" + newestVersion + '\'' +
                ", description='" + description + '\'' +
                ", updateTime=" + updateTime +
                ", remindLevel=" + remindLevel +
                ", firmwareFileSize=" + firmwareFileSize +
                '}';
    }
}
