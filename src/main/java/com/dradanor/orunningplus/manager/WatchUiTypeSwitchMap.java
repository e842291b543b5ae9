/*
 * Holds a lookup table that turns an EWatchUIType value into a small case number, for switch
 * statements that branch on the watch screen type. The table is filled once, when the class is
 * first loaded.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.model.enums.EWatchUIType;

public abstract class WatchUiTypeSwitchMap {
    /**
     * Indexed by enum ordinal. Each listed type maps to its case number, 1 through 19, and any
     * type not listed keeps 0, which matches no case. For example, the slot at
     * RECT_240_280.ordinal() holds 4.
     */
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EWatchUIType;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is a valid index
        // even if the enum gains constants.
        int[] iArr = new int[EWatchUIType.values().length];
        // A NoSuchFieldError means the enum loaded at run time lacks that constant; it is
        // swallowed so the remaining entries are still filled and that slot stays 0.
        try {
            iArr[EWatchUIType.ROUND_240_240.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.ROUND_240_240_QFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_240.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_280.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_JL_240_284.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_280_QFN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.ROUND_360_360_QFN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_172_320_QFN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_80_160.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_135_240_QFN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_167_240_QFN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_200_320_QFN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_280_BLACK_QFN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_284_QFN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_286_QFN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_295_QFN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_240_295.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.RECT_320_380_QFN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EWatchUIType.ROUND_360_360.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmero$protocol$model$enums$EWatchUIType = iArr;
    }
}
