/*
 * Groups three enums that turn int codes into named constants. Each enum has a valueOf(int)
 * overload, beside the built-in valueOf(String), that scans values() for a matching code. Unknown
 * codes are handled differently: MrdMeasureMode falls back to ManualMeasurement, MrdTestErrorEnum
 * falls back to NoError, and TempTestMode returns null.
 */
package com.lorretra.sdk_mrd2019.bean.read;

public class TestModeContract {
    public enum MrdMeasureMode{
        /**
         * 手动测量
         */
        ManualMeasurement(0),
        /**
         * 静心测量
         */
        TimedMeasurement(1),
        /**
         * 运动测量
         */
        SportMeasurement(2);

        public final int mode;

        MrdMeasureMode(int mode) {
            this.mode = mode;
        }
        static public MrdMeasureMode valueOf(int mode) {
            for (MrdMeasureMode type : MrdMeasureMode.values())
                if (type.mode == mode)
                    return type;

            // For example, valueOf(5) matches none of 0 to 2, so it returns ManualMeasurement, the
            // same result as valueOf(0).
            return ManualMeasurement;
        }

    }

    public enum TempTestMode{
        /**
         * 物体温度，测量距离5.1~6cm
         */
        ObjectMode(1),
        /**
         * 额温，测量距离3~4cm
         */
        HeaderMode(2),
        /**
         * 耳温，测量距离1.5cm
         */
        BodyMode(3);

        public final int mode;

        TempTestMode(int mode) {
            this.mode = mode;
        }
        static public TempTestMode valueOf(int mode) {
            for (TempTestMode type : TempTestMode.values())
                if (type.mode == mode)
                    return type;

            // The codes start at 1, so valueOf(0) returns null and callers must check the result
            // before using it.
            return null;
        }
    }


    public enum MrdTestErrorEnum{
        /**
         * 正常状态
         */
        NoError(0),
        /**
         * 设备佩戴偏移
         */
        DeviceOffset(1),
        /**
         * 佩戴无效
         */
        HrInvalid(2);

        /**
         * This field is private, unlike the public mode fields of the other two enums.
         */
        private final int errorCode;

        static public MrdTestErrorEnum valueOf(int errorCode) {
            for (MrdTestErrorEnum mtee: MrdTestErrorEnum.values())
                if (mtee.errorCode == errorCode)
                    return mtee;

            return NoError;
        }

        MrdTestErrorEnum(int errorCode) {
            this.errorCode = errorCode;
        }
    }

}
