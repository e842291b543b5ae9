/*
 * Holds two int lookup tables indexed by StateMapping ordinals, filled once in the static
 * initialiser; any slot that is not assigned stays 0.
 */
package app.dfu;

import enums.StateMapping;

public abstract class DfuStatusMaps {
    public static final int[] dfuModeMap;
    public static final int[] dfuTypeMap;

    static {
        // Example: dfuModeMap[1] is 1, [3] is 2, [2] is 3 and [0] stays 0. Writing index 3 needs
        // StateMapping.values(5) to have at least four entries, or class loading fails.
        int[] modes = new int[StateMapping.values(5).length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modes[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modes[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        dfuModeMap = modes;
        int[] types = new int[StateMapping.values(3).length];
        try {
            types[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            types[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            types[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        dfuTypeMap = types;
    }
}
