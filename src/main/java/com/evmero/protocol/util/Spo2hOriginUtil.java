/*
 * Turns one day of per-reading records into slot series and day totals for SpO2, cardiac load,
 * breathing, sport (sleep), low-SpO2 time and apnea. The constructor clears all results and, for a
 * non-empty list, runs calcOneDayListAverage. That method files each record into a 144 x 10 grid
 * by its time value and adds up per-slot counts and sums. It then builds the series through
 * buildSpo2hMinList and fillAverages, and finally the whole-day averages. The series lists, the
 * hypoxia flag and the sleep and SpO2 totals are static, so every instance shares them and a new
 * instance replaces what an earlier one returned.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.enums.ESpo2hDataType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 对原始的数据进行处理,形成曲线数据,
 */
public class Spo2hOriginUtil {

    /**
     * Readings per slot: a time value v goes to slot v / 10 and to position v % 10 within that
     * slot.
     */
    public final static int TIME_FLAG = 10;
    /**
     * With six slots an hour, hour 22 starts at slot 22 * 6 = 132.
     */
    public final static int TIME_FLAG_ONE_HOUR_POINT = 6;//一小时6个点
    /**
     * Number of slots in the grids and per-slot arrays, so a time value must lie in 0..1439 to
     * index them.
     */
    public final static int TIME_FLAG_ONE_DAY_POINT = 144;//一天144个点
    /**
     * Slots from 22 * 6 = 132 onward are marked as night, with day -1 in each point.
     */
    public static final int YESTERDAY_HOUR_START = 22;
    /**
     * SpO2 readings count only in 75..99 inclusive, so 0 and values above 99 are left out of the
     * sums.
     */
    public final static int MIN_VALUE_SP02H = 75;
    public final static int MAX_VALUE_SPO2H = 99;

    /**
     * Inclusive ranges for cardiac load, breathing, sleep and low-SpO2 values; 0 passes each of
     * them.
     */
    public final static int MAX_VALUE_HEART = 100;
    public final static int MIN_VALUE_HEART = 0;
    public final static int MAX_VALUE_BEATH = 50;
    public final static int MIN_VALUE_BEATH = 0;
    public final static int MAX_VALUE_SLEEP = 300;
    public final static int MIN_VALUE_SLEEP = 0;
    public final static int MAX_VALUE_SPO2H_LOW = 60;
    public final static int MIN_VALUE_SP02H_LOW = 0;


    /*血氧各个项的每ten分钟数据的列表*/
    static List<Map<String, Float>> heartAverageList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> sleepAverageList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> breathAverageList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> lowSpo2hAverageList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> spo2hAverageList = new ArrayList<Map<String, Float>>();
    /**
     * Filled by buildSpo2hMinList with each slot's lowest reading, not by fillAverages.
     */
    static List<Map<String, Float>> spo2hMinList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> apneaAverageList = new ArrayList<Map<String, Float>>();

    /**
     * Raw lists hold, per slot with a valid reading, the slot's sum rather than its mean; the
     * average lists above hold the rounded mean.
     */
    static List<Map<String, Float>> heartRawList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> sleepRawList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> breathRawList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> lowSpo2hRawList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> spo2hRawList = new ArrayList<Map<String, Float>>();
    static List<Map<String, Float>> apneaRawList = new ArrayList<Map<String, Float>>();
    /**
     * Highest getIsHypoxia value seen across the records; stays -1 when no record was processed.
     */
    static int isHypoxiaFlag = -1;//是否缺氧

    //睡眠数据
    static int sleepMax = 0;
    /**
     * Sleep and SpO2 day totals are static, while the cardiac, breath, low-SpO2 and apnea totals
     * below belong to the instance. Min starts at 9999 and max at 0, so a type with no data
     * reports {0, 9999, 0}.
     */
    static int sleepMin = 9999;
    static int sleepSum = 0;
    static int sleepCount = 0;
    static int sleepAvg = 0;

