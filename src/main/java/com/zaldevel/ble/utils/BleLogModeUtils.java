/*
 * Maps numeric mode IDs to fixed name strings and keeps a class-wide stack of active mode IDs.
 * pushMode adds an ID unless it is already present, removeMode drops it wherever it sits,
 * clearModes empties the stack, and getCurrentModeName reports the name of the last ID still in
 * the stack. All stack reads and writes hold the lock on the class object. The stack is created
 * lazily by the first pushMode, so reads, removes and clears before that see nothing and return
 * quietly.
 */
package com.zaldevel.ble.utils;

import java.util.concurrent.CopyOnWriteArrayList;

public class BleLogModeUtils {
    /**
     * The IDs 1 to 13 are public non-final statics, and getModeName compares against their current
     * values, so reassigning one changes which number maps to which name.
     */
    public static int BIND_ID = 1;
    public static int CONNECT_ID = 2;
    public static int DAILY_ID = 3;
    public static int SPORT_ID = 4;
    public static int BASIC_ID = 5;
    public static int WEATHER_ID = 6;
    public static int NOTIFICATION_ID = 7;
    public static int DIAL_ID = 8;
    public static int OTA_ID = 9;
    public static int AGPS_ID = 10;
    public static int SET_ID = 11;
    public static int AUXILIARY_ID = 12;
    public static int AVATAR_ID = 13;
    // The same modes under the names the service uses.
    public static int MODE_CONNECT = CONNECT_ID;
    public static int NOTICE_ID = NOTIFICATION_ID;
    public static int BASIC_DATA_ID = BASIC_ID;
    public static int MODE_SYNC = SPORT_ID;
    public static int MODE_OTA = OTA_ID;
    public static int MODE_LTO = AGPS_ID;
    public static int MODE_WATCH = DIAL_ID;
    public static int MODE_AVATAR = AVATAR_ID;

    public static String BIND_NAME = "BIND";
    public static String CONNECT_NAME = "CONNECT";
    public static String DAILY_NAME = "DAILY";
    public static String SPORT_NAME = "SPORT";
    public static String BASIC_NAME = "BASIC";
    public static String WEATHER_NAME = "WEATHER";
    public static String NOTIFICATION_NAME = "NOTIFICATION";
    public static String DIAL_NAME = "DIAL";
    public static String OTA_NAME = "OTA";
    public static String AGPS_NAME = "AGPS";
    public static String SET_NAME = "SET";
    public static String AUXILIARY_NAME = "AUXILIARY";
    public static String AVATAR_NAME = "AVATAR";
    /**
     * Active mode IDs in push order, with the last element as the current mode; it holds no
     * duplicates because pushMode skips IDs already present. Null until the first pushMode.
     */
    private static CopyOnWriteArrayList<Integer> modeStack;

    /**
     * Looks the ID up through an equality chain and returns its name, or "" for an unknown ID such
     * as 0 or 14; if two IDs were made equal, the earlier branch wins.
     */
    public static String getModeName(int modeID) {
        String modName = "";
        if (modeID == BIND_ID) {
            modName = BIND_NAME;
        } else if (modeID == CONNECT_ID) {
            modName = CONNECT_NAME;
        } else if (modeID == DAILY_ID) {
            modName = DAILY_NAME;
        } else if (modeID == SPORT_ID) {
            modName = SPORT_NAME;
        } else if (modeID == BASIC_ID) {
            modName = BASIC_NAME;
        } else if (modeID == WEATHER_ID) {
            modName = WEATHER_NAME;
        } else if (modeID == NOTIFICATION_ID) {
            modName = NOTIFICATION_NAME;
        } else if (modeID == DIAL_ID) {
            modName = DIAL_NAME;
        } else if (modeID == OTA_ID) {
            modName = OTA_NAME;
        } else if (modeID == AGPS_ID) {
            modName = AGPS_NAME;
        } else if (modeID == SET_ID) {
            modName = SET_NAME;
        } else if (modeID == AUXILIARY_ID) {
            modName = AUXILIARY_NAME;
        } else if (modeID == AVATAR_ID) {
            modName = AVATAR_NAME;
        }
        return modName;
    }

    public static String getCurrentModeName() {
        synchronized (BleLogModeUtils.class) {
            String modName = "";
            try {
                if (modeStack == null || modeStack.isEmpty()) {
                    return "";
                }
                // The top of the stack is the last element: after pushMode(2) and pushMode(9) this
                // gives "OTA", and after removeMode(9) it gives "CONNECT".
                int currentID = modeStack.get(modeStack.size() - 1);
                modName = getModeName(currentID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return modName;
        }
    }

    public static void clearModes() {
        synchronized (BleLogModeUtils.class) {
            if (modeStack != null) {
                modeStack.clear();
            }
        }
    }

    public static void pushMode(int modID) {
        synchronized (BleLogModeUtils.class) {
            // On the first push the list is created and the ID is added without the duplicate
            // check, since a new list cannot contain it.
            if (modeStack == null) {
                modeStack = new CopyOnWriteArrayList<>();
            }else if (modeStack.contains(modID)) {
                return;
            }
            modeStack.add(modID);
        }
    }

    public static void removeMode(int modID) {
        synchronized (BleLogModeUtils.class) {
            if (modeStack == null) {
                return;
            }
            // Boxing to Integer selects remove(Object), which removes by value, instead of
            // remove(int), which removes by index; removeMode(2) drops ID 2, not the element at
            // position 2.
            Integer value = modID;
            modeStack.remove(value);
        }
    }
}
