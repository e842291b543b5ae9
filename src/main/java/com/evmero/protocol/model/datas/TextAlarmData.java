/*
 * Holds a text-alarm result: an operation status with either a list of alarm settings or an
 * arbitrary object. The two constructors write separate pairs of fields, so an object built one
 * way leaves the other pair null.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EMultiAlarmOprate;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import java.util.List;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class TextAlarmData implements Serializable {
    public TextAlarmData() {
    }

    private EMultiAlarmOprate rEAD_SUCCESS_SAME_CRC;

    private List<TextAlarm2Setting> queryNow;

    public TextAlarmData(EMultiAlarmOprate rEAD_SUCCESS_SAME_CRC, List<TextAlarm2Setting> queryNow) {
        this.rEAD_SUCCESS_SAME_CRC = rEAD_SUCCESS_SAME_CRC;
        this.queryNow = queryNow;
    }

    private EMultiAlarmOprate value0;

    private Object value1;

    public TextAlarmData(EMultiAlarmOprate value0, Object value1) {
        this.value0 = value0;
        this.value1 = value1;
    }
}
