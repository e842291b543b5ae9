/*
 * Carries three URL strings, one each for a BIN, an ICON and an OSD resource, with no logic beyond
 * get and set.
 */
package com.dradanor.orunningplus.bean;

public class SportUrlBean {
    private String getSportModeBIN_url;
    private String getSportModeICON_url;
    private String getSportModeOSD_url;

    /**
     * Each field name already begins with get, so the bean-style accessor repeats it, as in
     * getGetSportModeBIN_url, and renaming a field means renaming its getter and setter with it.
     */
    public String getGetSportModeBIN_url() {
        return this.getSportModeBIN_url;
    }

    public String getGetSportModeICON_url() {
        return this.getSportModeICON_url;
    }

    public String getGetSportModeOSD_url() {
        return this.getSportModeOSD_url;
    }

    public void setGetSportModeBIN_url(String getSportModeBIN_url2) {
        this.getSportModeBIN_url = getSportModeBIN_url2;
    }

    public void setGetSportModeICON_url(String getSportModeICON_url2) {
        this.getSportModeICON_url = getSportModeICON_url2;
    }

    public void setGetSportModeOSD_url(String getSportModeOSD_url2) {
        this.getSportModeOSD_url = getSportModeOSD_url2;
    }
}
