/*
 * Turns a 20-byte notification frame into a filled MrdReadRequest. read checks the length, widens
 * each byte to an unsigned int and hands both arrays to dispatch. dispatch switches on the first
 * value as a command code and, for some codes, on data[1] or bytes[2] as a subcommand. Most codes
 * are delegated to ResponseParser, which fills the request; a few are decoded inline into a bean
 * or a small JSON object. Codes with no matching case leave the request as created, and dispatch
 * is synchronized, so calls through one instance run one at a time.
 */
package unnamed;

import com.lorretra.sdk_mrd2019.bean.read.AdvertisementBean;
import com.lorretra.sdk_mrd2019.bean.read.BpCalibrationBean;
import com.lorretra.sdk_mrd2019.bean.read.SetSportTargetBean;
import com.lorretra.sdk_mrd2019.bean.read.UnitBean;
import com.lorretra.sdk_mrd2019.bean.read.VitalsOverrideParam;
import com.lorretra.sdk_mrd2019.bean.send.MrdHeartBloodAlert;
import com.lorretra.sdk_mrd2019.read.MrdReadCallback;
import com.lorretra.sdk_mrd2019.read.MrdReadEnum;
import com.lorretra.sdk_mrd2019.read.MrdReadRequest;
import com.lorretra.sdk_mrd2019.utils.BitUtil;

public final class MrdBleReadCallback extends MrdReadCallback {
    /**
     * Only code 15, and code 82 with bytes[2] == 2, use this instance; all other ResponseParser
     * calls are static. Because dispatch is synchronized, those two calls never overlap on one
     * callback.
     */
    public final ResponseParser commandHandler = new ResponseParser();

    /**
     * Precondition: data holds the unsigned form of bytes, and both arrays are long enough for the
     * indices read. read guarantees 20 values, and the highest index used is 18, from the 17-value
     * copy that starts at index 2.
     */
    public final synchronized void dispatch(byte[] bytes, int[] data, MrdReadRequest request) {
        switch (data[0]) {
            case 0:
                ResponseParser.parseSetTime(data, request);
                return;

            case 1:
                ResponseParser.parseSleep(data, request);
                return;

            case 3:
                ResponseParser.parseSleepDay(data, request);
                return;

            case 5:
                ResponseParser.parseGpsSportData(data, request);
                return;

            case 6:
                ResponseParser.parseUserInfoBasic(data, request);
                return;

            case 7: { /* Sport target */
                ResponseParser.readSportTarget(data);
                request.setMrdReadEnum(MrdReadEnum.SportTarget);
                SetSportTargetBean target = new SetSportTargetBean();
                // Inside this case data[0] is 7, so the bean is always marked successful.
                target.setSuccess(data[0] == 7);
                ResponseParser.beanToRequestJson(target, request);
                return;
            }

            case 8:
                ResponseParser.parseAppPush(data, request);
                return;

            case 9:
                ResponseParser.parseTestStop(data, request, false);
                return;

            case 10:
                ResponseParser.parseHeartData(data, request);
                return;

            case 12:
                ResponseParser.parseHrData(data, request);
                return;

            case 13:
                ResponseParser.parseStepData(data, request);
                return;

            case 15:
                this.commandHandler.parseDeviceInfo(data, request);
                return;

            case 16:
                ResponseParser.parseFindLostDevice(data, request, false);
                return;

            case 17:
                ResponseParser.parseBpData(data, request);
                return;

            case 18:
                ResponseParser.parseBoData(data, request);
                return;

            case 20:
                ResponseParser.parseInstantSportOrPpg(data, request);
                return;

            case 21: { /* Wrist */
                // Any value other than 1 in data[1], for example 0 or 2, reports wrist as false.
                int wrist = data[1];
                // Inline cases set status 1 themselves, except codes 7, 23 and 97 and subcommand 3
                // of code 81, which make no setStatus call here.
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.Wrist);
                request.setJson(ResponseParser.toJsonString(
                        new String[]{"wrist"},
                        new Boolean[]{wrist == 1}
                ));
                return;
            }

            case 22:
                ResponseParser.parseSedentary(data, request);
                return;

            case 23: { /* Units */
                request.setMrdReadEnum(MrdReadEnum.SettingUnit);
                UnitBean unit = new UnitBean();
                // data[2] is the unit and data[3] the temperature unit; data[1] is not read.
                unit.setUnit(data[2]);
                unit.setTempUnit(data[3]);
                ResponseParser.beanToRequestJson(unit, request);
                return;
            }

            case 24: { /* Hour format */
                // The value goes out unchanged under the key HourSelect, the same key that
                // subcommand 4 of code 81 uses.
                int hourSelect = data[2];
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.HourSelect);
                request.setJson(ResponseParser.toJsonString(
                        new String[]{"HourSelect"},
                        new Integer[]{hourSelect}
                ));
                return;
            }

