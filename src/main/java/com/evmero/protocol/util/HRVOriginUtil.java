/*
 * Buckets one day of HRV records into a 144 by 10 grid and turns each ten-minute slot into a sum
 * point and a rounded-average point, plus day-wide max, min and mean. The constructor stores the
 * list and calls reset, which clears both point lists and runs calcOneDayListAverage when the list
 * has records. The getters then read the grid, the stats and the average points.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.HRVOriginData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HRVOriginUtil {

    /**
     * The row is time / 10 and the column is time % 10, so time 125 lands in row 12, column 5. A
     * later record with the same time overwrites that cell.
     */
    private int[][] hrvTable = new int[144][10];
    ArrayList<Map<String, Float>> tenMinuteAverages = new ArrayList<>(); // 每10分钟的平均值
    ArrayList<Map<String, Float>> tenMinuteSums = new ArrayList<>();

    int maxValue = 0;
    int minValue = 9999;
    int sumValue = 0;
    int validCount = 0;
    int averageValue = 0;
    List<HRVOriginData> hrvOriginList;

    private Map<String, Float> createPoint(float value, int time, boolean isNextDay) {
        Map<String, Float> item = new HashMap<>();
        // Slots 132 to 143 get day -1. That sorts them after day-0 points in DescTimeComparator
        // and before them in AscTimeComparator.
        item.put("day", isNextDay ? -1f : 0f);
        item.put("time", (float) time);
        item.put("value", value);
        return item;
    }

    private void reset() {

        if (tenMinuteAverages != null && !tenMinuteAverages.isEmpty()) {
            tenMinuteAverages.clear();
        }

        if (tenMinuteSums != null && !tenMinuteSums.isEmpty()) {
            tenMinuteSums.clear();
        }

        if (hrvOriginList != null && !hrvOriginList.isEmpty()) {
            calcOneDayListAverage(hrvOriginList);
        }

    }

    /**
     * Slots with no nonzero values are skipped, so each list holds one point per non-empty slot,
     * timed at the slot start (slot 7 gives 70).
     */
    private void fillAverages(int cycle, int[] averages, int[] counts, int[] sums, List<Map<String, Float>> sumRefs, List<Map<String, Float>> averageRefs) {
        for (int i = 0; i < cycle; i++) {
            if (counts[i] != 0) { // 当前10分钟内，有数据（1条或多条）
                float value = sums[i];
                int time = i * 10;
                sumRefs.add(createPoint(value, time, isLateSlot(i)));//累加数据

                double _value = (double) sums[i] / counts[i];
                // Rounding to one decimal and then truncating means 155 / 2 = 77.5 gives 77, while
                // 77.96 rounds to 78.0 and gives 78.
                _value = getPositionDoubleUP(_value);
                averages[i] = (int) _value;
                value = averages[i];
                averageRefs.add(createPoint(value, time, isLateSlot(i)));//平均数据
            }
        }
    }

    private boolean isLateSlot(int i) {
        return ((i < 132) ? false : true);
    }

    /**
     * Runs for every record, zeros included, so a zero can set minValue to 0 and lower the mean.
     * accumulate leaves zeros out of the slot sums.
     */
    private void updateStats(int v) {
        validCount++;
        sumValue += v;
        if (maxValue < v) {
            maxValue = v;
        }
        if (minValue > v) {
            minValue = v;
        }

    }

    private void accumulate(int[] counts, int[] sums, int i, int v) {
        if (isValid(v)) {
            counts[i]++;
            sums[i] += v;
        }
    }

    private boolean isValid(int value) {
        return value != 0;
    }

    public HRVOriginUtil(List<HRVOriginData> hrvOriginList) {
        this.hrvOriginList = hrvOriginList;
        reset();
    }

    /**
     * Calling this again on the same instance adds to the running stats and appends more points,
     * because neither is cleared here.
     */
    public void calcOneDayListAverage(List<HRVOriginData> hrvOriginList) {
        // 每10分钟一个区间，共144个区间
        int[] averages = new int[144];
        int[] counts = new int[144]; // 每10分钟内, 记录有数据项目的数量
        int[] sums = new int[144]; // 每10分钟内, 所有项目的总和

        // A time outside 0 to 1439 throws out of the grid bounds. The exception is printed, the
        // remaining records are skipped, and the slots gathered so far are still averaged.
        try {
            for (HRVOriginData origin : hrvOriginList) {
                int time = origin.getmTime().getHMValue();
                int section = time / 10;
                int index = time % 10;
                hrvTable[section][index] = origin.getHrvValue();
                int value = hrvTable[section][index];
                updateStats(value);
                accumulate(counts, sums, section, value); // 有数据的10分钟，项目个数和累加和
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        fillAverages(144, averages, counts, sums, tenMinuteSums, tenMinuteAverages);

        if (validCount != 0) {
            // Integer division truncates, so a sum of 250 over 3 values gives 83.
            averageValue = (sumValue / validCount);
        }
    }

    /**
     * Returns all ten cells of row index, including zeros, timed index * 10 + col. An index
     * outside 0 to 143 throws.
     */
    public List<Map<String, Float>> getDetailList(int index) {
        List<Map<String, Float>> resultDetail = new ArrayList<>();

        for (int col = 0; col < 10; col++) {
            resultDetail.add(createPoint(hrvTable[index][col], index * 10 + col, isLateSlot(index)));
        }
        if (!resultDetail.isEmpty()) {
            Collections.sort(resultDetail, new AscTimeComparator());
        }
        return resultDetail;
    }

    /**
     * Returns {max, min, average}. With no records this is {0, 9999, 0}.
     */
    public int[] getOnedayDataArr(int day) {
        int[] oneday = new int[3];
        oneday[0] = maxValue; //maxValue
        oneday[1] = minValue;
        oneday[2] = averageValue;
        return oneday;
    }

    /**
     * 保留一位小数四舍五入后取整
     */
    public int getPositionDoubleUP(double rate) {
        BigDecimal bigDecimal = new BigDecimal(rate);
        BigDecimal decimal = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        double result = decimal.doubleValue();
        return (int) result;
    }

    public List<Map<String, Float>> getTenMinuteData() {
        // Sorts the stored list in place and returns it, not a copy. Day-0 points come first, and
        // each day runs newest time first.
        List<Map<String, Float>> result = tenMinuteAverages;
        if (result != null && !result.isEmpty()) {
            Collections.sort(result, new DescTimeComparator());
        }
        return result;
    }

    public class DescTimeComparator implements Comparator<Map<String, Float>> {
        @Override
        public int compare(Map<String, Float> o1, Map<String, Float> o2) {
            // Both maps need day and time keys, or unboxing throws. Times come from ints, so
            // casting the difference to int keeps its sign.
            float day1 = o1.get("day");
            float day2 = o2.get("day");
            float time1 = o1.get("time");
            float time2 = o2.get("time");
            if (day1 == day2) {
                return (int) (time2 - time1);
            } else {
                return (int) (day2 - day1);
            }
        }
    }

    public class AscTimeComparator implements Comparator<Map<String, Float>> {
        @Override
        public int compare(Map<String, Float> o1, Map<String, Float> o2) {
            float day1 = o1.get("day");
            float day2 = o2.get("day");
            float time1 = o1.get("time");
            float time2 = o2.get("time");
            if (day1 == day2) {
                return (int) (time1 - time2);
            } else {
                return (int) (day1 - day2);
            }
        }
    }


}
