/*
 * Models a response envelope whose data is a flat list of items, and each item carries its own
 * category, id, label, file path and preview path. A caller that needs items per category must
 * group them by reading category on each item, unlike the nested shape of
 * ZdSportPushBinResponseFormatTwo. The list is kept as passed and is null until set.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

public class ZdSportPushBinResponseFormatOne {
    private List<DataBean> data;
    private String format;
    private String msg;
    private int status;

    public List<DataBean> getData() {
        return this.data;
    }

    public String getFormat() {
        return this.format;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setData(List<DataBean> data2) {
        this.data = data2;
    }

    public void setFormat(String format2) {
        this.format = format2;
    }

    public void setMsg(String msg2) {
        this.msg = msg2;
    }

    public void setStatus(int status2) {
        this.status = status2;
    }

    @Override
    public String toString() {
        // data prints through List.toString, and DataBean has no toString of its own, so each item
        // shows as its class name and hash rather than its fields.
        return "ZdSportPushBinResponseFormatOne{status=" + this.status + ", msg='" + this.msg + '\'' + ", format='" + this.format + '\'' + ", data=" + this.data + '}';
    }

    public static class DataBean {
        private String category;
        private String dialPreviewPath;
        private String filePath;
        private String id;
        private String label;

        public String getCategory() {
            return this.category;
        }

        public String getDialPreviewPath() {
            return this.dialPreviewPath;
        }

        public String getFilePath() {
            return this.filePath;
        }

        public String getId() {
            return this.id;
        }

        public String getLabel() {
            return this.label;
        }

        public void setCategory(String category2) {
            this.category = category2;
        }

        public void setDialPreviewPath(String dialPreviewPath2) {
            this.dialPreviewPath = dialPreviewPath2;
        }

        public void setFilePath(String filePath2) {
            this.filePath = filePath2;
        }

        public void setId(String id2) {
            this.id = id2;
        }

        public void setLabel(String label2) {
            this.label = label2;
        }
    }
}
