/*
 * Projects a track of latitude/longitude points onto pixel coordinates for drawing.
 * makeScreenPoint takes the track's western and northern bounds as the origin and measures each
 * point's distance from it with distanceLongLat. It divides those distances by one
 * metres-per-pixel scale so the shape of the track is kept. Results go into the public point list,
 * which each call clears, refills and returns.
 */
package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LocationTransfer {
    Context context = null;
    List<LatLng> PointList = new ArrayList<>();
    public ArrayList<Point> point = new ArrayList<>();
    /**
     * Origin of the projection: x grows east of minLongitude and y grows south of maxLatitude.
     */
    public double minLongitude = 0, maxLatitude = 0;

    public LocationTransfer() {
    }

    public LocationTransfer(Context context) {
        this.context = context;
    }

    /** Approximate distance in metres between two coordinates (equirectangular projection). */
    public static double distanceLongLat(double longitude1, double longitude2, double latitude1, double latitude2) {
        // East-west part, shrunk by the cosine of the mean latitude.
        double dx = Math.cos((latitude1 + latitude2) / 2D * Math.PI / 180D) * ((longitude1 - longitude2) * Math.PI / 180D * 6.367E06);
        // One degree of latitude gives 6.367E06 × π / 180 ≈ 111,125 m.
        double dy = (latitude1 - latitude2) * 6.367E06 * Math.PI / 180D;
        return Math.sqrt(dy * dy + dx * dx);
    }

    public ArrayList<Point> makeScreenPoint(List<LatLng> locations, int width, int height) {
        double scale = 0.0D;
        this.point.clear();
        this.PointList.clear();
        this.PointList.addAll(locations);
        if (this.PointList.size() > 0) {
            int i;
            this.minLongitude = PointList.get(0).longitude;
            this.maxLatitude = PointList.get(0).latitude;
            for (i = 0; i < this.PointList.size(); i++) {
                this.minLongitude = Math.min(this.minLongitude, PointList.get(i).longitude);
                this.maxLatitude = Math.max(this.maxLatitude, PointList.get(i).latitude);
            }
            scale = distanceLongLat(minLongitude, PointList.get(0).longitude, maxLatitude, PointList.get(0).latitude);
            for (i = 0; i < PointList.size(); i++) {
                scale = Math.max(scale, distanceLongLat(minLongitude, PointList.get(i).longitude, maxLatitude, PointList.get(i).latitude));
            }
            // metres per pixel, relative to the view's diagonal
            scale = 2D * scale / Math.sqrt(height * height + width * width);
            // Example: a 300×400 view has a diagonal of 500, so a farthest distance of 1000 m
            // gives a scale of 2 × 1000 / 500 = 4 m per pixel, which puts that point 250 px from
            // the origin.
            for (i = 0; i < PointList.size(); i++) {
                Point localPoint = new Point();
                localPoint.x = (int) (distanceLongLat(this.minLongitude, PointList.get(i).longitude, maxLatitude, maxLatitude) / scale);
                localPoint.y = (int) (distanceLongLat(this.minLongitude, minLongitude, maxLatitude, PointList.get(i).latitude) / scale);
                point.add(localPoint);
            }
        }
        return point;
    }
}
