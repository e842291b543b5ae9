// Stand-in for the SiFli serial-transport SDK's service (com.sifli.serialtransportzh, not served):
// the Android service that carries the watch-face transfer link. No SiFli watch is attached to this
// host, so nothing is sent; the app only attaches its listener to it.
package com.sifli.serialtransportzh;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import serialtrans.SerialTransBinder;

public class serialTransService extends Service {
    /** The listener the app attaches once bound. */
    public Object u;

    private final SerialTransBinder binder = new SerialTransBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
