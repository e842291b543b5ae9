package com.dradanor.orunningplus.function.main.startSport;

import android.location.GnssStatus;

import events.EventDispatcher;

import logging.Logger2;

import message.EventMessage;

public final class SatelliteStatusCallback extends GnssStatus.Callback {
    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        super.onSatelliteStatusChanged(status);
        Logger2.logDebug("卫星数量  " + status.getSatelliteCount());
        // The count is posted as an Integer so that event subscribers can unbox it.
        EventDispatcher.getDefault().post(new EventMessage("UPDATE_TYPE_GPS_COUNT", Integer.valueOf(status.getSatelliteCount())));
    }
}
