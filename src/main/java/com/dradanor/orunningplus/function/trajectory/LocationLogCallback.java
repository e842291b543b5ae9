/*
 * Location callback that only writes each reported Location to the log, one entry per fix in the
 * result, without keeping any state or passing the fixes on.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.List;

public final class LocationLogCallback extends com.google.android.gms.location.LocationCallback {
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "p0");
        // A single result can batch several fixes; each one is logged in list order.
        List<Location> locations = locationResult.getLocations();
        Intrinsics.checkNotNullExpressionValue(locations, "p0.locations");
        for (Location it : locations) {
            String str = LogConfig.LINE_SEPARATOR;
            Logger2.log("it   " + it + "  ");
        }
    }
}
