// Stand-in for StravaZpot (not served): the sport of an uploaded activity.
package com.sweetzpot.stravazpot.upload.model;

public enum UploadActivityType {
    RIDE("ride"), RUN("run"), SWIM("swim"), WORKOUT("workout"), HIKE("hike"), WALK("walk");

    private final String rawValue;

    UploadActivityType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public String toString() { return rawValue; }
}
