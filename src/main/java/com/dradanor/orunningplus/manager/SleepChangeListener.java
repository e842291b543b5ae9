/*
 * Turns sleep reports from the CRP watch connection into records saved through DataManager. Both
 * callbacks map each detail's type to a stage code, build a start time from a base date plus the
 * detail's minute value, save every detail with saveSubSleep, then save one summary with
 * saveSleepData. The history callback also picks its base date from the reported day. Through the
 * connection held by the shared CRPManager it then asks for the next older day, so one YESTERDAY
 * query walks the chain down to THREE_DAYS_AGO.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.type.CRPHistoryDay;

import com.dradanor.orunningplus.utils.TimeUtils;
import logging.Logger2;

import java.util.Calendar;
import java.util.Date;

public final class SleepChangeListener implements CRPSleepChangeListener {
    /**
     * Supplies bleConnection for the follow-up history queries; a null connection there ends the
     * chain.
     */
    public final CRPManager sleepManager;

    public SleepChangeListener(CRPManager crpManager) {
        this.sleepManager = crpManager;
    }

    /**
     * 历史睡眠数据回调，逐条保存睡眠详情并保存汇总
     *
     * @param day       哪天的数据
     * @param sleepInfo sleepInfo 睡眠信息
     */
    @Override
    public void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo sleepInfo) {
        Logger2.log("onPastSleepChange  " + day + "  " + sleepInfo);

        // Base date for every entry of this report; the default of two days back is replaced in
        // each branch below.
        Date calendarNew = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(calendarNew);
        calendar.add(Calendar.DATE, -2);
        Date timeStart = calendar.getTime();

        // YESTERDAY also gives now minus two days, THE_DAY_BEFORE_YESTERDAY uses
        // TimeUtils.offsetDay, and any other value, THREE_DAYS_AGO included, gives now minus four
        // days; only the date part is used later, so the time of the call does not matter.
        if (day == CRPHistoryDay.YESTERDAY) {//昨日
            Date calendarNew2 = new Date();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(calendarNew2);
            calendar2.add(Calendar.DATE, -2);
            timeStart = calendar2.getTime();
        } else if (day == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY) {//前日
            timeStart = TimeUtils.offsetDay(new Date());
        } else {//大前天
            Date calendarNew2 = new Date();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(calendarNew2);
            calendar2.add(Calendar.DATE, -4);
            timeStart = calendar2.getTime();
        }

        // With no report nothing is saved, but the follow-up query below still runs.
        if (null != sleepInfo) {
            if (null != sleepInfo.getDetails()) {
                for (CRPSleepInfo.DetailBean detailBean : sleepInfo.getDetails()) {
                    int statue = 0;
                    // Types 0, 1 and 2 keep their value; any other type is saved as 1.
                    switch (detailBean.getType()) {
                        case 0:
                            statue = 0;
                            break;
                        case 1:
                            statue = 1;
                            break;
                        case 2:
                            statue = 2;
                            break;
                        default:
                            statue = 1;
                            break;
                    }
                    // Only the date is taken from timeStart and each entry's clock time comes from
                    // its own minute value; the joined string must parse with the yyyy-MM-dd HH:mm
                    // pattern below, or the entry is skipped.
                    String timeStr = TimeUtils.format("yyyy-MM-dd", timeStart);

                    //最后一条数据以结束时间减去时长作为开始时间
                    if (sleepInfo.getDetails().indexOf(detailBean) == sleepInfo.getDetails().size() - 1) {//最后一条
                        Date startTime = TimeUtils.parse(timeStr + " " + TimeUtils.formatMinutes(detailBean.getEndTime()), "yyyy-MM-dd HH:mm");
                        if (startTime != null) {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(startTime);
                            cal.add(Calendar.MINUTE, -detailBean.getTotalTime());
                            DataManager.saveSubSleep(cal.getTime(), statue, detailBean.getTotalTime());
                        }
                    } else {//非最后一条数据
                        // Every other entry is saved at its own start time with its own total
                        // time.
                        Date startTime = TimeUtils.parse(timeStr + " " + TimeUtils.formatMinutes(detailBean.getStartTime()), "yyyy-MM-dd HH:mm");
                        if (startTime != null) {
                            DataManager.saveSubSleep(startTime, statue, detailBean.getTotalTime());
                        }
                    }
                }
            }
        }

        if (null != sleepInfo) {
            // The summary stores light plus REM time as one value, next to restful and sober time,
            // under the same base date as the entries.
            DataManager.saveSleepData(sleepInfo.getRestfulTime(), sleepInfo.getLightTime() + sleepInfo.getRemTime(), timeStart, sleepInfo.getSoberTime());

            Logger2.log("mSleepChangeListener: totalTime " + sleepInfo.getTotalTime());
            Logger2.log("mSleepChangeListener: lightTime " + sleepInfo.getLightTime());
            Logger2.log("mSleepChangeListener: restfulTime " + sleepInfo.getRestfulTime());
            androidx.health.connect.client.records.b.v("mSleepChangeListener: awakeTime ", sleepInfo.getSoberTime(), " +",
                    sleepInfo.getRemTime());
        }

        /*
         * 依次查询前日、大前天的睡眠数据。
         */
        if (day == CRPHistoryDay.YESTERDAY) {
            // Each step runs only when the connection exists; THREE_DAYS_AGO or any other day
            // starts no further query, so a chain begun at YESTERDAY ends after three reports.
            CRPBleConnection conn = sleepManager.bleConnection;
            if (conn != null) conn.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY);
        } else if (day == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY) {
            CRPBleConnection conn = sleepManager.bleConnection;
            if (conn != null) conn.queryHistorySleep(CRPHistoryDay.THREE_DAYS_AGO);
        }

    }


    /**
     * 当日睡眠数据回调，按当日日期逐条保存睡眠详情并保存汇总
     *
     * @param sleepInfo sleepInfo 睡眠信息
     */
    @Override
    public void onSleepChange(CRPSleepInfo sleepInfo) {
        // Every entry is dated by this day, taken from TimeUtils.toDayDate of the current time;
        // sleepInfo is dereferenced next without a check, so it must not be null.
        Date date = TimeUtils.toDayDate(new Date());
        if (null != sleepInfo.getDetails()) {
            for (CRPSleepInfo.DetailBean detailBean : sleepInfo.getDetails()) {
                int statue = 0;
                switch (detailBean.getType()) {
                    case 0:
                        statue = 0;
                        break;
                    case 1:
                        statue = 1;
                        break;
                    case 2:
                        statue = 2;
                        break;
                    default:
                        statue = 1;
                        break;
                }

                String timeStr = TimeUtils.format("yyyy-MM-dd", date);

                // Same placement as the history callback: the last entry is set back from its end
                // time by its total time, and the others start at their own start time.
                if (sleepInfo.getDetails().indexOf(detailBean) == sleepInfo.getDetails().size() - 1) {//最后一条
                    Date startTime = TimeUtils.parse(timeStr + " " + TimeUtils.formatMinutes(detailBean.getEndTime()), "yyyy-MM-dd HH:mm");
                    if (startTime != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(startTime);
                        cal.add(Calendar.MINUTE, -detailBean.getTotalTime());
                        DataManager.saveSubSleep(cal.getTime(), statue, detailBean.getTotalTime());
                    }
                } else {
                    Date startTime = TimeUtils.parse(timeStr + " " + TimeUtils.formatMinutes(detailBean.getStartTime()), "yyyy-MM-dd HH:mm");
                    if (startTime != null) {
                        DataManager.saveSubSleep(startTime, statue, detailBean.getTotalTime());
                    }
                }
            }
        }
        // The summary goes under today's date, again with REM time added into the light-time
        // value.
        DataManager.saveSleepData(sleepInfo.getRestfulTime(), sleepInfo.getLightTime() + sleepInfo.getRemTime(), date, sleepInfo.getSoberTime());

        Logger2.log("mSleepChangeListener: totalTime " + sleepInfo.getTotalTime());
        Logger2.log("mSleepChangeListener: lightTime " + sleepInfo.getLightTime());
        Logger2.log("mSleepChangeListener: restfulTime " + sleepInfo.getRestfulTime());
        androidx.health.connect.client.records.b.v("mSleepChangeListener: awakeTime ", sleepInfo.getSoberTime(), " +",
                sleepInfo.getRemTime());
    }
}
