/*
 * Decodes ECG fields from a parsed wear protobuf message and passes them to the shared ECG
 * callback in CallBackUtils, when one is set. Each of the three entry points reads one field under
 * sporting/ecgData: a respond code, a raw sample byte string, or a command code. Codes go to the
 * callback before they are matched to a log text. Raw samples are split into big-endian signed
 * 16-bit values by getEcgDataValue and toint, and getEcgDataStr formats the same values as
 * comma-separated text. Exceptions inside the entry points are caught and logged with their first
 * stack frame rather than thrown to the caller.
 */
package com.zaldevel.ble.parsing;

import com.zh.ble.wear.protobuf.WearProtos;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.EcgCallBack;

public class EcgParsing {

    private static final String TAG = EcgParsing.class.getSimpleName();

    /**
     * 开始测试命令下发
     */
    public static void EcgCommandSet(WearProtos.SEWear mSEWear) {
        BleLog.logInfo(TAG, "EcgCommandSet()");
        try {
            // getNumber gives the enum's wire number, so a code the switch below does not list
            // still reaches the callback.
            int ecgRespond = mSEWear.getSporting().getEcgData().getEcgRespond().getNumber();
            EcgCallBack mEcgCallBack = CallBackUtils.ecgCallBack;

            // The callback is read once into a local; when it is null the code is only logged.
            if (mEcgCallBack != null) {
                mEcgCallBack.onEcgCommandSet(ecgRespond);
            }
            BleLog.logInfo(TAG, "EcgCommandSet ecgRespond = " + ecgRespond);
            String errorText = "";
            switch (ecgRespond) {
                case 0:
                    errorText = "可以正常响应--->进行下一步";
                    break;
                case 1:
                    errorText = "设备正忙，无法正常响应";
                    break;
                case 2:
                    errorText = "设备充电中";
                    break;
                case 3:
                    errorText = "设备低电量";
                    break;
                case 4:
                    errorText = "ecg结束测量数据正常结束";
                    break;
                case 5:
                    errorText = "ecg结束测量数据异常结束";
                    break;
                case 10:
                    errorText = "未知";
                    break;
                // An unlisted code returns before the second log line, after the callback has
                // already received it.
                default:
                    return;
            }

            BleLog.logInfo(TAG, "EcgCommandSet ecgRespond = " + errorText);
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getStackTrace().length > 0) {
                final StackTraceElement mStackTraceElement = e.getStackTrace()[0];
                BleLog.logError(TAG, "EcgCommandSet Exception = " + mStackTraceElement.getLineNumber() + " calss = " + mStackTraceElement.getClassName() + ",msg =" + e.toString());
            }
        }
    }

    /**
     * 返回数据
     */
    public static void EcgDataSend(WearProtos.SEWear mSEWear) {
        BleLog.logInfo(TAG, "EcgDataSend()");
        try {
            byte[] data = mSEWear.getSporting().getEcgData().getEcgData().toByteArray();
            // An empty ECG field yields a zero-length array, so no callback fires for an empty
            // payload.
            if (data != null && data.length > 0) {
                BleLog.logInfo(TAG, "EcgDataSend() data.len = " + data.length);
                // Each two bytes become one value; for example, 4 bytes give an int[2].
                int[] vcValue = getEcgDataValue(data);
                EcgCallBack mEcgCallBack = CallBackUtils.ecgCallBack;
                if (mEcgCallBack != null) {
                    mEcgCallBack.onEcgDataSend(vcValue);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getStackTrace().length > 0) {
                final StackTraceElement mStackTraceElement = e.getStackTrace()[0];
                BleLog.logError(TAG, "EcgDataSend Exception = " + mStackTraceElement.getLineNumber() + " calss = " + mStackTraceElement.getClassName() + ",msg =" + e.toString());
            }
        }
    }

    public static void EcgRespond(WearProtos.SEWear mSEWear) {
        BleLog.logInfo(TAG, "EcgRespond()");
        try {
            int code = mSEWear.getSporting().getEcgData().getEcgCommand().getNumber();
            EcgCallBack mEcgCallBackhrv = CallBackUtils.ecgCallBack;
            if (mEcgCallBackhrv != null) {
                mEcgCallBackhrv.onEcgRespond(code);
            }
            BleLog.logInfo(TAG, "EcgRespond ecgCommand = " + code);
            String errorText = "";
            switch (code) {
                case 0:
                    errorText = "请求心电请求";
                    break;
                case 1:
                    errorText = "开始测量";
                    break;
                case 2:
                    errorText = "提前结束测量";
                    break;
                case 3:
                    errorText = "停止测量";
                    break;
                case 4:
                    errorText = "手动结束测量";
                    break;
                default:
                    return;
            }

            BleLog.logInfo(TAG, "EcgRespond ecgCommand = " + errorText);
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getStackTrace().length > 0) {
                final StackTraceElement mStackTraceElement = e.getStackTrace()[0];
                BleLog.logError(TAG, "EcgRespond Exception = " + mStackTraceElement.getLineNumber() + " calss = " + mStackTraceElement.getClassName() + ",msg =" + e.toString());
            }
        }
    }


    /**
     * The length rounds down, so a trailing odd byte is dropped: 5 bytes give 2 values, and index
     * 4 is ignored. A null input throws here, because this method has no catch of its own.
     */
    public static int[] getEcgDataValue(byte[] input) {

        int length = input.length / 2;
        int[] ecgDataInts = new int[length];
        for (int i = 0; i < length * 2; i += 2) {
            byte[] data = new byte[2];
            data[0] = input[i];
            data[1] = input[i + 1];
            int value = toint(data);
            ecgDataInts[i / 2] = value;
        }
        return ecgDataInts;
    }

    public static int toint(byte[] data) {
        // The high byte is sign-extended and the low byte is masked to 0..255, so results range
        // from -32768 to 32767. For example, {0x01, 0x02} gives 256 | 2 = 258, and {0xFF, 0x38}
        // gives -256 | 56 = -200. The array needs at least two elements.
        return (data[0] << 8) | (data[1] & 0x00ff);
    }


    /**
     * Decodes pairs exactly as getEcgDataValue does, but builds text instead of an int array.
     */
    public static String getEcgDataStr(byte[] mData) {
        String value = "";
        int length = mData.length / 2;
        StringBuffer bff = new StringBuffer();
        for (int i = 0; i < length * 2; i += 2) {
            byte[] data = new byte[2];
            data[0] = mData[i];
            data[1] = mData[i + 1];
            value = String.valueOf(EcgParsing.toint(data));
            bff.append(value);
            // For an even length the comma is skipped after the last pair; for example, 4 bytes
            // {0x01,0x02,0xFF,0x38} give "258,-200".
            if (i < mData.length - 2) {
                bff.append(",");
            }
        }
        return bff.toString();
    }

}