    /**
     * spo2hMax and spo2hMin come from slot means in fillAverages, while spo2hSum and spo2hCount
     * count single readings in updateSpo2h.
     */
    static int spo2hMax = 0;
    static int spo2hMin = 9999;
    static int spo2hSum = 0;
    static int spo2hCount = 0;
    static int spo2hAvg = 0;

    /* 原始数据 int[][] 144 10 */
    private int[][] oxygenValues = new int[TIME_FLAG_ONE_DAY_POINT][TIME_FLAG];
    /**
     * Grids indexed [slot][position] that hold the last value written for each time value, so a
     * later record with the same time value overwrites an earlier one.
     */
    private int[][] cardiacLoadValues = new int[TIME_FLAG_ONE_DAY_POINT][TIME_FLAG];
    private int[][] sportValues = new int[TIME_FLAG_ONE_DAY_POINT][TIME_FLAG];
    private int[][] respirationValues = new int[TIME_FLAG_ONE_DAY_POINT][TIME_FLAG];
    private int[][] hypoxiaTimeValues = new int[TIME_FLAG_ONE_DAY_POINT][TIME_FLAG];
    private int[][] apneaValues = new int[TIME_FLAG_ONE_DAY_POINT][TIME_FLAG];

    /**
     * Per-instance day totals, reset by resetStats and filled from single readings by the update
     * methods.
     */
    int heartMax = 0;
    int heartMin = 9999;
    int heartSum = 0;
    int heartCount = 0;
    int heartAvg = 0;
    int breathMax = 0;
    int breathMin = 9999;
    int breathSum = 0;
    int breathCount = 0;
    int breathAvg = 0;
    int lowSpo2hMax = 0;
    int lowSpo2hMin = 9999;
    int lowSpo2hSum = 0;
    int lowSpo2hCount = 0;
    int lowSpo2hAvg = 0;
    int apneaMax = 0;
    int apneaMin = 9999;
    int apneaSum = 0;
    int apneaCount = 0;

    List<Spo2hOriginData> originDataList;

    /**
     * Keeps the list reference and computes all results at once; a null or empty list leaves
     * everything cleared.
     */
    public Spo2hOriginUtil(List<Spo2hOriginData> originDataList) {
        this.originDataList = originDataList;
        recalcFromSaved();
    }

    /**
     * Mean series for cardiac, breath and SpO2; per-slot sum series for sleep, low SpO2 and apnea;
     * the minimum series for TYPE_SPO2H_MIN; null for any other type. The static list itself is
     * returned.
     */
    private List<Map<String, Float>> getListByType(ESpo2hDataType dataType) {
        switch (dataType) {
            case TYPE_HEART:
                return heartAverageList;
            case TYPE_SLEEP:
                return sleepRawList;
            case TYPE_BREATH:
                return breathAverageList;
            case TYPE_LOWSPO2H:
                return lowSpo2hRawList;
            case TYPE_SPO2H_MIN:
                return spo2hMinList;
            case TYPE_SPO2H:
                return spo2hAverageList;
            case TYPE_BEATH_BREAK:
                return apneaRawList;
            default:
                return null;
        }
    }

    /**
     * Clears totals and every static series, so values from an earlier calculation don't mix into
     * the new one.
     */
    private void clearAllLists() {
        resetStats();
        heartAverageList.clear();
        sleepAverageList.clear();
        breathAverageList.clear();
        lowSpo2hAverageList.clear();
        spo2hMinList.clear();
        spo2hAverageList.clear();
        apneaAverageList.clear();

        heartRawList.clear();
        sleepRawList.clear();
        breathRawList.clear();
        lowSpo2hRawList.clear();
        spo2hRawList.clear();
        apneaRawList.clear();
    }

