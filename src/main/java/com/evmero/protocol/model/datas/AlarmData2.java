/*
 * Pairs an EMultiAlarmOprate with its list of Alarm2Setting entries, which are set only through
 * the two-argument constructor.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EMultiAlarmOprate;
import com.evmero.protocol.model.settings.Alarm2Setting;
import java.util.List;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class AlarmData2 implements Serializable {
    public AlarmData2() {
    }

    private EMultiAlarmOprate value0;

    private List<Alarm2Setting> value1;

    /**
     * The list is stored by reference; the no-argument constructor leaves both fields null.
     */
    public AlarmData2(EMultiAlarmOprate value0, List<Alarm2Setting> value1) {
        this.value0 = value0;
        this.value1 = value1;
    }
}
