package com.pelrorex.command;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 蓝牙设备命令类
 */
public class KCTBluetoothCommand {

    // 以键值表形式保存的数据记录
    private ArrayList<HashMap<String, Object>> recordMaps = new ArrayList<>();

    /**
     * 设备信息容器
     */
    public static class DeviceInfoHolder {
        public MtkDeviceStatusInfo deviceStatus = new MtkDeviceStatusInfo();

        public static interface ResponseHandler {
            public void handle(String data, String[] values, IReceiveListener listener);
        }
    }

    /**
     * 命令状态
     */
    public static class CommandState {
        private final ArrayList<Integer> firstValues = new ArrayList<>();
        private final ArrayList<Integer> secondValues = new ArrayList<>();
        /**
         * Fixed when the state is built; unlike the lists and the last value, it cannot change
         * afterwards.
         */
        private final long timestamp;
        private int lastValue;

        private CommandState(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Extra values go to the second list and never to the first, which only addValue fills.
         */
        public static void addExtra(CommandState state, int value) {
            state.addSecondValue(value);
        }

        /**
         * Returns the live list rather than a copy, so callers that add or clear entries change
         * this state directly.
         */
        public static ArrayList getSecondValues(CommandState state) {
            return state.secondValues;
        }

        public static long getTimestamp(CommandState state) {
            return state.timestamp;
        }

        public static ArrayList getFirstValues(CommandState state) {
            return state.firstValues;
        }

        /**
         * Returns the value it stores, so a caller can assign and use it in one expression.
         */
        public static int setLastValue(CommandState state, int value) {
            state.lastValue = value;
            return value;
        }

        public static void addValue(CommandState state, int value) {
            state.addFirstValue(value);
        }

        private void addFirstValue(int value) {
            firstValues.add(Integer.valueOf(value));
        }

        private void addSecondValue(int value) {
            secondValues.add(Integer.valueOf(value));
        }

        public static int getLastValue(CommandState state) {
            return state.lastValue;
        }
    }
}
