/*
 * Packs several small reactive callbacks into one class that picks its behaviour from an integer
 * kind fixed at construction. Kind 0 turns a string into a Float. Kinds 1 to 19 take a Throwable,
 * pass it to handleError and hand back a Completable that has already finished. Kind 20 returns
 * its argument unchanged, and any other kind treats the argument as a system property key. The
 * kind field is final and no other state exists, so one instance can serve many streams at once,
 * and toString follows the same kind switch.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.LogConfig;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import text.StringConcat;

/**
 * Both apply and handleError branch on the same kind value, so a new behaviour needs a case in
 * apply, and an error kind without its own case in handleError falls to that method's default
 * branch.
 */
public final class EcgMultiFunction implements Function4 {

    /**
     * Kind 0 casts its argument to String before parsing, so it fits only where the upstream
     * values are strings.
     */
    public static final EcgMultiFunction PARSE_FLOAT = new EcgMultiFunction(0);
    /**
     * Kinds 1 to 19 behave the same in apply and in handleError; the separate constants give each
     * call site a distinct object that shares one behaviour.
     */
    public static final EcgMultiFunction LOG_ERROR_1 = new EcgMultiFunction(1);
    public static final EcgMultiFunction LOG_ERROR_2 = new EcgMultiFunction(2);
    public static final EcgMultiFunction LOG_ERROR_3 = new EcgMultiFunction(3);
    public static final EcgMultiFunction LOG_ERROR_4 = new EcgMultiFunction(4);
    public static final EcgMultiFunction LOG_ERROR_5 = new EcgMultiFunction(5);
    public static final EcgMultiFunction LOG_ERROR_6 = new EcgMultiFunction(6);
    public static final EcgMultiFunction LOG_ERROR_7 = new EcgMultiFunction(7);
    public static final EcgMultiFunction LOG_ERROR_8 = new EcgMultiFunction(8);
    public static final EcgMultiFunction LOG_ERROR_9 = new EcgMultiFunction(9);
    public static final EcgMultiFunction LOG_ERROR_10 = new EcgMultiFunction(10);
    public static final EcgMultiFunction LOG_ERROR_11 = new EcgMultiFunction(11);
    public static final EcgMultiFunction LOG_ERROR_12 = new EcgMultiFunction(12);
    public static final EcgMultiFunction LOG_ERROR_13 = new EcgMultiFunction(13);
    public static final EcgMultiFunction LOG_ERROR_14 = new EcgMultiFunction(14);
    public static final EcgMultiFunction LOG_ERROR_15 = new EcgMultiFunction(15);
    public static final EcgMultiFunction LOG_ERROR_16 = new EcgMultiFunction(16);
    public static final EcgMultiFunction LOG_ERROR_17 = new EcgMultiFunction(17);
    public static final EcgMultiFunction LOG_ERROR_18 = new EcgMultiFunction(18);
    public static final EcgMultiFunction LOG_ERROR_19 = new EcgMultiFunction(19);
    /** The error handlers the device and contact code pass under these names. */
    public static final EcgMultiFunction resultHandler = LOG_ERROR_1;
    /**
     * INSTANCE is not a new object but the same one as LOG_ERROR_2, just as resultHandler is
     * LOG_ERROR_1, so == between an alias and its constant is true.
     */
    public static final EcgMultiFunction INSTANCE = LOG_ERROR_2;

    // 0 parses a float, 1..19 log the error and complete, 20 returns its input, anything else reads a system property
    public final int kind;

    /**
     * Any int is accepted without a check; a value outside 0 to 20, such as -1 or 21, reaches the
     * default branch of apply and reads a system property.
     */
    public EcgMultiFunction(int i2) {
        this.kind = i2;
    }

    /**
     * Dispatches on kind and casts obj to the type that branch expects, so an argument of the
     * wrong type raises ClassCastException instead of being passed through.
     */
    @Override // functions.Function4
    public final Object apply(Object obj) {
        // A Completable that finishes at once without an error; returning it from an error branch
        // gives the subscriber a normal completion in place of the failure.
        io.reactivex.rxjava3.core.Completable completed = io.reactivex.rxjava3.core.Completable.complete();
        switch (this.kind) {
            case 0:
                // Example: "72.5" yields 72.5f, boxed as Float because apply returns Object; null
                // is rejected by the check below before parsing, and an empty or non-numeric
                // string makes Float.parseFloat throw NumberFormatException.
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return Float.parseFloat(value);
            case 1:
                // handleError sees the same kind, so its case 1 runs; the Completable it returns
                // is not used, and this method returns its own completed instance instead.
                handleError((Throwable) obj);
                return completed;
            case 2:
                handleError((Throwable) obj);
                return completed;
            case 3:
                handleError((Throwable) obj);
                return completed;
            case 4:
                handleError((Throwable) obj);
                return completed;
            case 5:
                handleError((Throwable) obj);
                return completed;
            case 6:
                handleError((Throwable) obj);
                return completed;
            case 7:
                handleError((Throwable) obj);
                return completed;
            case 8:
                handleError((Throwable) obj);
                return completed;
            case 9:
                handleError((Throwable) obj);
                return completed;
            case 10:
                handleError((Throwable) obj);
                return completed;
            case 11:
                handleError((Throwable) obj);
                return completed;
            case 12:
                handleError((Throwable) obj);
                return completed;
            case 13:
                handleError((Throwable) obj);
                return completed;
            case 14:
                handleError((Throwable) obj);
                return completed;
            case 15:
                handleError((Throwable) obj);
                return completed;
            case 16:
                handleError((Throwable) obj);
                return completed;
            case 17:
                handleError((Throwable) obj);
                return completed;
            case 18:
                handleError((Throwable) obj);
                return completed;
            case 19:
                // handleError has no case 19, so kind 19 runs its default branch, whose body is
                // the same as the numbered cases.
                handleError((Throwable) obj);
                return completed;
            case 20:
                // Kind 20 is the identity function: null or any object comes back unchanged, and
                // toString reports this kind by name.
                return obj;
            default:
                // Any other kind reads the system property whose key is obj; an unset key gives
                // null, a null key makes System.getProperty throw NullPointerException and an
                // empty key throws IllegalArgumentException.
                return System.getProperty((String) obj);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 20:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Builds a message from the throwable, using the disconnection prefix when it is a
     * BleDisconnectedException and the failure prefix for everything else, then returns a
     * Completable that has already completed. Every branch does the same, so the result does not
     * depend on kind.
     */
    public final io.reactivex.rxjava3.core.Completable handleError(Throwable throwable) {
        io.reactivex.rxjava3.core.Completable completed = io.reactivex.rxjava3.core.Completable.complete();
        switch (this.kind) {
            case 1:
                // A null throwable is rejected before any message is built, so callers must pass a
                // real error.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // The test is instanceof, so subclasses of BleDisconnectedException also take this
                // branch; getMessage can be null and is passed to StringConcat as it is.
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                // Each branch returns directly, so no kind falls through into the next case.
                return completed;
            case 2:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 3:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 4:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 5:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 6:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 7:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 8:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 9:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 10:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 11:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 12:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 13:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 14:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 15:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 16:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 17:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            case 18:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
            // Kind 19 and every kind outside 1 to 18 land here, including 0 and 20 if handleError
            // is called directly.
            default:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (throwable instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("蓝牙设备已断开: ", throwable.getMessage());
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    StringConcat.concat("失败: ", throwable.getMessage());
                }
                return completed;
        }
    }
}
