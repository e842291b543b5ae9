/*
 * Turns the rate strings of HRV records into a scaled, pair-averaged series. It scores that series
 * as the percentage of adjacent steps between 7 and 180 inclusive. getSocre feeds the output of
 * getLorenData, which filters, scales and smooths, into percentValidDiffs.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.HRVOriginData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HrvScoreUtil {

    /**
     * 计算相邻两点差值在7-180之间的差值占总差值数的百分比(%)
     */
    private static int percentValidDiffs(final double[] points) {
        if (points == null || points.length == 0) return 0;
        final int size = points.length - 1; // 相邻两点对应一个差值
        if (size == 0) return 0; //只有一个点

        final double[] diffs = new double[size];

        int count = 0;
        for (int i = 0; i < size; i++) {
            int iPlus = i + 1;
            final double rr = Math.abs(points[iPlus] - points[i]);
            diffs[i] = rr;
            if (rr >= 7 && rr <= 180) {
                count++;
            }
        }
        // The result is an integer percentage, so 2 of 3 steps in range gives 200 / 3 = 66.
        return count * 100 / size;
    }

    /**
     * 均值滤波:两点求均值,得到的一组散点
     */
    private static double[] smooth(final double[] points, int range) {
        if (range > points.length) return null;

        int size = points.length - range + 1;
        double d0;
        double[] data = new double[size];
        // Whatever range is, each output averages only points i and i + 1 with integer division,
        // so 725 and 730 give 727. range only sets the length.
        for (int i = 0; i < size; i++) {
            int i_plus = i + 1;
            d0 = ((int) points[i] + (int) points[i_plus]) / 2;
            data[i] = d0;
        }
        return data;
    }

    /**
     * @param rawData 原始HRV数据
     * @return 两点求均值, 获取的平均值
     */
    public static double[] getLorenData(List<HRVOriginData> rawData) {

        List<Integer> rr = new ArrayList<>();

        if (rawData != null && !rawData.isEmpty()) {
            // Sorts the caller's list in place by HRVOriginData's natural order.
            Collections.sort(rawData);
            for (HRVOriginData origin : rawData) {
                String rates = origin.getRate();
                int[] ratesArr = VpBleByteUtil.stringToIntArr(rates);
                for (int i = 0; i < ratesArr.length; i++) {
                    int rate = ratesArr[i];
                    // Keeps rates from 30 to 210 inclusive and scales them by 10, so 72 becomes
                    // 720.
                    if (rate >= 30 && rate <= 210) {
                        rr.add(rate * 10);
                    }
                }
            }
        }

        if (!rr.isEmpty()) {
            final double[] data = new double[rr.size()];
            for (int i = 0; i < rr.size(); i++) {
                data[i] = rr.get(i);
            }
            // When exactly one rate is kept, smooth returns null, and percentValidDiffs scores
            // that as 0.
            return smooth(data, 2);
        } else {
            return new double[0];
        }
    }

    public static int getSocre(List<HRVOriginData> rawData) {
        double[] lorenData = getLorenData(rawData);
        return percentValidDiffs(lorenData);
    }

}
