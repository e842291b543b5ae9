/*
 * Builds half-hour step totals for today and yesterday from a chain of paged packets. The first
 * byte of each packet is a flag: 0 resets and starts today, 1 ends today, 2 resets and starts
 * yesterday, and 3 ends yesterday. Intermediate pages are appended to instance lists, and the next
 * page is requested through HistoryCommand.buildHistoryType89 over BleClient. The final page of
 * each day returns a CRPStepsCategoryInfo, with today's future slots set to zero, so pages must
 * reach one parser in order.
 */
package com.caltenex.health;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.command.HistoryCommand;
import com.caltenex.connect.BleClient;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StepsCategoryParser {
    /**
     * Flags that clear the matching accumulated list before its values are appended.
     */
    public static final byte RESET_TODAY_FLAG = 0;
    public static final byte RESET_YESTERDAY_FLAG = 2;

    private static final int INTERVAL_MINUTES = 30;
    private static final byte TODAY_FLAG = 1;
    private static final byte YESTERDAY_FLAG = 3;

    /**
     * Accumulated across calls until a reset flag arrives.
     */
    private List<Integer> todaySteps = new ArrayList<>();
    private List<Integer> yesterdaySteps = new ArrayList<>();

    @NonNull
    private CRPStepsCategoryInfo buildStepsCategoryInfo(CRPCategoryHistoryDay day,
                                                        List<Integer> steps) {
        return new CRPStepsCategoryInfo(day, INTERVAL_MINUTES, steps);
    }

    /**
     * Returns null for every intermediate page; only flags 1 and 3 produce a result.
     */
    public CRPStepsCategoryInfo parseStepsCategory(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        byte index = rawData[0];
        clearStepsCategory(index);

        List<Integer> stepList = parseStepValues(rawData);
        appendStepsCategory(index, stepList);

        if (TODAY_FLAG == index) {
            List<Integer> stepFiteredList = filterTodaySteps(todaySteps);
            return buildStepsCategoryInfo(CRPCategoryHistoryDay.TODAY, stepFiteredList);
        } else if (YESTERDAY_FLAG == index) {
            return buildStepsCategoryInfo(CRPCategoryHistoryDay.YESTERDAY, yesterdaySteps);
        } else {
            // Flag 0 leads to a request for flag 1, and flag 2 to a request for flag 3.
            sendStepsRequest((byte) (index + 1));
        }
        return null;
    }

    /**
     * 过滤当前已走没走到的时间.
     */
    private List<Integer> filterTodaySteps(List<Integer> todaySteps) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Number of completed 30-minute slots today; for example, 13:10 gives 790/30 = 26, so
        // slots from 26 onward become 0.
        int index = (hour * 60 + minute) / INTERVAL_MINUTES;
        LogUtil.info("filterTodayStepsCategory index: " + index);

        List<Integer> todayFiteredSteps = new ArrayList<>();
        for (int i = 0; i < todaySteps.size(); i++) {
            if (i < index) {
                todayFiteredSteps.add(todaySteps.get(i));
            } else {
                todayFiteredSteps.add(0);
            }
        }
        return todayFiteredSteps;
    }

    /**
     * 发送步数分类数据请求.
     */
    private void sendStepsRequest(byte flag) {
        byte[] categoryHistory = HistoryCommand.buildHistoryType89(flag);
        BleClient.getInstance().send(categoryHistory);
    }

    /**
     * After the flag byte, each step count spans two bytes: the later byte is passed to
     * unsignedShort as h and the earlier one as l.
     */
    private List<Integer> parseStepValues(byte[] rawData) {
        List<Integer> steps = new ArrayList<>();
        for (int i = 1; i < rawData.length; i = i + 2) {
            byte h = rawData[i + 1];
            byte l = rawData[i];
            int step = ByteUtils.unsignedShort(h, l);
            steps.add(step);
        }
        return steps;
    }

    /**
     * Only flags 0 and 2 clear a list, so flags 1 and 3 append to what is already collected.
     */
    private void clearStepsCategory(byte flag) {
        if (flag == 0) {
            todaySteps.clear();
        } else if (RESET_YESTERDAY_FLAG == flag) {
            yesterdaySteps.clear();
        }
    }

    /**
     * Flags up to 1 go to today and flags 2 to 3 go to yesterday; larger flags are dropped, and
     * negative signed flags land in today.
     */
    private void appendStepsCategory(byte flag, List<Integer> steps) {
        if (flag <= TODAY_FLAG) {
            todaySteps.addAll(steps);
        } else if (flag <= YESTERDAY_FLAG) {
            yesterdaySteps.addAll(steps);
        }
    }

}
