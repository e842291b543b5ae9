/*
 * Reports each GNSS status change as a satellite count, which is logged and posted on the default
 * EventBus as an EventMessage tagged UPDATE_TYPE_GPS_COUNT.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.GnssStatus;

import org.greenrobot.eventbus.EventBus;

import logging.Logger2;

import event.EventMessage;

public final class SatelliteStatusCallback extends GnssStatus.Callback {
    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        super.onSatelliteStatusChanged(status);
        Logger2.logDebug("卫星数量  " + status.getSatelliteCount());
        EventBus.getDefault().post(new EventMessage("UPDATE_TYPE_GPS_COUNT", Integer.valueOf(status.getSatelliteCount())));
    }
}
