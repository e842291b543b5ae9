/*
 * Callbacks for health reminders, split into setting, reading and reporting, each with a success
 * and a failure method, plus one for a function the watch lacks.
 */
package com.evmero.protocol.listener;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.HealthRemind;
import com.evmero.protocol.model.enums.HealthRemindType;

/** Health reminders (drink water, sedentary...) set, read and reported by the evmero watch. */
public interface IHealthRemindListener extends IListener {
    void functionNotSupport();

    void onHealthRemindSettingSuccess(HealthRemind healthRemind);

    /**
     * A setting failure carries only the reminder type, not a HealthRemind.
     */
    void onHealthRemindSettingFailed(HealthRemindType type);

    void onHealthRemindRead(HealthRemind healthRemind);

    void onHealthRemindReadingComplete();

    void onHealthRemindReadFailed();

    void onHealthRemindReport(HealthRemind healthRemind);

    void onHealthRemindReportFailed();
}