            case 25:
                ResponseParser.parseCameraView(data, request, false);
                return;

            case 26:
                ResponseParser.parseStepSection(data, request);
                return;

            case 27:
                ResponseParser.parseSportHistory(data, request);
                return;

            case 34:
                ResponseParser.parseGpsReport(data, request);
                return;

            case 35:
                ResponseParser.parseClocks(data, request);
                return;

            case 48: {
                // Bits 0 and 1 of data[1] are two independent switches: flags 3 turns both on, and
                // flags 2 only the second. data[2] and data[3] are passed through as the remaining
                // two values.
                int flags = data[1];
                MrdHeartBloodAlert alert = new MrdHeartBloodAlert(
                        (flags & 1) == 1, (flags & 2) == 2, data[2], data[3]);
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.HeartBloodAlert);
                ResponseParser.beanToRequestJson(alert, request);
                return;
            }

            case 46:
                ResponseParser.parseNoDisturb(data, request);
                return;

            case 38:
                ResponseParser.parseWeather(data, request);
                return;

            // Codes 41 and 84 share one parser.
            case 41:
            case 84:
                ResponseParser.parseDrinkReminder(data, request);
                return;

            case 52:
                request.setStatus(1);
                request.setMrdReadEnum(MrdReadEnum.language);
                // The language code is boxed from data[2]; data[1] is ignored.
                request.setJson(ResponseParser.toJsonString(
                        new String[]{"language"},
                        new Object[]{data[2]}
                ));
                return;

            case 53:
                ResponseParser.parseDialIndex(data, request);
                return;

            case 54:
                ResponseParser.parseEventClock(data, request);
                return;

            case 56: {
                request.setMrdReadEnum(MrdReadEnum.Bp_Calibration);
                request.setStatus(1);
                BpCalibrationBean calibration = new BpCalibrationBean();
                calibration.setHp(data[2]);
                calibration.setLp(data[3]);
                // Only the value 1 at data[4] enables calibration.
                calibration.setEnable(data[4] == 1);
                ResponseParser.beanToRequestJson(calibration, request);
                return;
            }

            case 60:
                ResponseParser.parseMusicControl(data, request);
                return;

            case 64:
                ResponseParser.parseTempData(data, request);
                return;

            case 65:
                ResponseParser.parseTimingTempTest(data, request);
                return;

            case 66:
                ResponseParser.parseEcgSettings(data, request);
                return;

            case 69:
                ResponseParser.parseEcgWave(data, request);
                return;

            case 70:
                ResponseParser.parseTimingHrTest(data, request);
                return;

            case 87:
                ResponseParser.parseUiVersion(data, request);
                return;

            case 93:
                ResponseParser.parseCommand5D(data, request);
                return;

            case 80:
                ResponseParser.parseFemaleInfo(data, request);
                return;

            case 81:
                // Code 81 carries a subcommand in data[1]; subcommands other than 0 to 4 leave the
                // request untouched.
                switch (data[1]) {
                    case 0:
                        ResponseParser.parseUserInfo(data, request);
                        return;

                    case 1:
                        ResponseParser.parseSportTarget(data, request);
                        return;

                    case 2:
                        ResponseParser.parseSedentarySetting(data, request);
                        return;

                    case 3: {
                        request.setMrdReadEnum(MrdReadEnum.SettingUnit);
                        // Copies data[2] through data[18]; only payload[0] and payload[1] are
                        // used, so they equal data[2] and data[3], matching case 23.
                        int[] payload = new int[17];
                        System.arraycopy(data, 2, payload, 0, 17);

                        UnitBean unit = new UnitBean();
                        unit.setUnit(payload[0]);
                        unit.setTempUnit(payload[1]);

                        ResponseParser.beanToRequestJson(unit, request);
                        return;
                    }

                    case 4: {
                        // Same 17-value copy as subcommand 3; payload[0] is data[2], matching case
                        // 24.
                        int[] payload = new int[17];
                        System.arraycopy(data, 2, payload, 0, 17);

                        request.setMrdReadEnum(MrdReadEnum.HourSelect);
                        request.setStatus(1);
                        request.setJson(ResponseParser.toJsonString(
                                new String[]{"HourSelect"},
                                new Integer[]{payload[0]}
                        ));
                        return;
                    }

                    default:
                        return;
                }

            case 82:
                // Tested on the raw signed bytes; for 1 and 2 the signed and unsigned values
                // agree, so this gives the same result as testing data[2]. Other values return
                // without filling the request.
                if (bytes[2] == 1) {
                    ResponseParser.parseHistoryCount(data, request);
                    return;
                }
                if (bytes[2] == 2) {
                    this.commandHandler.parseHistoryData(data, request);
                    return;
                }
                return;

            case 85:
                ResponseParser.parseCommand55(data, request);
                return;

            case 96:
                // Code 96 also switches on data[1]; only subcommands 2, 4, 6 and 8 are handled.
                switch (data[1]) {
                    case 2:
                        ResponseParser.setHeartRateInterval(data, request);
                        return;

                    case 4:
                        ResponseParser.setEnableSleepHrCount(data, request);
                        return;

                    case 6:
                        ResponseParser.parseHrvHistory(data, request);
                        return;

                    case 8: {
                        request.setMrdReadEnum(MrdReadEnum.Vitals_Override);
                        request.setStatus(1);
                        VitalsOverrideParam param = new VitalsOverrideParam();
                        param.setVitalsOverride(data[2]);
                        ResponseParser.beanToRequestJson(param, request);
                        return;
                    }

                    default:
                        return;
                }

            case 97: { /* Advertisement */
                request.setMrdReadEnum(MrdReadEnum.advertisement);
                AdvertisementBean advertisement = new AdvertisementBean();
                advertisement.setInquire(data[1] == 2);
                // The interval is big-endian across two values: data[2] = 1 and data[3] = 244 give
                // 256 + 244 = 500. Inquire is true only when data[1] is 2.
                advertisement.setInterval((data[2] << 8) + data[3]);
                advertisement.setPower_level(data[4]);
                ResponseParser.beanToRequestJson(advertisement, request);
                return;
            }

            case 252: {
                // Code 252 nests subcommands that reuse the top-level codes 9, 16, 25 and 60, but
                // passes true to their parsers instead of false. Subcommand 8 maps to phone
                // control rather than app push, and any other subcommand returns with the request
                // unchanged.
                int sub = data[1];
                if (sub != 8) {
                    if (sub != 9) {
                        if (sub != 16) {
                            if (sub != 25) {
                                if (sub != 60) {
                                    return;
                                }
                                ResponseParser.parseMusicControl(data, request);
                                return;
                            }
                            ResponseParser.parseCameraView(data, request, true);
                            return;
                        }
                        ResponseParser.parseFindLostDevice(data, request, true);
                        return;
                    }
                    ResponseParser.parseTestStop(data, request, true);
                    return;
                }

                // Phone control needs data[2] == 3; data[3] then selects hang up, answer or mute,
                // and only the enum and status are set, with no JSON.
                if (data[2] == 3) {
                    switch (data[3]) {
                        case 0:
                            request.setMrdReadEnum(MrdReadEnum.HangUpPhone);
                            request.setStatus(1);
                            return;
                        case 1:
                            request.setMrdReadEnum(MrdReadEnum.AnswerPhone);
                            request.setStatus(1);
                            return;
                        case 2:
                            request.setMrdReadEnum(MrdReadEnum.MutePhone);
                            request.setStatus(1);
                            return;
                        default:
                            return;
                    }
                }
                return;
            }

            default:
                return;
        }
    }

    @Override
    public final MrdReadRequest read(byte[] data) {
        BitUtil.toHexString(data);
        MrdReadRequest request = new MrdReadRequest();
        
        // A null frame, or one of any length other than 20, returns a fresh request with nothing
        // set.
        if (data == null) {
            return request;
        }
        if (data.length != 20) {
            return request;
        }

        int[] intData = new int[data.length];
        // Masking with 0xFF maps signed bytes onto 0..255, so byte -4 becomes 252; this is how
        // codes above 127, such as 252, can match in dispatch.
        for (int i = 0; i < data.length; i++) {
            intData[i] = data[i] & 0xFF;
        }

        try {
            // Any Exception from parsing is printed, and the request is returned as filled so far;
            // Errors are not caught.
            this.dispatch(data, intData, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }
}
