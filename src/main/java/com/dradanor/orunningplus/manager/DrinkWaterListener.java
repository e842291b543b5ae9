/*
 * Receives drink-water callbacks from the watch SDK, but only onDrinkWaterPeriod does any work;
 * every other callback is empty. When a period info arrives, it reads the start time, count,
 * enable flag, period and current cups, and logs them all. It then writes a ReminderWriteBlock
 * through the shared Realm instance held in DatabaseHolder.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener;

import io.realm.kotlin.Realm;
import java.util.List;
import logging.Logger2;
import app.db.DatabaseHolder;

public final class DrinkWaterListener implements CRPDeviceDrinkWaterListener {
    @Override
    public void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType type, int timestamp) {
    }

    @Override
    public void onDrinkWaterGoals(int goals) {

    }

    @Override
    public void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo CRPPeriodInfo) {
        // A null info is ignored, so nothing is logged or written.
        if (CRPPeriodInfo != null) {
            String dateString = androidx.health.connect.client.records.b.h();
            int startHour = CRPPeriodInfo.getStartHour();
            int startMinute = CRPPeriodInfo.getStartMinute();
            // The count and currentCups values only reach the log; they are not passed to the
            // write block.
            int count = CRPPeriodInfo.getCount();
            boolean isEnable = CRPPeriodInfo.isEnable();
            int period = CRPPeriodInfo.getPeriod();
            int currentCups = CRPPeriodInfo.getCurrentCups();
            Logger2.log("Drink isEnable " + isEnable + ",startHour " + startHour + ",startMinute " + startMinute + ",count " + count + ",period " + period + ",currentCups " + currentCups);

            // The block receives, in this order, the start hour, the string from b.h(), the start
            // minute, the period and the enable flag.
            Realm realm = DatabaseHolder.db;
            ((io.realm.kotlin.internal.RealmImpl) realm).o(new ReminderWriteBlock(startHour, dateString, startMinute, period, isEnable));

        }
    }

    @Override
    public void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo CRPNewPeriodInfo) {

    }

    @Override
    public void onTodayWaterIntake(int isNotify) {

    }

    @Override
    public void onTodayWaterIntakeHistoryChange(List waterIntakeInfos) {

    }

    @Override
    public void onWaterIntakeChange(CRPWaterIntakeInfo CRPWaterIntakeInfo) {

    }

    @Override
    public void requestWaterIntakeHistory() {

    }
}
