/*
 * Groups five string-to-string maps of image entries, each with a getter and setter, and prints
 * them together in toString. The maps are stored and returned exactly as passed, with no copy and
 * no null check, so an unset section stays null and callers must test for that before reading it.
 */
package com.dradanor.orunningplus.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SportPushImageData {
        /**
         * The Gson annotation binds the JSON key abstract to this field because abstract is a
         * reserved Java word and cannot be a field name, while the other four fields are matched
         * by their own names.
         */
        @SerializedName("abstract")
        private Map<String,String> abstractImages ;

        private Map<String,String> fruity;
        private Map<String,String> roundSelected;
        private Map<String,String> roundUnSelected;
        private Map<String,String> activityHeader;

    public Map<String, String> getAbstractImages() {
        return abstractImages;
    }

    public Map<String, String> getActivityHeader() {
        return activityHeader;
    }

    public Map<String, String> getFruity() {
        return fruity;
    }

    public Map<String, String> getRoundSelected() {
        return roundSelected;
    }

    public Map<String, String> getRoundUnSelected() {
        return roundUnSelected;
    }

    public void setAbstractImages(Map<String, String> abstractImages) {
        this.abstractImages = abstractImages;
    }

    public void setActivityHeader(Map<String, String> activityHeader) {
        this.activityHeader = activityHeader;
    }

    public void setFruity(Map<String, String> fruity) {
        this.fruity = fruity;
    }

    public void setRoundSelected(Map<String, String> roundSelected) {
        this.roundSelected = roundSelected;
    }

    public void setRoundUnSelected(Map<String, String> roundUnSelected) {
        this.roundUnSelected = roundUnSelected;
    }

    @Override
    public String toString() {
        return "SportPushImageData{" +
                "abstractImages=" + abstractImages +
                ", fruity=" + fruity +
                ", roundSelected=" + roundSelected +
                ", roundUnSelected=" + roundUnSelected +
                ", activityHeader=" + activityHeader +
                '}';
    }
}
