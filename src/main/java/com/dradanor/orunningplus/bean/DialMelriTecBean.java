/*
 * Mutable holder for the dial list, filled through its setters. The getters for the list and for
 * the two URLs swap null for an empty value, so callers can iterate or load without null checks.
 * The setters store null exactly as given.
 */
package com.dradanor.orunningplus.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch-face list of the MelriTec dial server: errorCode 0 means data holds the dials, each
 * with its preview image (imgUrl) and its dial file (binUrl).
 */
public class DialMelriTecBean {
    private int errorCode;
    private String errorMsg;
    /**
     * Starts as an empty list, but setData can still store null here; getData hides that case.
     */
    private List<DataBean> data = new ArrayList<>();

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<DataBean> getData() {
        // On null this returns a fresh empty list, so adding to it does not change the bean;
        // otherwise it returns the stored list itself.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the raw field, so a null list shows as null here even though getData would return
        // an empty list.
        return "DialMelriTecBean(errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", data=" + data + ")";
    }

    /** One dial of the list. */
    public static class DataBean {
        private String id = "";
        private String name = "";
        private String imgUrl = "";
        private String binUrl = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            // Null becomes "" so image loading and string checks get a non-null address. getId and
            // getName have no such guard and return null after a null set.
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBinUrl() {
            return binUrl == null ? "" : binUrl;
        }

        public void setBinUrl(String binUrl) {
            this.binUrl = binUrl;
        }

        @Override
        public String toString() {
            return "DataBean(id=" + id + ", name=" + name + ", imgUrl=" + imgUrl + ", binUrl=" + binUrl + ")";
        }
    }
}
