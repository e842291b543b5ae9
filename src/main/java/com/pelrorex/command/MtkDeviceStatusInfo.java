/*
 * Holds the device status reply for the `GET,0` command as a plain set of public fields: device
 * identity, screen and user settings, goals, reminder and gesture configurations, and counts of
 * records still waiting to be synced. Most typed fields carry a KctMtkComment giving the reply key
 * and the protocol versions in which that key can appear, written as ranges such as "[1.07, 1.1),
 * 1.12+", meaning 1.07 up to but not including 1.10, then 1.12 onward. Most typed fields also have
 * a String partner named after them with a String suffix. There are no methods or constructors, so
 * whatever code fills an instance writes the fields directly; every field is a reference type, so
 * any key left unfilled stays null and must be null-checked before unboxing.
 */
package com.pelrorex.command;

import java.util.Date;

/**
 * Status info of an MTK device: its status setting parameters and the number of
 * unsynchronized data records, as returned when the status info is taken from the band.
 */
@KctMtkComment(desc = "Device info, and unsynchronized data statistics.", usableProtocolVersion = "1.00+", addedInProtocolVersion = 1.0, key = "GET,0")
public class MtkDeviceStatusInfo {
    /**
     * the device name
     */
    @KctMtkComment(desc = "device name", usableProtocolVersion = "1.00+", addedInProtocolVersion = 1.0, key = "name")
    public String name;
    /**
     * the device's protocol version
     */
    @KctMtkComment(desc = "device protocol version", usableProtocolVersion = "1.00+", addedInProtocolVersion = 1.0, key = "protocolVersion")
    public Double protocolVersion;
    /**
     * Kept beside protocolVersion but not tied to it in this class; code that updates one must
     * update the other itself, or the two can disagree.
     */
    public String protocolVersionString;
    /**
     * the device's software version
     */
    @KctMtkComment(desc = "the software version", usableProtocolVersion = "[1.07, 1.1), 1.12+", addedInProtocolVersion = 1.07, key = "softwareVersion")
    public String softwareVersion;
    /**
     * the device's bluetooth address
     */
    @KctMtkComment(desc = "the bluetooth address", usableProtocolVersion = "[1.07, 1.1), 1.12+", addedInProtocolVersion = 1.07, key = "btAddress")
    public String btAddress;
    /**
     * the device's screen info.
     *
     * @see ScreenInfo
     */
    @KctMtkComment(desc = "screen info", usableProtocolVersion = "1.07+", addedInProtocolVersion = 1.07, key = "screenInfo")
    public ScreenInfo screenInfo;
    public String screenInfoString;
    /**
     * the user profile, including sex, height, weight
     */
    @KctMtkComment(desc = "the user sex", usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "isMale")
    public Boolean isMale;
    /**
     * Text partner of isMale; unlike its neighbours its name is not the typed field's name plus
     * String, so it cannot be found by appending String to isMale.
     */
    public String sexString;
    @KctMtkComment(desc = "the user height", usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "height")
    public Integer height;
    public String heightString;
    /**
     * weight is a Float while height is an Integer, so weight can carry a fractional part and
     * height cannot.
     */
    @KctMtkComment(desc = "the user weight", usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "weight")
    public Float weight;
    public String weightString;
    /**
     * the device's battery power level
     */
    @KctMtkComment(desc = "the battery power percent", usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "batteryPower")
    public Integer batteryPower;
    /**
     * Nothing here limits batteryPower to a percentage range; the field accepts any Integer,
     * including negative values or values above 100.
     */
    public String batteryPowerString;
    /**
     * the step goal
     */
    @KctMtkComment(desc = "the step goal", usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "goalStep")
    public Long goalStep;
    /**
     * goalStep is a Long, unlike the Integer record counters that follow.
     */
    public String goalStepString;
    /**
     * the sedentary reminder alert config.
     *
     * @see SedentaryReminderConf
     */
    @KctMtkComment(desc = "the sedentary reminder conf", usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "sedentaryReminderConf")
    public SedentaryReminderConf sedentaryReminderConf;
    public String sedentaryReminderConfString;

