package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Step-based calorie estimate and rounding used by the evmero sport parsers. */
public class SportUtil {
    /** value rounded half-up to the given number of decimals. */
    public static double getPositionDouble(double value, int position) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        return new BigDecimal(value).setScale(position, RoundingMode.HALF_UP).doubleValue();
    }

    /** Stride length in metres from the height in cm (0.415 × height; 0.45 with the newer formula). */
    public static double getStride(double heightCm, boolean isNewCalc) {
        double height = heightCm <= 0 ? 170 : heightCm;
        return height * (isNewCalc ? 0.45 : 0.415) / 100.0;
    }

    /** Distance in km of the steps. */
    public static double getDistance(int step, double heightCm, boolean isNewCalc) {
        return step * getStride(heightCm, isNewCalc) / 1000.0;
    }

    /** kcal of the steps (about 60 kcal per km for an adult), rounded to the given decimals. */
    public static double getKcal(int step, double heightCm, int position, boolean isNewCalc) {
        return getPositionDouble(getDistance(step, heightCm, isNewCalc) * 60.0, position);
    }

    /** kcal of the steps with one decimal. */
    public static double getKcal1(int step, int heightCm, boolean isNewCalc) {
        return getKcal(step, heightCm, 1, isNewCalc);
    }

    /** Distance in km of the steps, with three decimals (the older stride formula). */
    public static double getDistance3(int step, double heightCm) {
        return getPositionDouble(getDistance(step, heightCm, false), 3);
    }
}
