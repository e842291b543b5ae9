/*
 * Models the old-style dial JSON with plain fields and the same complication slot nesting as
 * NewZhDiyDialBean, minus the number font list. Its size getters delegate to
 * NewZhDiyDialBean.parseWH, which this class can reach because both sit in the same package. Both
 * dial kinds therefore share one "WxH" parse rule and the same null result for missing or
 * malformed text.
 */
package com.zaldevel.ble.bean.diydial;

import java.util.List;

/**
 * The description of an old-style DIY dial as the dial's JSON gives it (read with Gson): its id,
 * name, version, sizes ("WxH") and complication slots.
 */
public class OldZhDiyDialBean {
    /**
     * No renaming annotation is used, so each field name is its JSON key; a key the JSON lacks
     * leaves null, 0 or false.
     */
    private String id;
    private String watchName;
    private int watchVersion;
    private String dpi;
    private String thumbnailDpi;
    private String thumbnailOffset;
    /**
     * Null when the JSON has no complex key; unlike NewZhDiyDialBean there is no time list of
     * number fonts.
     */
    private ComplexBean complex;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWatchName() {
        return this.watchName;
    }

    public void setWatchName(String watchName) {
        this.watchName = watchName;
    }

    public int getWatchVersion() {
        return this.watchVersion;
    }

    public void setWatchVersion(int watchVersion) {
        this.watchVersion = watchVersion;
    }

    public String getDpi() {
        return this.dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getThumbnailDpi() {
        return this.thumbnailDpi;
    }

    public void setThumbnailDpi(String thumbnailDpi) {
        this.thumbnailDpi = thumbnailDpi;
    }

    public String getThumbnailOffset() {
        return this.thumbnailOffset;
    }

    public void setThumbnailOffset(String thumbnailOffset) {
        this.thumbnailOffset = thumbnailOffset;
    }

    public ComplexBean getComplex() {
        return this.complex;
    }

    public void setComplex(ComplexBean complex) {
        this.complex = complex;
    }

    /** Width and height of the dial (dpi). */
    public int[] getDiyDialWH() {
        // For example, dpi "454x454" gives {454, 454}, while "454x" or null give null, which
        // callers must check.
        return NewZhDiyDialBean.parseWH(this.dpi);
    }

    /** Width and height of the preview in the dial (thumbnailDpi). */
    public int[] getDiyDialPreviewWH() {
        return NewZhDiyDialBean.parseWH(this.thumbnailDpi);
    }

    /**
     * Reads the same text as getDiyDialPreviewWH, so the two return equal pairs in separate
     * arrays.
     */
    public int[] getDiyThumbnailWH() {
        return NewZhDiyDialBean.parseWH(this.thumbnailDpi);
    }

    /** Where the preview stands in the dial (thumbnailOffset). */
    public int[] getDiyDialPreviewOffsetWH() {
        // The offset text uses the same "AxB" form, e.g. "10x20" gives {10, 20}.
        return NewZhDiyDialBean.parseWH(this.thumbnailOffset);
    }

    /** The complication slots of the dial and what each can show. */
    public static class ComplexBean {
        private List<InfosBean> infos;

        public List<InfosBean> getInfos() {
            return this.infos;
        }

        public void setInfos(List<InfosBean> infos) {
            this.infos = infos;
        }

        public static class InfosBean {
            /**
             * A slot place is a plain string, and its details list what it can show and where;
             * nothing checks that exactly one detail is default.
             */
            private String location;
            private List<DetailBean> detail;

            public String getLocation() {
                return this.location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public List<DetailBean> getDetail() {
                return this.detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public static class DetailBean {
                private String typeName;
                private int pointX;
                private int pointY;
                /**
                 * Gson reads the key "isDefault" into this field; the isDefault/setDefault
                 * accessors are for Java code and do not change the key.
                 */
                private boolean isDefault;

                public String getTypeName() {
                    return this.typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public int getPointX() {
                    return this.pointX;
                }

                public void setPointX(int pointX) {
                    this.pointX = pointX;
                }

                public int getPointY() {
                    return this.pointY;
                }

                public void setPointY(int pointY) {
                    this.pointY = pointY;
                }

                public boolean isDefault() {
                    return this.isDefault;
                }

                public void setDefault(boolean isDefault) {
                    this.isDefault = isDefault;
                }
            }
        }
    }
}