    /**
     * the number of unsynchronized records; each description names the command
     * that takes the detailed data.
     */
    @KctMtkComment(desc = "number of unsynchronized sleep statistics data. Use `GET,14` to take detailed data.",
            usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "numOfHeartRateData")
    public Integer numOfHeartRateData;
    public String numOfHeartRateDataString;
    @KctMtkComment(desc = "number of unsynchronized sleep statistics data. Use `GET,12` to take detailed data.",
            usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "numOfSleepData")
    public Integer numOfSleepData;
    public String numOfSleepDataString;
    @KctMtkComment(desc = "number of unsynchronized sleep chunk data. Use `GET,13` to take detailed data.",
            usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "numOfSleepChunkData")
    public Integer numOfSleepChunkData;
    public String numOfSleepChunkDataString;
    @KctMtkComment(desc = "number of unsynchronized step statistics data. Use `GET,10` to take detailed data.",
            usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "numOfStepData")
    public Integer numOfStepData;
    public String numOfStepDataString;
    @KctMtkComment(desc = "number of unsynchronized step chunk data. Use `GET,11` to take detailed data.",
            usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "numOfStepChunkData")
    public Integer numOfStepChunkData;
    public String numOfStepChunkDataString;
    /**
     * The Legacy counters are marked for protocols below 1.10, and their non-legacy partners start
     * at 1.10, so each pair splits by version: a device at 1.05 falls in [1.00, 1.10) and uses
     * numOfSleepDataLegacy, while one at 1.10 falls in 1.10+ and uses numOfSleepData.
     */
    @KctMtkComment(desc = "number of unsynchronized sleep statistics data. Use `GET,1` to take detailed data.",
            usableProtocolVersion = "[1.00, 1.10)", addedInProtocolVersion = 1.0, key = "numOfSleepDataLegacy")
    public Integer numOfSleepDataLegacy;
    public String numOfSleepDataLegacyString;
    /**
     * The legacy chunk counters start later, at 1.04, so a device at 1.00 to 1.03 has legacy
     * statistics counts but no chunk counts.
     */
    @KctMtkComment(desc = "number of unsynchronized sleep chunk data. Use `GET,3` to take detailed data.",
            usableProtocolVersion = "[1.04, 1.10)", addedInProtocolVersion = 1.04, key = "numOfSleepChunkDataLegacy")
    public Integer numOfSleepChunkDataLegacy;
    public String numOfSleepChunkDataLegacyString;
    @KctMtkComment(desc = "number of unsynchronized step chunk data. Use `GET,2` to take detailed data.",
            usableProtocolVersion = "[1.04, 1.10)", addedInProtocolVersion = 1.04, key = "numOfStepChunkDataLegacy")
    public Integer numOfStepChunkDataLegacy;
    public String numOfStepChunkDataLegacyString;
    /**
     * The legacy step, sleep and heart-rate counts all name `GET,1` in their descriptions, whereas
     * the 1.10+ counters each name a separate command.
     */
    @KctMtkComment(desc = "number of unsynchronized step statistics data. Use `GET,1` to take detailed data.",
            usableProtocolVersion = "[1.00, 1.10)", addedInProtocolVersion = 1.0, key = "numOfStepDataLegacy")
    public Integer numOfStepDataLegacy;
    public String numOfStepDataLegacyString;
    @KctMtkComment(desc = "number of unsynchronized sleep statistics data. Use `GET,1` to take detailed data.",
            usableProtocolVersion = "[1.00, 1.10)", addedInProtocolVersion = 1.0, key = "numOfHeartRateDataLegacy")
    public Integer numOfHeartRateDataLegacy;
    public String numOfHeartRateDataLegacyString;

    /**
     * The fields from here through numOfBloodOxygen are all marked usable from 2.021, so for a
     * device below that version all of them stay null.
     */
    @KctMtkComment(desc = "the device series number",
            usableProtocolVersion = "2.021+", addedInProtocolVersion = 2.021, key = "seriesNumber")
    public Integer seriesNumber;
    public String seriesNumberString;
    /**
     * Here the annotated field is itself a String; there is no typed partner for the CRC.
     */
    @KctMtkComment(desc = "the CRC",
            usableProtocolVersion = "2.021+", addedInProtocolVersion = 2.021, key = "crcString")
    public String crcString;
    /**
     * HeartRateMonitoringConf carries no annotations on its own fields; this annotation gives
     * 2.021 for the whole object.
     */
    @KctMtkComment(desc = "the heart rate monitoring conf",
            usableProtocolVersion = "2.021+", addedInProtocolVersion = 2.021, key = "heartRateMonitoringConf")
    public HeartRateMonitoringConf heartRateMonitoringConf;
    public String heartRateMonitoringConfString;
    @KctMtkComment(desc = "number of unsynchronized blood pressure data. Use `GET,51` to take detailed data.",
            usableProtocolVersion = "2.021+", addedInProtocolVersion = 2.021, key = "numOfBloodPressure")
    public Integer numOfBloodPressure;
    public String numOfBloodPressureString;
    @KctMtkComment(desc = "number of unsynchronized blood oxygen data. Use `GET,52` to take detailed data.",
            usableProtocolVersion = "2.021+", addedInProtocolVersion = 2.021, key = "numOfBloodOxygen")
    public Integer numOfBloodOxygen;
    public String numOfBloodOxygenString;

