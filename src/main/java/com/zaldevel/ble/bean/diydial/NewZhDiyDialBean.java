/*
 * Models the dial JSON as plain fields with getters and setters, and turns its "WxH" size texts
 * into int pairs through the shared parseWH. The size getters re-parse the stored text on each
 * call, so a setter change shows up at once and each call returns a fresh array or null. The
 * nested classes mirror the JSON nesting: complication slots with their possible contents and
 * points, and number fonts listing places and, per place, file addresses of text values.
 * OldZhDiyDialBean reuses parseWH, so changing that rule affects both dial kinds.
 */
package com.zaldevel.ble.bean.diydial;

import java.util.List;

/**
 * The description of a new-style DIY dial as the dial's JSON gives it (read with Gson): its id,
 * name, version, sizes ("WxH"), complication slots and the number fonts with their text places.
 */
public class NewZhDiyDialBean {
    /**
     * No renaming annotation is used, so each field name is its JSON key and renaming a field
     * breaks reading existing dial JSON; a key the JSON lacks leaves null, 0 or false.
     */
    private String id;
    private String watchName;
    private int watchVersion;
    /**
     * Sizes stay as text such as "454x454" and are parsed only in the get...WH methods below.
     */
    private String dpi;
    private String thumbnailDpi;
    private String thumbnailOffset;
    private ComplexBean complex;
    /**
     * The key is "time", but it holds the list of number fonts.
     */
    private List<NumbersBean> time;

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

    public List<NumbersBean> getTime() {
        return this.time;
    }

    public void setTime(List<NumbersBean> time) {
        this.time = time;
    }

    /** "WxH" as two ints; null when the text is not of that form. */
    static int[] parseWH(String text) {
        // Only a lowercase x separates the numbers, so null and text such as "454X454" return null
        // here, before any parsing.
        if (text == null || !text.contains("x")) {
            return null;
        }
        // Trims, splits on x, then trims each part: " 240 x 280 " becomes "240 " and " 280", then
        // 240 and 280. A third part, as in "1x2x3", is ignored and gives {1, 2}.
        String[] parts = text.trim().split("x");
        try {
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Width and height of the dial (dpi). */
    public int[] getDiyDialWH() {
        // Returns {width, height}, e.g. dpi "454x454" gives {454, 454}; null when dpi is missing
        // or malformed, so callers must check before indexing.
        return NewZhDiyDialBean.parseWH(this.dpi);
    }

    /** Width and height of the preview in the dial (thumbnailDpi). */
    public int[] getDiyDialPreviewWH() {
        return NewZhDiyDialBean.parseWH(this.thumbnailDpi);
    }

    /**
     * Parses the same thumbnailDpi text as getDiyDialPreviewWH, so both return equal pairs, each
     * in its own new array.
     */
    public int[] getDiyThumbnailWH() {
        return NewZhDiyDialBean.parseWH(this.thumbnailDpi);
    }

    /** Where the preview stands in the dial (thumbnailOffset). */
    public int[] getDiyDialPreviewOffsetWH() {
        // The offset uses the same "AxB" form, e.g. "10x20" gives {10, 20}; here the pair is a
        // position, not a size.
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
             * The slot place is a plain string, and detail lists what the slot can show at which
             * point; nothing checks that the list is non-empty or that only one detail is marked
             * default.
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
                 * Gson fills this from the key "isDefault"; the isDefault/setDefault accessors
                 * serve Java callers only and do not change the key.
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

    /** A number font and the places it can stand in. */
    public static class NumbersBean {
        private String fontsName;
        private List<LocationInfo> locationInfos;

        public String getFontsName() {
            return this.fontsName;
        }

        public void setFontsName(String fontsName) {
            this.fontsName = fontsName;
        }

        public List<LocationInfo> getLocationInfos() {
            return this.locationInfos;
        }

        public void setLocationInfos(List<LocationInfo> locationInfos) {
            this.locationInfos = locationInfos;
        }

        public static class LocationInfo {
            private String locationName;
            private List<TextInfo> textInfos;

            public String getLocationName() {
                return this.locationName;
            }

            public void setLocationName(String locationName) {
                this.locationName = locationName;
            }

            public List<TextInfo> getTextInfos() {
                return this.textInfos;
            }

            public void setTextInfos(List<TextInfo> textInfos) {
                this.textInfos = textInfos;
            }

            /** Where in the number file the colour, position and on/off values of one text are. */
            public static class TextInfo {
                /**
                 * Left, top and disable each pair a value with the address where it sits in the
                 * number file, while colour has only an address here;
                 * NewDiyParamsBean.NumberResBean carries red, green and blue separately. No
                 * address range or order is checked.
                 */
                private int colorAddr;
                private int leftAddr;
                private int leftValue;
                private int topAddr;
                private int topValue;
                private int isDisableAddr;
                private int isDisableValue;

                public int getColorAddr() {
                    return this.colorAddr;
                }

                public void setColorAddr(int colorAddr) {
                    this.colorAddr = colorAddr;
                }

                public int getLeftAddr() {
                    return this.leftAddr;
                }

                public void setLeftAddr(int leftAddr) {
                    this.leftAddr = leftAddr;
                }

                public int getLeftValue() {
                    return this.leftValue;
                }

                public void setLeftValue(int leftValue) {
                    this.leftValue = leftValue;
                }

                public int getTopAddr() {
                    return this.topAddr;
                }

                public void setTopAddr(int topAddr) {
                    this.topAddr = topAddr;
                }

                public int getTopValue() {
                    return this.topValue;
                }

                public void setTopValue(int topValue) {
                    this.topValue = topValue;
                }

                public int getIsDisableAddr() {
                    return this.isDisableAddr;
                }

                public void setIsDisableAddr(int isDisableAddr) {
                    this.isDisableAddr = isDisableAddr;
                }

                public int getIsDisableValue() {
                    return this.isDisableValue;
                }

                public void setIsDisableValue(int isDisableValue) {
                    this.isDisableValue = isDisableValue;
                }
            }
        }
    }
}
