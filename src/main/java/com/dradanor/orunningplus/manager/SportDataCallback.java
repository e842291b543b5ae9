/*
 * Turns a sport summary reported by the device into one saved sport record, while the request and
 * status callbacks only log. The summary's point list is walked three times to total steps,
 * distance and calories. Those totals go to DataManager.saveSportRecord along with the report's
 * heart-rate and pace figures.
 */
package com.dradanor.orunningplus.manager;

import com.zaldevel.ble.bean.DevSportInfoBean;
import com.zaldevel.ble.bean.SportRequestBean;
import com.zaldevel.ble.bean.SportStatusBean;
import com.zaldevel.ble.callback.SportCallBack;

import java.util.Date;
import java.util.Iterator;

import logging.Logger2;

public final class SportDataCallback implements SportCallBack {
    public void onDevSportInfo(DevSportInfoBean bean) {
        Logger2.log("ZHManager 运动信息：" + bean);

        // A null bean is only logged, and nothing is saved.
        if (bean != null) {
            Date recordTime = new Date(bean.getRecordPointIdTime());
            long reportDuration = bean.getReportDuration();
            // An empty point list gives zero steps, zero distance and zero calories.
            Iterable sportData = bean.getRecordPointSportData();
            int total = 0;
            Iterator iterator = sportData.iterator();
            while (iterator.hasNext()) {
                DevSportInfoBean.RecordPointSportData point = (DevSportInfoBean.RecordPointSportData) iterator.next();
                total += point.step;
            }
            // unitCoin keeps the step total so that total can be reused for calories.
            int unitCoin = total;
            Iterable distanceData = bean.getRecordPointSportData();
            double distanceSum = 0.0;
            Iterator distanceIterator = distanceData.iterator();
            while (distanceIterator.hasNext()) {
                DevSportInfoBean.RecordPointSportData point = (DevSportInfoBean.RecordPointSportData) distanceIterator.next();
                distanceSum += point.distance;
            }
            // The distance sum is divided by 1000, so points of 1500 and 2500 give 4000 and then
            // 4.0f.
            float distanceKm = (float) distanceSum / 1000.0f;

            sportData = bean.getRecordPointSportData();
            total = 0;
            iterator = sportData.iterator();
            while (iterator.hasNext()) {
                DevSportInfoBean.RecordPointSportData point = (DevSportInfoBean.RecordPointSportData) iterator.next();
                total += point.cal;
            }

            int maxHeart = bean.getReportMaxHeart();
            int minHeart = bean.getReportMinHeart();
            int avgHeart = bean.getReportAvgHeart();
            // The paces are truncated to int by the casts.
            int fastPace = (int) bean.getReportFastPace();
            int slowestPace = (int) bean.getReportSlowestPace();
            int avgPace = (int) bean.getReportAvgPace();
            // The three zeros between average heart rate and fastest pace, and every trailing
            // null, are constants not taken from the bean.
            DataManager.saveSportRecord(recordTime, bean.getRecordPointSportType(), reportDuration, unitCoin, distanceKm, total, maxHeart, minHeart, avgHeart, 0, 0, 0, fastPace, slowestPace, avgPace,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }

    }

    public void onSportRequest(SportRequestBean bean) {

        Logger2.log("ZHManager 运动变化：" + bean);
    }

    public void onSportStatus(SportStatusBean bean) {
        Logger2.log("ZHManager 运动状态：" + bean);
    }

}
