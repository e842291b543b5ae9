/*
 * Each run takes the elapsed share of the animation from uptime and passes it through the
 * interpolator. It then sets the marker's position and rotation from a weighted mix of the stored
 * values, before scheduling itself again on the handler.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.marker.MarkerDelegate;

// Moves the marker between the two positions over 500 ms, re-posting itself every 16 ms until done
public final class MarkerMoveRunnable implements Runnable {
    /**
     * Must be a SystemClock.uptimeMillis reading, since run measures elapsed time against that
     * clock.
     */
    public final long startTime;
    public final Interpolator interpolator;
    public final LatLng startPosition;
    public final LatLng endPosition;
    public final float altitudeDelta;
    public final float startAltitude;
    public final MarkerDelegate marker;
    public final Handler handler;

    public MarkerMoveRunnable(long startTimeMillis, LinearInterpolator interpolator, LatLng startPosition, LatLng endPosition, float altitudeDelta, float startAltitude, MarkerDelegate marker, Handler handle) {
        this.startTime = startTimeMillis;
        this.interpolator = interpolator;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.altitudeDelta = altitudeDelta;
        this.startAltitude = startAltitude;
        this.marker = marker;
        this.handler = handle;
    }

    @Override
    public final void run() {
        // Elapsed milliseconds divided by 500; for example, 250 ms after startTime gives 0.5, and
        // a linear interpolator returns 0.5 as the fraction.
        float interpolatedTime = (float) (SystemClock.uptimeMillis() - this.startTime) / 500L;
        float fraction = this.interpolator.getInterpolation(interpolatedTime);
        // startPosition gets weight fraction and endPosition gets weight 1 - fraction, so at 0.5
        // the marker sits at the midpoint of the two.
        double longitude = fraction * this.startPosition.longitude + (1 - fraction) * this.endPosition.longitude;
        double latitude = fraction * this.startPosition.latitude + (1 - fraction) * this.endPosition.latitude;
        // Rotation mixes the same way: altitudeDelta takes weight fraction and startAltitude takes
        // 1 - fraction.
        float currentAltitude = fraction * this.altitudeDelta + (1 - fraction) * this.startAltitude;
        LatLng currentPosition = new LatLng(latitude, longitude);
        MarkerDelegate marker = this.marker;
        marker.setPosition(currentPosition);
        // The third value is the marker's rotation (the caller passes bearing and start rotation).
        marker.delegate.setRotation(currentAltitude);
        // Re-posting stops on the first run whose fraction reaches 1, and that run's position and
        // rotation use its fraction as computed.
        if (fraction < 1.0) {
            this.handler.postDelayed(this, 16L);
        }

    }
}
