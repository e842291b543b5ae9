// Stand-in for the CRP watch SDK's CRPElectronicCardInfo (com.caltenex.ble, no registry serves it): an electronic card (title and link) shown by the watch.
package com.caltenex.ble.conn.bean;

public class CRPElectronicCardInfo {
    private int id;
    private String title;
    private String url;

    public CRPElectronicCardInfo() {
    }

    public CRPElectronicCardInfo(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CRPElectronicCardInfo{" + "id=" + id + ", " + "title=" + title + ", " + "url=" + url + "}";
    }

}
