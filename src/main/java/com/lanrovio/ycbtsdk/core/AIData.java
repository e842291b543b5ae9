/*
 * Java side of the EcgAnaly native library, loaded when the class initializes; a lazily created,
 * synchronized singleton exposes its native calls.
 */
package com.lanrovio.ycbtsdk.core;

public class AIData {
    static {
        System.loadLibrary("EcgAnaly");
    }


    public static AIData instance;

    public static synchronized AIData getInstance() {
        if (instance == null) {
            instance = new AIData();
        }
        return instance;
    }

    public native void initAIData();

    public native int makeValue(int i);

    public native int initHeart(int i, boolean z);

    public native float getRri();

    public native float getHrv();
}
