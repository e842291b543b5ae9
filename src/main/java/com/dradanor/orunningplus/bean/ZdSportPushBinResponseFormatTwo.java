/*
 * Models a response envelope whose data is grouped, with each DataBean naming one category and
 * holding a list of SportListBean items that have an id, a file path and a preview path. Items
 * carry no category or label of their own, so a caller walks the categories first and then each
 * sportList to reach the files.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

public class ZdSportPushBinResponseFormatTwo {
    private List<DataBean> data;
    private String format;
    private String msg;
    /**
     * An int, so an unset status reads as 0 rather than null.
     */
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

    public static class DataBean {
        private String category;
        /**
         * Stored as given, so a category may hold a null or an empty list, and code that iterates
         * it must allow for both.
         */
        private List<SportListBean> sportList;

        public String getCategory() {
            return this.category;
        }

        public List<SportListBean> getSportList() {
            return this.sportList;
        }

        public void setCategory(String category2) {
            this.category = category2;
        }

        public void setSportList(List<SportListBean> sportList2) {
            this.sportList = sportList2;
        }

        public static class SportListBean {
            private String dialPreviewPath;
            private String filePath;
            private String id;

            public String getDialPreviewPath() {
                return this.dialPreviewPath;
            }

            public String getFilePath() {
                return this.filePath;
            }

            public String getId() {
                return this.id;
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
        }
    }
}