    /**
     * Restores the start values (max 0, min 9999, sums and counts 0) and sets hypoxia back to -1.
     */
    private void resetStats() {
        isHypoxiaFlag = -1;

        heartMax = 0;
        heartMin = 9999;
        heartSum = 0;
        heartCount = 0;
        heartAvg = 0;

        sleepMax = 0;
        sleepMin = 9999;
        sleepSum = 0;
        sleepCount = 0;
        sleepAvg = 0;

        breathMax = 0;
        breathMin = 9999;
        breathSum = 0;
        breathCount = 0;
        breathAvg = 0;

        lowSpo2hMax = 0;
        lowSpo2hMin = 9999;
        lowSpo2hSum = 0;
        lowSpo2hCount = 0;
        lowSpo2hAvg = 0;

        spo2hMax = 0;
        spo2hMin = 9999;
        spo2hSum = 0;
        spo2hCount = 0;
        spo2hAvg = 0;

        apneaMax = 0;
        apneaMin = 9999;
        apneaSum = 0;
        apneaCount = 0;
    }

    /**
     * Builds one chart point: day is -1 for night slots and 0 otherwise, time is the time value
     * (slot * 10 for slot points), and breahbreakvalue carries the slot's apnea sum.
     */
    private Map<String, Float> createEntry(float value, float breathValue, int time, boolean isNight) {
        Map<String, Float> map = new HashMap<String, Float>();
        map.put("day", isNight ? -1f : 0f);
        map.put("time", (float) time);
        map.put("value", value);
        map.put("breahbreakvalue", breathValue);
        return map;
    }

    // 呼吸暂停值不做范围校验
    private boolean isBeathBreakValid(int value) {
        return true;
    }

    // 重新查询后重新进行计算
    private void recalcFromSaved() {
        // Clearing runs before the empty check, so an empty reload still wipes earlier results.
        clearAllLists();
        if (originDataList == null || originDataList.isEmpty()) {
            return;
        }
        calcOneDayListAverage(originDataList);
    }

    /**
     * For each slot with at least one valid reading, appends the sum to fillList and the rounded
     * mean to averageList, and stores that mean in average[i]. Example: sums[i] 145 and count[i] 2
     * give a raw point 145 and a mean point getIntUp(72.5) = 73 at time i * 10. Slots with count 0
     * get no point.
     */
    private void fillAverages(
            int size,
            int[] average,
            int[] count,
            int[] sums,
            int[] apneaSums,
            List<Map<String, Float>> fillList,
            List<Map<String, Float>> averageList,
            ESpo2hDataType type
    ) {
        Map<String, Float> map;
        for (int i = 0; i < size; i++) {
            if (count[i] != 0) {
                map = createEntry(
                        (float) sums[i],
                        (float) apneaSums[i],
                        i * TIME_FLAG,
                        isNightHour(i)
                );
                fillList.add(map);

                map = createEntry(
                        average[i] = getIntUp((double) sums[i] / (double) count[i]),
                        (float) apneaSums[i],
                        i * TIME_FLAG,
                        isNightHour(i)
                );
                averageList.add(map);
            }
            // Sleep day totals treat each non-zero slot sum as one sample, so sleepAvg is a mean
            // of slot sums, not of readings.
            if (type == ESpo2hDataType.TYPE_SLEEP && sums[i] != 0) {
                sleepCount++;
                sleepSum += sums[i];
                if (sleepMax < sums[i]) {
                    sleepMax = sums[i];
                }
                if (sleepMin > sums[i]) {
                    sleepMin = sums[i];
                }
            }
            // average[i] stays 0 for slots without readings, and this check keeps those out of max
            // and min.
            if (type == ESpo2hDataType.TYPE_SPO2H && average[i] != 0) {
                if (spo2hMax < average[i]) {
                    spo2hMax = average[i];
                }
                if (spo2hMin > average[i]) {
                    spo2hMin = average[i];
                }
            }
        }
        if (type == ESpo2hDataType.TYPE_SPO2H) {
        }
    }

    /**
     * Per-slot form of the SpO2 range check, used only for oxygen values.
     */
    private void accumulateValid(int[] counts, int[] sums, int index, int value) {
        if (isSpo2hValid(value)) {
            counts[index]++;
            sums[index] += value;
        }
    }

