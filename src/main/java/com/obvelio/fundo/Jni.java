/*
 * Process-wide access point to native routines in the KCTCommand library, loaded when the class
 * initializes. Apart from getInstance, every method is native, so the real work happens in that
 * library.
 */
package com.obvelio.fundo;

import androidx.annotation.NonNull;

class Jni {
    static {
        // If the library cannot be loaded, class initialization fails, so no instance can exist
        // without it.
        System.loadLibrary("KCTCommand");
    }

    /**
     * Volatile, so a value set by one thread is visible to others calling getInstance.
     */
    public static volatile Jni instance;

    public Jni() {}

    public static Jni getInstance() {
        if (instance == null) {
            synchronized (Jni.class) {
                instance = new Jni();
            }
        }
        return instance;
    }

    @Deprecated
    public native String getDFUVersion();

    @Deprecated
    public native String getFlashData();

    @Deprecated
    public native String getDFUCommand();

    @Deprecated
    public native String getDFUData();

    public native int[] getData0(int index);

    public native int[] getData1(int index, int magic);

    public native byte[] quant(int[] data, int i0, int i1, boolean bool);

    public native String g(String in0, String in1, String in2, String in3);

    public native String b(String in0, String in1, String in2, boolean bool, int index);
    public native String c(String in0, String in1, String in2, boolean bool, int index, @NonNull String in1_0, @NonNull String in1_1);
    public native String d(String in0, String in1, String in2, boolean bool, int index, @NonNull String name);
    public native String f(String in0, String in1, String in2, boolean bool, int index, String min, String max);
    public native String e(String in0, String in1, String in2, boolean bool, String in1_0, String in1_1, Integer value);

    /**
     * Both declare a checked Exception, so callers must handle failures raised from the native
     * side.
     */
    public native byte[] cmprs1(byte[] data) throws Exception;
    public native byte[] dcmprs1(byte[] data, int inSize) throws Exception;
}
