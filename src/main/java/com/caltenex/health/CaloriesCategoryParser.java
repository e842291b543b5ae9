/*
 * Builds half-hour calorie totals for today and yesterday from a chain of paged packets. The first
 * byte of each packet is a flag: 0 resets and starts today, 1 ends today, 2 resets and starts
 * yesterday, and 3 ends yesterday. Pages that are not final are appended to the matching list, and
 * the next page is requested through HistoryCommand.buildHistoryType92 over BleClient. Final pages
 * return a CRPCaloriesCategoryInfo, with today's not-yet-reached slots set to zero. The lists are
 * instance state, so one parser must see one sequence in order.
 */
package com.caltenex.health;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPCaloriesCategoryInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.command.HistoryCommand;
import com.caltenex.connect.BleClient;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CaloriesCategoryParser {
    /**
     * Flags that clear the matching accumulated list before its values are appended.
     */
    public static final byte RESET_TODAY_FLAG = 0;
    public static final byte RESET_YESTERDAY_FLAG = 2;

    /**
     * Each value covers one 30-minute slot, which is also the divisor used to find the current
     * slot.
     */
    private static final int INTERVAL_MINUTES = 30;
    private static final byte TODAY_FLAG = 1;
    private static final byte YESTERDAY_FLAG = 3;

    private List<Integer> todayCalories = new ArrayList<>();
    private List<Integer> yesterdayCalories = new ArrayList<>();

    @NonNull
    private CRPCaloriesCategoryInfo buildCaloriesCategoryInfo(CRPCategoryHistoryDay day,
                                                              List<Integer> calories) {
        return new CRPCaloriesCategoryInfo(day, INTERVAL_MINUTES, calories);
    }

    /**
     * Returns null for every intermediate page; only flags 1 and 3 produce a result.
     */
    public CRPCaloriesCategoryInfo parseCaloriesCategory(byte[] rawData) {
        if (ByteUtils.isEmpty(rawData)) {
            return null;
        }

        byte index = rawData[0];
        clearCalories(index);

        List<Integer> heatList = parseCaloriesValues(rawData);
        appendCalories(index, heatList);

        if (TODAY_FLAG == index) {
            List<Integer> caloriesFiteredList = filterTodayCalories(todayCalories);
            return buildCaloriesCategoryInfo(CRPCategoryHistoryDay.TODAY, caloriesFiteredList);
        } else if (YESTERDAY_FLAG == index) {
            return buildCaloriesCategoryInfo(CRPCategoryHistoryDay.YESTERDAY, yesterdayCalories);
        } else {
            // Flag 0 leads to a request for flag 1, and flag 2 to a request for flag 3.
            sendCaloriesRequest((byte) (index + 1));
        }
        return null;
    }

    /**
     * 过滤当前已走没走到的时间.
     */
    private List<Integer> filterTodayCalories(List<Integer> todayCalories) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Number of slots already completed today. For example, 09:45 gives 585/30 = 19, so slots
        // 0 to 18 are kept and later slots are zeroed.
        int index = (hour * 60 + minute) / INTERVAL_MINUTES;
        LogUtil.info("filterTodayCaloriesCategory index: " + index);

        List<Integer> todayFiteredCalories = new ArrayList<>();
        // The output keeps the input size; only the values past the current slot change.
        for (int i = 0; i < todayCalories.size(); i++) {
            if (i < index) {
                todayFiteredCalories.add(todayCalories.get(i));
            } else {
                todayFiteredCalories.add(0);
            }
        }
        return todayFiteredCalories;
    }

    /**
     * 发送热量分类数据请求.
     */
    private void sendCaloriesRequest(byte flag) {
        byte[] categoryHistory = HistoryCommand.buildHistoryType92(flag);
        BleClient.getInstance().send(categoryHistory);
    }

    /**
     * After the flag byte, reads 4-byte unsigned values divided by 10000 with integer truncation;
     * for example, 123456 becomes 12.
     */
    private List<Integer> parseCaloriesValues(byte[] rawData) {
        byte[] oneData = new byte[4];
        List<Integer> calories = new ArrayList<>();
        for (int i = 1; i < rawData.length; i = i + 4) {
            System.arraycopy(rawData, i, oneData, 0, 4);
            int calory = (int) (ByteUtils.bytesToUnsignedInt(oneData) / 10000);
            calories.add(calory);
        }
        return calories;
    }

    /**
     * Only flags 0 and 2 clear a list, so flags 1 and 3 append to whatever is already collected.
     */
    private void clearCalories(byte index) {
        if (index == 0) {
            todayCalories.clear();
        } else if (RESET_YESTERDAY_FLAG == index) {
            yesterdayCalories.clear();
        }
    }

    /**
     * Flags up to 1 go to today and flags 2 to 3 go to yesterday; larger flags are dropped.
     * Because the flag is a signed byte, negative flags also land in today.
     */
    private void appendCalories(byte index, List<Integer> heatList) {
        if (index <= TODAY_FLAG) {
            todayCalories.addAll(heatList);
        } else if (index <= YESTERDAY_FLAG) {
            yesterdayCalories.addAll(heatList);
        }
    }

}