    /**
     * Adds a value to its slot's count and sum only when it passes its type's range check; a type
     * not listed is never counted.
     */
    private void accumulateByType(int[] counts, int[] sums, int index, int value, ESpo2hDataType type) {
        boolean isValid;
        switch (type) {
            case TYPE_HEART:
                isValid = isHeartValid(value);
                break;
            case TYPE_SLEEP:
                isValid = isSleepValid(value);
                break;
            case TYPE_BREATH:
                isValid = isBreathValid(value);
                break;
            case TYPE_LOWSPO2H:
                isValid = isLowSpo2hValid(value);
                break;
            case TYPE_BEATH_BREAK:
                isValid = isBeathBreakValid(value);
                break;
            case TYPE_SPO2H:
                isValid = isSpo2hValid(value);
                break;
            default:
                isValid = false;
                break;
        }
        if (isValid) {
            counts[index]++;
            sums[index] += value;
        }
    }

    /**
     * Takes each slot's lowest reading, skipping 0 and values above 99; there is no lower bound,
     * so a reading of 60 is kept. Example: readings 0, 97, 93, 0 give 93. A slot with no remaining
     * reading gets no point.
     */
    private void buildSpo2hMinList(int[][] values, int[] apneaSums) {
        for (int i = 0; i < TIME_FLAG_ONE_DAY_POINT; i++) {
            int min = 9999;
            for (int j = 0; j < TIME_FLAG; j++) {
                int v = values[i][j];
                if (v == 0) {
                    continue;
                }
                if (v <= MAX_VALUE_SPO2H && v <= min) {
                    min = v;
                }
            }

            if (min != 9999) {
                Map<String, Float> map = createEntry(
                        (float) min,
                        (float) apneaSums[i],
                        i * TIME_FLAG,
                        isNightHour(i)
                );
                spo2hMinList.add(map);
            }
        }
    }

    private boolean isHeartValid(int v) {
        return v <= MAX_VALUE_HEART && v >= MIN_VALUE_HEART;
    }

    private boolean isBreathValid(int v) {
        return v <= MAX_VALUE_BEATH && v >= MIN_VALUE_BEATH;
    }

    private boolean isSleepValid(int v) {
        return v <= MAX_VALUE_SLEEP && v >= MIN_VALUE_SLEEP;
    }

    private boolean isLowSpo2hValid(int v) {
        return v <= MAX_VALUE_SPO2H_LOW && v >= MIN_VALUE_SP02H_LOW;
    }

    private static boolean isSpo2hValid(int v) {
        return (v >= MIN_VALUE_SP02H && v <= MAX_VALUE_SPO2H);
    }

    /**
     * True from slot 132, the first slot of hour 22, onward.
     */
    private boolean isNightHour(int currentTimeFlag) {
        return currentTimeFlag >= YESTERDAY_HOUR_START * TIME_FLAG_ONE_HOUR_POINT;
    }

    /**
     * Rounding mode 4 is ROUND_HALF_UP, so halves go away from zero: 72.5 gives 73 and 72.49 gives
     * 72.
     */
    public static int getIntUp(double value) {
        BigDecimal b = new BigDecimal(value);
        double df = b.setScale(0, 4).doubleValue();
        return (int) df;
    }

    /**
     * Counts one breathing reading into the instance day totals when it lies in 0..50.
     */
    private void updateBreath(int v) {
        if (!isBreathValid(v)) {
            return;
        }
        breathCount++;
        breathSum += v;
        if (breathMax < v) {
            breathMax = v;
        }
        if (breathMin > v) {
            breathMin = v;
        }
    }

    /**
     * No range check here, so every apnea reading, 0 included, updates the totals and can become
     * apneaMin.
     */
    private void updateApnea(int v) {
        apneaCount++;
        apneaSum += v;
        if (apneaMax < v) {
            apneaMax = v;
        }
        if (apneaMin > v) {
            apneaMin = v;
        }
    }

    /**
     * Only sum and count are kept for SpO2; its max and min come from slot means in fillAverages.
     */
    private void updateSpo2h(int v) {
        if (isSpo2hValid(v)) {
            spo2hCount++;
            spo2hSum += v;
        }
    }

