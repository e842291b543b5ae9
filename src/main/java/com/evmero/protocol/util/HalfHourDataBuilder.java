package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.TimeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Folds a day's five-minute origin records into half-hour slots: the mean of the non-zero heart
 * rates, the sum of steps and calories, and the mean of the non-zero blood pressures. A slot is
 * named by its start ("yyyy-MM-dd HH:mm").
 */
public class HalfHourDataBuilder {

    private static int slotOf(OriginData data) {
        TimeData t = data.getCurTime();
        return t == null ? 0 : (t.getHour() * 60 + t.getMinute()) / 30;
    }

    private static String slotName(OriginData data, int slot) {
        String day = data.getTodayDate() != null ? data.getTodayDate()
                : (data.getCurTime() != null ? data.getCurTime().getDateForDb() : "");
        return String.format(Locale.ROOT, "%s %02d:%02d", day, slot / 2, (slot % 2) * 30);
    }

    private static Map<Integer, List<OriginData>> bySlot(List<? extends OriginData> list) {
        Map<Integer, List<OriginData>> slots = new TreeMap<>();
        if (list == null) {
            return slots;
        }
        for (OriginData data : list) {
            if (data == null) {
                continue;
            }
            slots.computeIfAbsent(slotOf(data), k -> new ArrayList<>()).add(data);
        }
        return slots;
    }

    public List<HalfHourRateData> buildRateData(List<? extends OriginData> list, int day) {
        List<HalfHourRateData> out = new ArrayList<>();
        for (Map.Entry<Integer, List<OriginData>> e : bySlot(list).entrySet()) {
            int sum = 0;
            int count = 0;
            for (OriginData d : e.getValue()) {
                if (d.getRateValue() > 0) {
                    sum += d.getRateValue();
                    count++;
                }
            }
            if (count > 0) {
                out.add(new HalfHourRateData(slotName(e.getValue().get(0), e.getKey()), Math.round(sum / (float) count)));
            }
        }
        return out;
    }

    public List<HalfHourSportData> buildSportData(List<? extends OriginData> list, int day) {
        List<HalfHourSportData> out = new ArrayList<>();
        for (Map.Entry<Integer, List<OriginData>> e : bySlot(list).entrySet()) {
            int steps = 0;
            double cal = 0;
            for (OriginData d : e.getValue()) {
                steps += Math.max(0, d.getStepValue());
                cal += Math.max(0, d.getCalValue());
            }
            if (steps > 0 || cal > 0) {
                out.add(new HalfHourSportData(slotName(e.getValue().get(0), e.getKey()), steps,
                        SportUtil.getPositionDouble(cal, 1), 0));
            }
        }
        return out;
    }

    public List<HalfHourBpData> buildBpData(List<? extends OriginData> list) {
        List<HalfHourBpData> out = new ArrayList<>();
        for (Map.Entry<Integer, List<OriginData>> e : bySlot(list).entrySet()) {
            int high = 0;
            int low = 0;
            int count = 0;
            for (OriginData d : e.getValue()) {
                if (d.getHighValue() > 0 && d.getLowValue() > 0) {
                    high += d.getHighValue();
                    low += d.getLowValue();
                    count++;
                }
            }
            if (count > 0) {
                out.add(new HalfHourBpData(slotName(e.getValue().get(0), e.getKey()),
                        Math.round(high / (float) count), Math.round(low / (float) count)));
            }
        }
        return out;
    }

    /** The number of packets the day's records came in (the largest total any record states). */
    public int getPacketCount(List<? extends OriginData> list) {
        int count = 0;
        if (list != null) {
            for (OriginData d : list) {
                if (d != null) {
                    count = Math.max(count, d.getAllPackage());
                }
            }
        }
        return count;
    }

    public List<HalfHourRateData> getRateList(List<OriginData3> list, int day) {
        return buildRateData(list, day);
    }

    public List<HalfHourSportData> getSportList(List<OriginData3> list, int day) {
        return buildSportData(list, day);
    }

    public List<HalfHourBpData> getBpList(List<OriginData3> list) {
        return buildBpData(list);
    }

    /** How many of the records carry a blood-component reading. */
    public int getBloodComponentCount(List<OriginData3> list) {
        int count = 0;
        if (list != null) {
            for (OriginData3 d : list) {
                if (d != null && d.getBloodComposition() != null) {
                    count++;
                }
            }
        }
        return count;
    }
}