    @KctMtkComment(desc = "number of unsynchronized ECG data. Use `GET,20` to take detailed data.",
            usableProtocolVersion = "2.029+", addedInProtocolVersion = 2.029, key = "numOfEcg")
    public Integer numOfEcg;
    public String numOfEcgString;

    /**
     * Unlike the neighbouring counters, this flag names `SET,52`, a set command rather than a get.
     */
    @KctMtkComment(desc = "support bound auth, (`SET,52`)",
            usableProtocolVersion = "2.029++", addedInProtocolVersion = 2.029, key = "supportBoundAuth")
    public Boolean supportBoundAuth;
    public String supportBoundAuthString;
    /**
     * An Integer version number rather than a Boolean like the other support flags, and marked
     * usable only from 3.00.
     */
    @KctMtkComment(desc = "support custom watch face file version",
            usableProtocolVersion = "3.00+", addedInProtocolVersion = 3.0, key = "supportWatchFaceVersion")
    public Integer supportWatchFaceVersion;
    public String supportWatchFaceVersionString;
    /**
     * Declaration order does not follow protocol version: this flag is marked 2.00+ although it
     * comes after fields marked 2.029.
     */
    @KctMtkComment(desc = "support SIM",
            usableProtocolVersion = "2.00+", addedInProtocolVersion = 2.0, key = "supportSim")
    public Boolean supportSim;
    public String supportSimString;
    @KctMtkComment(desc = "the user birth day",
            usableProtocolVersion = "2.00+", addedInProtocolVersion = 2.0, key = "birthDay")
    public Date birthDay;
    public String birthDayString;
    /**
     * Counts alarm clocks set on the device rather than unsynchronized records, with `GET,15`
     * named for the details.
     */
    @KctMtkComment(desc = "the number of alarm clock. Use `GET,15` to take detailed data.",
            usableProtocolVersion = "1.10+", addedInProtocolVersion = 1.1, key = "numOfAlarmClock")
    public Integer numOfAlarmClock;
    public String numOfAlarmClockString;

    /**
     * The sleep period is kept only as text: there is no typed field and no KctMtkComment for
     * either time.
     */
    public String sleepStartTimeString;
    public String sleepEndTimeString;

    /**
     * The three goals below are marked usable only in [2.02, 2.20), so for a device at 2.20 or
     * later they fall outside the range while goalStep, marked 1.10+, still applies.
     */
    @KctMtkComment(desc = "the duration goal",
            usableProtocolVersion = "[2.02, 2.20)", addedInProtocolVersion = 2.0, key = "goalDuration")
    public Long goalDuration;
    public String goalDurationString;
    @KctMtkComment(desc = "the distance goal",
            usableProtocolVersion = "[2.02, 2.20)", addedInProtocolVersion = 2.0, key = "goalDistance")
    public Double goalDistance;
    public String goalDistanceString;
    @KctMtkComment(desc = "the consume goal",
            usableProtocolVersion = "[2.02, 2.20)", addedInProtocolVersion = 2.0, key = "goalConsume")
    public Double goalConsume;
    public String goalConsumeString;
    /**
     * Only codes 1 to 4 are described, and the field is a plain Integer, so nothing here rejects
     * other values.
     */
    @KctMtkComment(desc = "the alert mode: 1: ring only, 2: vibration only, " +
            "3: Vibration and ringing, 4: Ring after vibration",
            usableProtocolVersion = "2.00+", addedInProtocolVersion = 2, key = "alertMode")
    public Integer alertMode;
    public String alertModeString;
    /**
     * The object is marked 2.022+, but most of its members are marked 2.024+, so a 2.022 device
     * can have a GestureConf that is only partly filled.
     */
    @KctMtkComment(desc = "the gesture control conf",
            usableProtocolVersion = "2.022+", addedInProtocolVersion = 2.022, key = "gestureConf")
    public GestureConf gestureConf;
    public String gestureConfString;
    @KctMtkComment(desc = "the water drinking reminder conf",
            usableProtocolVersion = "2.022+", addedInProtocolVersion = 2.022, key = "waterDrinkingReminderConf")
    public WaterDrinkingReminderConf waterDrinkingReminderConf;
    public String waterDrinkingReminderConfString;

