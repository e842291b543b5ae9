/*
 * Timeout thread that sleeps in one-second steps until its budget is spent, then calls
 * FinishListener.onFinish unless cancel was called first. A budget that is absent or not positive
 * is replaced by BleCommonAttributes.PARSING_TIME_OUT. The budget is used up in whole seconds, so
 * 2500 ms means three sleeps, or 3000 ms in total.
 */
package com.zaldevel.ble.parsing;

import com.zaldevel.ble.BleCommonAttributes;

/**
 * 解析类超时任务
 */
public class ParsingTimeOut extends Thread {

    private static final String TAG = ParsingTimeOut.class.getSimpleName();
    private long mAllTime = 0;
    private FinishListener mListener;
    private boolean isCancel;

    public ParsingTimeOut(long allTime, FinishListener listener) {
        isCancel = false;
        this.mListener = listener;
        this.mAllTime = allTime;
    }

    public ParsingTimeOut(FinishListener listener) {
        isCancel = false;
        this.mListener = listener;
    }

    public void cancel() {
        this.isCancel = true;
    }

    @Override
    public void run() {
        super.run();

        try {
            if (mAllTime <= 0) {
                this.mAllTime = BleCommonAttributes.PARSING_TIME_OUT;
            }
            while (mAllTime > 0 && !isCancel) {
                mAllTime -= 1000;
                Thread.sleep(1000);
            }

            if (!isCancel) {
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        } catch (Exception e) {
            // An interrupted sleep still reports finish, so a listener is notified even when the
            // wait is cut short.
            e.printStackTrace();
            if (mListener != null) {
                mListener.onFinish();
            }
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
