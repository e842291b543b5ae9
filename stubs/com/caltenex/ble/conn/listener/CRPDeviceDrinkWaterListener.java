// Stand-in for the CRP watch SDK's CRPDeviceDrinkWaterListener (com.caltenex.ble, no registry serves it): told of the watch's drink water settings and records.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;
import java.util.List;

public interface CRPDeviceDrinkWaterListener {
    void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info);

    void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo info);

    void onDrinkWaterGoals(int goals);

    void onTodayWaterIntake(int isNotify);

    void onWaterIntakeChange(CRPWaterIntakeInfo info);

    void onTodayWaterIntakeHistoryChange(List<CRPWaterIntakeInfo> list);

    void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType type, int timestamp);

    void requestWaterIntakeHistory();
}