    private void updateHeart(int v) {
        if (!isHeartValid(v)) {
            return;
        }
        heartCount++;
        heartSum += v;
        if (heartMax < v) {
            heartMax = v;
        }
        if (heartMin > v) {
            heartMin = v;
        }
    }

    private void updateLowSpo2h(int v) {
        if (!isLowSpo2hValid(v)) {
            return;
        }
        lowSpo2hCount++;
        lowSpo2hSum += v;
        if (lowSpo2hMax < v) {
            lowSpo2hMax = v;
        }
        if (lowSpo2hMin > v) {
            lowSpo2hMin = v;
        }
    }

    /**
     * Only appends to the static series and adds to the totals, so clearAllLists must run first,
     * as the constructor does. The local count and sum arrays shadow fields of the same names, so
     * the day totals are reached through this. or Spo2hOriginUtil.
     */
    public void calcOneDayListAverage(List<Spo2hOriginData> dataList) {
        int[] heartAverage = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] sleepAverage = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] breathAverage = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] lowSpo2hAverage = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] spo2hAverage = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] apneaAverage = new int[TIME_FLAG_ONE_DAY_POINT];


        int[] heartCount = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] sleepCount = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] breathCount = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] lowSpo2hCount = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] spo2hCount = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] apneaCount = new int[TIME_FLAG_ONE_DAY_POINT];


        int[] heartSum = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] sleepSum = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] breathSum = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] lowSpo2hSum = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] spo2hSum = new int[TIME_FLAG_ONE_DAY_POINT];
        int[] apneaSum = new int[TIME_FLAG_ONE_DAY_POINT];

        for (Spo2hOriginData originData : dataList) {
            // Example: a time value of 135 goes to slot 13, position 5; a value outside 0..1439
            // throws ArrayIndexOutOfBoundsException.
            int hmValue = originData.getmTime().getHMValue();
            //每小时6个数， 对应每十分钟数据的坐标
            int i = hmValue / TIME_FLAG;
            //设置十分钟内的指标  0-9
            int j = hmValue % TIME_FLAG;
            int oxygenValue = originData.getOxygenValue();
            int temp1 = originData.getTemp1();
            // Example: temp1 0x04 gives (0x04 & 0x0C) >> 2 = 1, so a reading of 90 becomes 96,
            // while temp1 0x0C gives 3 and leaves it at 90.
            if (oxygenValue < 95) {
                // temp1 第2-3位为1时，血氧值按96处理
                if (((temp1 & 0x0C) >> 2) == 1) {
                    oxygenValue = 96;
                }
            }
            oxygenValues[i][j] = oxygenValue;
            // The day total counts each valid reading once, and the next line adds the same
            // reading to its slot.
            updateSpo2h(oxygenValue);

            accumulateValid(spo2hCount, spo2hSum, i, oxygenValues[i][j]);
            cardiacLoadValues[i][j] = originData.getCardiacLoad();
            updateHeart(cardiacLoadValues[i][j]);
            sportValues[i][j] = originData.getSportValue();
            respirationValues[i][j] = originData.getRespirationRate();
            updateBreath(respirationValues[i][j]);
            hypoxiaTimeValues[i][j] = originData.getHypoxiaTime();
            updateLowSpo2h(hypoxiaTimeValues[i][j]);
            apneaValues[i][j] = originData.getApneaResult();
            updateApnea(apneaValues[i][j]);
            int isHypoxia = originData.getIsHypoxia();// 一天中只要有一个不正常就显示不正常
            // >= keeps the largest flag, so a single record with 1 makes the whole day 1.
            if (isHypoxia >= isHypoxiaFlag) {
                isHypoxiaFlag = isHypoxia;
            }

            // The sleep series is built from the sport values.
            accumulateByType(heartCount, heartSum, i, cardiacLoadValues[i][j], ESpo2hDataType.TYPE_HEART);
            accumulateByType(sleepCount, sleepSum, i, sportValues[i][j], ESpo2hDataType.TYPE_SLEEP);
            accumulateByType(breathCount, breathSum, i, respirationValues[i][j], ESpo2hDataType.TYPE_BREATH);
            accumulateByType(lowSpo2hCount, lowSpo2hSum, i, hypoxiaTimeValues[i][j], ESpo2hDataType.TYPE_LOWSPO2H);
            accumulateByType(apneaCount, apneaSum, i, apneaValues[i][j], ESpo2hDataType.TYPE_BEATH_BREAK);
        }

        // 每十分钟的最小值
        buildSpo2hMinList(oxygenValues, apneaSum);

        // Every fillAverages call passes apneaSum, so each point carries its slot's apnea sum.
        fillAverages(
                TIME_FLAG_ONE_DAY_POINT,
                heartAverage,
                heartCount,
                heartSum,
                apneaSum,
                heartRawList,
                heartAverageList,
                ESpo2hDataType.TYPE_HEART
        );
        // Static sleep sum and count are zeroed just before fillAverages adds slot sums to them;
        // sleepMax and sleepMin are reset only by resetStats.
        Spo2hOriginUtil.sleepCount = 0;
        Spo2hOriginUtil.sleepSum = 0;
        fillAverages(
                TIME_FLAG_ONE_DAY_POINT,
                sleepAverage,
                sleepCount,
                sleepSum,
                apneaSum,
                sleepRawList,
                sleepAverageList,
                ESpo2hDataType.TYPE_SLEEP
        );
        fillAverages(
                TIME_FLAG_ONE_DAY_POINT,
                breathAverage,
                breathCount,
                breathSum,
                apneaSum,
                breathRawList,
                breathAverageList,
                ESpo2hDataType.TYPE_BREATH
        );
        fillAverages(
                TIME_FLAG_ONE_DAY_POINT,
                lowSpo2hAverage,
                lowSpo2hCount,
                lowSpo2hSum,
                apneaSum,
                lowSpo2hRawList,
                lowSpo2hAverageList,
                ESpo2hDataType.TYPE_LOWSPO2H
        );
        fillAverages(
                TIME_FLAG_ONE_DAY_POINT,
                apneaAverage,
                apneaCount,
                apneaSum,
                apneaSum,
                apneaRawList,
                apneaAverageList,
                ESpo2hDataType.TYPE_BEATH_BREAK
        );
        fillAverages(
                TIME_FLAG_ONE_DAY_POINT,
                spo2hAverage,
                spo2hCount,
                spo2hSum,
                apneaSum,
                spo2hRawList,
                spo2hAverageList,
                ESpo2hDataType.TYPE_SPO2H
        );

        // Day means over single readings; a type with no valid reading keeps an average of 0.
        if (this.heartCount != 0) {
            heartAvg = getIntUp((double) this.heartSum / (double) this.heartCount);
        }
        // Example: slot sums 120 and 90 give sleepAvg = getIntUp(105.0) = 105.
        if (Spo2hOriginUtil.sleepCount != 0) {
            sleepAvg = getIntUp((double) Spo2hOriginUtil.sleepSum / (double) Spo2hOriginUtil.sleepCount);
        }
        if (this.breathCount != 0) {
            breathAvg = getIntUp((double) this.breathSum / (double) this.breathCount);
        }
        if (this.lowSpo2hCount != 0) {
            lowSpo2hAvg = getIntUp((double) this.lowSpo2hSum / (double) this.lowSpo2hCount);
        }

        if (Spo2hOriginUtil.spo2hCount != 0) {
            spo2hAvg = getIntUp((double) Spo2hOriginUtil.spo2hSum / (double) Spo2hOriginUtil.spo2hCount);
        }
    }

    /*************************** 外部提供的获取曲线的方法 *****************************/

    /**
     * 查询当天每十分钟的数据列表，按时间倒序排列
     *
     * @param typeFlag ESpo2hDataType  ,例如 ESpo2hDataType.TYPE_HEART
     * @return 每个元素包含 "time"、"day"、"value"、"breahbreakvalue"
     */
    public List<Map<String, Float>> getTenMinuteData(ESpo2hDataType typeFlag) {

        // Sorts the shared static list in place, so the new order is also seen through any list
        // returned earlier. Day 0 points come before night points, and within each group the
        // latest time comes first.
        List<Map<String, Float>> results = getListByType(typeFlag);

        if (results != null && !results.isEmpty()) {
            Collections.sort(results, new DescendingTimeComparator());
        }

        return results;
    }

    /**
     * 查询是否缺氧
     * -1无数据
     * 0正常
     * 1缺氧
     */
    public int getIsHypoxia() {
        return isHypoxiaFlag;
    }

    /**
     * @param typeFlag 类型标志
     * @return 十分钟间隔时间点的数据
     */
    public List<Map<String, Float>> getDetailList(ESpo2hDataType typeFlag, int currentTimeFlag) {

        // Lists the single readings of slot currentTimeFlag (0..143) that pass the type's range
        // check, at times slot * 10 + j. Since 0 is inside the cardiac, sleep, breath and low-SpO2
        // ranges, empty cells appear as zero points for those types, while SpO2 drops them through
        // its lower bound of 75. Any other type adds nothing, so the list comes back empty.
        List<Map<String, Float>> returnList = new ArrayList<Map<String, Float>>();
        if (!returnList.isEmpty()) {
            returnList.clear();
        }

        for (int j = 0; j < TIME_FLAG; j++) {
            Map<String, Float> map = null;
            Float value = null;
            int breahbreakvalue = 0;
            if (typeFlag == ESpo2hDataType.TYPE_HEART) {
                if (isHeartValid(cardiacLoadValues[currentTimeFlag][j])) {
                    value = (float) cardiacLoadValues[currentTimeFlag][j];
                    breahbreakvalue = this.apneaValues[currentTimeFlag][j];
                    map = createEntry(value, (float) breahbreakvalue, currentTimeFlag * TIME_FLAG + j, isNightHour(currentTimeFlag));
                    returnList.add(map);
                }
            } else if (typeFlag == ESpo2hDataType.TYPE_SLEEP) {
                if (isSleepValid(sportValues[currentTimeFlag][j])) {
                    value = (float) sportValues[currentTimeFlag][j];
                    breahbreakvalue = this.apneaValues[currentTimeFlag][j];
                    map = createEntry(value, (float) breahbreakvalue, currentTimeFlag * TIME_FLAG + j, isNightHour(currentTimeFlag));
                    returnList.add(map);
                }
            } else if (typeFlag == ESpo2hDataType.TYPE_BREATH) {
                if (isBreathValid(respirationValues[currentTimeFlag][j])) {
                    value = (float) respirationValues[currentTimeFlag][j];
                    breahbreakvalue = this.apneaValues[currentTimeFlag][j];
                    map = createEntry(value, (float) breahbreakvalue, currentTimeFlag * TIME_FLAG + j, isNightHour(currentTimeFlag));
                    returnList.add(map);
                }
            } else if (typeFlag == ESpo2hDataType.TYPE_LOWSPO2H) {
                if (isLowSpo2hValid(hypoxiaTimeValues[currentTimeFlag][j])) {
                    value = (float) hypoxiaTimeValues[currentTimeFlag][j];
                    breahbreakvalue = this.apneaValues[currentTimeFlag][j];
                    map = createEntry(value, (float) breahbreakvalue, currentTimeFlag * TIME_FLAG + j, isNightHour(currentTimeFlag));
                    returnList.add(map);
                }
            } else if (typeFlag == ESpo2hDataType.TYPE_SPO2H) {
                // isBeathBreakValid is always true, so only the SpO2 range decides.
                if (isSpo2hValid(oxygenValues[currentTimeFlag][j]) && isBeathBreakValid(apneaValues[currentTimeFlag][j])) {
                    value = (float) oxygenValues[currentTimeFlag][j];
                    breahbreakvalue = this.apneaValues[currentTimeFlag][j];
                    map = createEntry(value, (float) breahbreakvalue, currentTimeFlag * TIME_FLAG + j, isNightHour(currentTimeFlag));
                    returnList.add(map);
                }
            } else {
                if (map != null) {
                    returnList.add(map);
                }
            }
        }

        // 十分钟内的数据排序
        if (!returnList.isEmpty()) {
            // All points share one slot and one day value, so this orders them by time alone.
            Collections.sort(returnList, new AscendingTimeComparator());
        }

        return returnList;
    }


    /**
     * 按天和时间升序排序
     */
    public class AscendingTimeComparator implements Comparator<Map<String, Float>> {
        /**
         * Orders by day first, so night points (day -1) come before day 0 points, then by time;
         * times differ by whole numbers, so casting the float difference to int keeps its sign.
         */
        @Override
        public int compare(Map<String, Float> map1, Map<String, Float> map2) {

            float day1 = map1.get("day");
            float day2 = map2.get("day");
            float time1 = map1.get("time");
            float time2 = map2.get("time");
            if (day1 == day2) {
                return (int) (time1 - time2);
            } else {
                return (int) (day1 - day2);
            }
        }
    }

    /**
     * Reverse of AscendingTimeComparator: day 0 points before night points, and the latest time
     * first within each day.
     */
    public class DescendingTimeComparator implements Comparator<Map<String, Float>> {
        @Override
        public int compare(Map<String, Float> map1, Map<String, Float> map2) {

            float day1 = map1.get("day");
            float day2 = map2.get("day");
            float time1 = map1.get("time");
            float time2 = map2.get("time");
            if (day1 == day2) {
                return (int) (time2 - time1);
            } else {
                return (int) (day2 - day1);
            }
        }
    }


    /**
     * 查询每天数据， 例如
     *
     * @param typeFlag 类型
     * @return "max":80,"min":60,"avg":70
     */
    public int[] getOnedayDataArr(ESpo2hDataType typeFlag) {
        // Returns {max, min, avg}. Example: cardiac readings 60, 70 and 80 give {80, 60, 70}.
        // TYPE_BEATH_BREAK and TYPE_SPO2H_MIN fall to the default.
        int[] tmpArr;

        switch (typeFlag) {
            case TYPE_HEART:
                tmpArr = new int[]{this.heartMax, this.heartMin, this.heartAvg};
                break;
            case TYPE_SLEEP:
                tmpArr = new int[]{sleepMax, sleepMin, sleepAvg};
                break;
            case TYPE_BREATH:
                tmpArr = new int[]{this.breathMax, this.breathMin, this.breathAvg};
                break;
            case TYPE_LOWSPO2H:
                tmpArr = new int[]{this.lowSpo2hMax, this.lowSpo2hMin, this.lowSpo2hAvg};
                break;
            case TYPE_SPO2H:
                tmpArr = new int[]{spo2hMax, spo2hMin, spo2hAvg};
                break;
            default://默认为{0，0，0}
                tmpArr = new int[]{0, 0, 0};
                break;
        }
        return tmpArr;
    }


    /**
     * 获取每天的呼吸暂停值不为0的数据，最多六个
     */
    public List<Map<String, Float>> getApneaList() {
        // Points come from the apnea sum series in the descending order of getTenMinuteData. The
        // check results.size() <= 5 still lets a sixth point in, so at most six are returned.
        int maxApneaCount = 5;
        List<Map<String, Float>> data = getTenMinuteData(ESpo2hDataType.TYPE_BEATH_BREAK);
        if (data == null || data.isEmpty()) {
            return Collections.emptyList();
        }

        List<Map<String, Float>> results = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Map<String, Float> map = data.get(i);
            // Slots whose apnea sum is 0 are skipped.
            if (map.get("value") == 0) {
                continue;
            }

            if (results.size() <= maxApneaCount) {
                results.add(map);
            }
        }

        return results;
    }
}
