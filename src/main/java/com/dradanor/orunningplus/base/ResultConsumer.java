/*
 * An RxJava Consumer<Object> whose type, fixed at construction, decides how each item is read.
 * Depending on the type, the item is cast and passed to onError (Throwable), onTick (Number as a
 * long) or onSubscribe (Disposable). For types 0 and 2 it is only null-checked as a DialBean. Each
 * handler then switches on type again to pick a log message, and some failure branches also write
 * false to the "uploading_user_property" preference. The ROUTE_n constants are ready-made
 * instances, one per type from 0 to 29. For example, ROUTE_4.accept(3L) runs onTick(3) and logs
 * one message, while ROUTE_4.accept(new Throwable()) throws ClassCastException.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.bean.DialBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Each instance holds only its final type and no other state, so one constant can be given to
     * any number of subscriptions and threads.
     */
    public static final ResultConsumer ROUTE_0 = new ResultConsumer(0);
    public static final ResultConsumer ROUTE_1 = new ResultConsumer(1);
    public static final ResultConsumer ROUTE_2 = new ResultConsumer(2);
    public static final ResultConsumer ROUTE_3 = new ResultConsumer(3);
    public static final ResultConsumer ROUTE_4 = new ResultConsumer(4);
    public static final ResultConsumer ROUTE_5 = new ResultConsumer(5);
    public static final ResultConsumer ROUTE_6 = new ResultConsumer(6);
    public static final ResultConsumer ROUTE_7 = new ResultConsumer(7);
    public static final ResultConsumer ROUTE_8 = new ResultConsumer(8);
    public static final ResultConsumer ROUTE_9 = new ResultConsumer(9);
    public static final ResultConsumer ROUTE_10 = new ResultConsumer(10);
    public static final ResultConsumer ROUTE_11 = new ResultConsumer(11);
    public static final ResultConsumer ROUTE_12 = new ResultConsumer(12);
    public static final ResultConsumer ROUTE_13 = new ResultConsumer(13);
    public static final ResultConsumer ROUTE_14 = new ResultConsumer(14);
    public static final ResultConsumer ROUTE_15 = new ResultConsumer(15);
    public static final ResultConsumer ROUTE_16 = new ResultConsumer(16);
    public static final ResultConsumer ROUTE_17 = new ResultConsumer(17);
    public static final ResultConsumer ROUTE_18 = new ResultConsumer(18);
    public static final ResultConsumer ROUTE_19 = new ResultConsumer(19);
    public static final ResultConsumer ROUTE_20 = new ResultConsumer(20);
    public static final ResultConsumer ROUTE_21 = new ResultConsumer(21);
    public static final ResultConsumer ROUTE_22 = new ResultConsumer(22);
    public static final ResultConsumer ROUTE_23 = new ResultConsumer(23);
    public static final ResultConsumer ROUTE_24 = new ResultConsumer(24);
    public static final ResultConsumer ROUTE_25 = new ResultConsumer(25);
    public static final ResultConsumer ROUTE_26 = new ResultConsumer(26);
    public static final ResultConsumer ROUTE_27 = new ResultConsumer(27);
    public static final ResultConsumer ROUTE_28 = new ResultConsumer(28);
    public static final ResultConsumer ROUTE_29 = new ResultConsumer(29);

    /**
     * The type is read twice: once in accept to pick the cast and handler, then again inside that
     * handler to pick the branch. Error types are 1, 3, 5 to 9, 11, 13, 15, 17, 18, 20, 22, 24, 27
     * and 29. Tick types are 4, 10, 12, 14, 16, 21, 25 and 28. Subscribe types are 19, 23 and 26.
     */
    public final int type;

    public ResultConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object t) {
        switch (this.type) {
            case 0:
                // The cast needs a DialBean, and the item is never used beyond the null check.
                DialBean dialkey = (DialBean) t;
                // Inside case 0 the type is 0, so the inner case 0 runs. Both inner branches make
                // the same check anyway.
                switch (type) {
                    case 0:
                        Intrinsics.checkNotNullParameter(dialkey, "it");
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(dialkey, "it");
                        return;
                }
            case 1:
                onError((Throwable) t);
                return;
            case 2:
                DialBean dialkey2 = (DialBean) t;
                // Here the type is 2, so the inner default runs.
                switch (type) {
                    case 0:
                        Intrinsics.checkNotNullParameter(dialkey2, "it");
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(dialkey2, "it");
                        return;
                }
            case 3:
                onError((Throwable) t);
                return;
            case 4:
                // Number covers Long, Integer and any other numeric type. longValue() converts it,
                // so an emission of 7 arrives as 7L.
                onTick(((Number) t).longValue());
                return;
            case 5:
                onError((Throwable) t);
                return;
            case 6:
                onError((Throwable) t);
                return;
            case 7:
                onError((Throwable) t);
                return;
            case 8:
                onError((Throwable) t);
                return;
            case 9:
                onError((Throwable) t);
                return;
            case 10:
                onTick(((Number) t).longValue());
                return;
            case 11:
                onError((Throwable) t);
                return;
            case 12:
                onTick(((Number) t).longValue());
                return;
            case 13:
                onError((Throwable) t);
                return;
            case 14:
                onTick(((Number) t).longValue());
                return;
            case 15:
                onError((Throwable) t);
                return;
            case 16:
                onTick(((Number) t).longValue());
                return;
            case 17:
                onError((Throwable) t);
                return;
            case 18:
                onError((Throwable) t);
                return;
            case 19:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) t);
                return;
            case 20:
                onError((Throwable) t);
                return;
            case 21:
                onTick(((Number) t).longValue());
                return;
            case 22:
                onError((Throwable) t);
                return;
            case 23:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) t);
                return;
            case 24:
                onError((Throwable) t);
                return;
            case 25:
                onTick(((Number) t).longValue());
                return;
            case 26:
                onSubscribe((io.reactivex.rxjava3.disposables.Disposable) t);
                return;
            case 27:
                onError((Throwable) t);
                return;
            case 28:
                onTick(((Number) t).longValue());
                return;
            // Only types above 28 or below 0 reach here, and they are sent to onError.
            default:
                onError((Throwable) t);
                return;
        }
    }

    /**
     * Public, so it can be called directly. If called with a type that accept would not send here,
     * for example 4, it falls to the default branch.
     */
    public final void onError(Throwable it) {
        switch (this.type) {
            // Each branch first passes the throwable with a parameter name to Intrinsics.checkNotNullParameter before using
            // it.
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // Types 1 and 3 write the same false flag, log and print the trace, only in a
                // different order. They undo the true value that NapClickListener tasks 0 and 1
                // store.
                SharedPrefUtils prefsHolder = SharedPrefUtils.INSTANCE;
                SharedPrefUtils.putValue(Boolean.valueOf(false),  "uploading_user_property");
                // Prints the stack trace to standard error, in addition to the Logger2 line.
                it.printStackTrace();
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.error("请求失败！！！");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Logger2.error("请求失败！！！");
                SharedPrefUtils prefsHolder2 = SharedPrefUtils.INSTANCE;
                SharedPrefUtils.putValue(Boolean.valueOf(false),  "uploading_user_property");
                it.printStackTrace();
                return;
            case 5:
                // This branch names the parameter "throwable" instead of "it", so the null-check
                // message says throwable.
                Intrinsics.checkNotNullParameter(it, "throwable");
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 拍照错误");
                it.printStackTrace();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator4 = LogConfig.LINE_SEPARATOR;
                // Passes a fixed label and the throwable itself to b.w, not a string built from
                // them.
                androidx.health.connect.client.records.b.w("请求壁纸失败 ", it);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator5 = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.w("请求海量表盘异常: ", it);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator6 = LogConfig.LINE_SEPARATOR;
                // String concatenation puts the throwable's toString(), its class and message,
                // into the error log.
                Logger2.error("数据处理出错 " + it);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator7 = LogConfig.LINE_SEPARATOR;
                Logger2.log("key 测试失败");
                it.printStackTrace();
                return;
            // Types 11, 13, 20 and 24 only print the stack trace, with no Logger2 line.
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                it.printStackTrace();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                it.printStackTrace();
                return;
            case 15:
                Intrinsics.checkNotNullParameter(it, "throwable");
                String lineSeparator8 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 倒计时错误");
                it.printStackTrace();
                return;
            case 17:
                Intrinsics.checkNotNullParameter(it, "throwable");
                String lineSeparator9 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 计时错误");
                it.printStackTrace();
                return;
            // Types 18 and 22 write the same message as the default branch, so the log cannot tell
            // them from type 29.
            case 18:
                Intrinsics.checkNotNullParameter(it, "throwable");
                String lineSeparator10 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 搜索错误");
                it.printStackTrace();
                return;
            case 20:
                Intrinsics.checkNotNullParameter(it, "it");
                it.printStackTrace();
                return;
            case 22:
                Intrinsics.checkNotNullParameter(it, "throwable");
                String lineSeparator11 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 搜索错误");
                it.printStackTrace();
                return;
            case 24:
                Intrinsics.checkNotNullParameter(it, "it");
                it.printStackTrace();
                return;
            case 27:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator12 = LogConfig.LINE_SEPARATOR;
                // Adding the thread name shows which scheduler delivered the error.
                Logger2.log("reScanDevice: onError scanDisposable thread : " + Thread.currentThread().getName());
                it.printStackTrace();
                return;
            // Type 29 lands here, along with any type not listed above.
            default:
                Intrinsics.checkNotNullParameter(it, "throwable");
                String lineSeparator13 = LogConfig.LINE_SEPARATOR;
                Logger2.log(" 搜索错误");
                it.printStackTrace();
                return;
        }
    }

    /**
     * accept sends types 19, 23 and 26 here. Types 19 and 23 log the connectPairedDevice label.
     * Type 26, and any other type called directly, takes the default branch with the reScanDevice
     * label.
     */
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable it) {
        switch (this.type) {
            case 19:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // Records the thread the subscription happened on, which can differ from the
                // thread that emits later.
                androidx.health.connect.client.records.b.w("connectPairedDevice: doOnSubscribe scanDisposable thread : ", Thread.currentThread().getName());
                return;
            case 23:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.w("connectPairedDevice: doOnSubscribe scanDisposable thread : ", Thread.currentThread().getName());
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.w("reScanDevice: doOnSubscribe scanDisposable thread : ", Thread.currentThread().getName());
                return;
        }
    }

    /**
     * The tick value is read but no branch uses it. Only the type decides what gets logged.
     */
    public final void onTick(long it) {
        switch (this.type) {
            case 4:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("拍照正常");
                return;
            // Types 10 and 12 take ticks without doing anything.
            case 10:
            case 12:
                return;
            case 14:
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                Logger2.log("倒计时正常");
                return;
            case 16:
                String lineSeparator3 = LogConfig.LINE_SEPARATOR;
                Logger2.log("计时正常");
                return;
            // Types 21 and 25 and the default branch, reached by type 28, all write the same
            // message.
            case 21:
                String lineSeparator4 = LogConfig.LINE_SEPARATOR;
                Logger2.log("搜索正常");
                return;
            case 25:
                String lineSeparator5 = LogConfig.LINE_SEPARATOR;
                Logger2.log("搜索正常");
                return;
            default:
                String lineSeparator6 = LogConfig.LINE_SEPARATOR;
                Logger2.log("搜索正常");
                return;
        }
    }
}