    /**
     * Width and height in pixels; its fields carry no KctMtkComment, so its availability comes
     * only from the screenInfo annotation, 1.07+.
     */
    public static class ScreenInfo {
        /**
         * screen's width in pixels
         */
        public Integer width;
        /**
         * screen's height in pixels
         */
        public Integer height;
        /**
         * Has no description or annotation; being a Boolean, null here means not reported rather
         * than false.
         */
        public Boolean enabled;
    }

    /**
     * enable and interval are marked 1.10+ but startTime and endTime 2.022+, so for a device at
     * 2.0 an instance can hold enable and interval with both times left null.
     */
    public static class SedentaryReminderConf {
        /**
         * indicate the enable of sedentary reminder
         */
        @KctMtkComment(addedInProtocolVersion = 1.1,
                usableProtocolVersion = "1.10+",
                key = "enable",
                desc = "the sedentary reminder enable"
        )
        public Boolean enable;
        @KctMtkComment(addedInProtocolVersion = 2.022,
                usableProtocolVersion = "2.022+",
                key = "startTime",
                desc = "the sedentary reminder start time"
        )
        public Date startTime;
        @KctMtkComment(addedInProtocolVersion = 2.022,
                usableProtocolVersion = "2.022+",
                key = "endTime",
                desc = "the sedentary reminder end time"
        )
        public Date endTime;
        /**
         * the period during which not moving enough will trigger the alert
         */
        @KctMtkComment(addedInProtocolVersion = 1.1,
                usableProtocolVersion = "1.10+",
                key = "interval",
                desc = "the sedentary reminder interval"
        )
        public Integer interval;
    }

    /**
     * Has the same four fields as SedentaryReminderConf and WaterDrinkingReminderConf, but is a
     * separate class, so an instance of one cannot be assigned to a field of another.
     */
    public static class HeartRateMonitoringConf {
        public Boolean enable;
        public Date startTime;
        public Date endTime;
        public Integer interval;
    }

    /**
     * raiseToWake is marked 2.022+ and the other four gestures 2.024+, so for a device at 2.022 or
     * 2.023 only raiseToWake applies and the rest stay null.
     */
    public static class GestureConf {
        @KctMtkComment(addedInProtocolVersion = 2.022,
                usableProtocolVersion = "2.022+",
                key = "raiseToWake",
                desc = "support raise to wake"
        )
        public Boolean raiseToWake;
        @KctMtkComment(addedInProtocolVersion = 2.024,
                usableProtocolVersion = "2.024+",
                key = "incomingCallFlipMute",
                desc = "support incoming call flip mute"
        )
        public Boolean incomingCallFlipMute;
        @KctMtkComment(addedInProtocolVersion = 2.024,
                usableProtocolVersion = "2.024+",
                key = "alarmClockFlipMute",
                desc = "support alarm clock flip mute"
        )
        public Boolean alarmClockFlipMute;
        @KctMtkComment(addedInProtocolVersion = 2.024,
                usableProtocolVersion = "2.024+",
                key = "shakeToTurnPages",
                desc = "support shake to turn pages"
        )
        public Boolean shakeToTurnPages;
        @KctMtkComment(addedInProtocolVersion = 2.024,
                usableProtocolVersion = "2.024+",
                key = "shakeToAnswerCall",
                desc = "support shake to answer call"
        )
        public Boolean shakeToAnswerCall;
    }

    /**
     * Same four-field shape as the other reminder configs; the waterDrinkingReminderConf
     * annotation marks the whole object 2.022+, and its fields carry none of their own.
     */
    public static class WaterDrinkingReminderConf {
        /**
         * enable has no access modifier, so it has package access. Only code in com.pelrorex.command
         * can read or set it, unlike the public fields beside it.
         */
        Boolean enable;
        /**
         * Unlike enable, these three fields are public and can be read or set from any package.
         */
        public Date startTime;
        public Date endTime;
        public Integer interval;
    }
}
