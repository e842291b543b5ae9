/*
 * Tracks whether a sent message was confirmed. startTimeout arms a 500 ms task on the main thread
 * that reports failure, and a confirming reply to handleResponse cancels it and reports success.
 * The listener is whichever was stored last by handleResponse or the setter, and the timeout calls
 * that one when it fires.
 */
package com.evmero.protocol.weather;

import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IG15MessageListener;

public final class G15MessageCommand extends AbstractProtocolHandler {
    private Handler handler = new Handler(Looper.getMainLooper());

    public IG15MessageListener g15MessageListener;
    private G15TimeoutTask timeoutTask = new G15TimeoutTask();

    @Override
    public void handleResponse( byte[] value,  IListener listener) {
         super.handleResponse(value, listener);
        if (listener != null){
            g15MessageListener=(IG15MessageListener)listener;

            // A reply confirms only if it has more than 10 bytes, byte 1 is 0xFE and byte 4 is
            // positive and equal to byte 3. Bytes 3 and 4 both 2 succeed, while 0 and 0 do not.
            // Any other reply leaves the timeout running, so failure is reported later.
            if(value!=null&&value.length>10){
                if ((value[1]&0xFF) == 0xFE) {
                    byte orderId = value[3];
                    byte GTC = value[4];
                    if (GTC > 0 && orderId == GTC) {
                        handler.removeCallbacks(timeoutTask);
                        g15MessageListener.onG15MessageSendSuccess();
                    }

                }
            }
        }
    }

    public final class G15TimeoutTask implements Runnable {
        @Override
        public void run() {
            getG15MessageListener().onG15MessageSendFailed();
        }
    }

    public final IG15MessageListener getG15MessageListener() {
        return g15MessageListener;
    }

    public final void setG15MessageListener( IG15MessageListener listener) {

        g15MessageListener = listener;
    }


    /**
     * Removing first means repeated calls restart the 500 ms window instead of queuing several
     * failure reports.
     */
    public final void startTimeout() {
        this.handler.removeCallbacks((Runnable) this.timeoutTask);
        this.handler.postDelayed((Runnable) this.timeoutTask, 500L);
    }
}
