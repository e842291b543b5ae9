/*
 * Gathers, through plain getters and setters, all input for building a new-style DIY dial: the
 * dial JSON text, the watch's dial config, and five resource groups held in nested static classes.
 * Each group pairs a binary with the pictures that go with it. The number group also carries font
 * and place names with MD5s, an RGB colour and the text places typed from NewZhDiyDialBean. No
 * setter checks or copies its argument, so every field may stay null and each getter hands back
 * the same Bitmap, array or list it was given.
 */
package com.zaldevel.ble.bean.diydial;

import android.graphics.Bitmap;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;

import java.util.List;

/**
 * What the app hands in to build a new-style DIY dial: the dial's JSON, the dial config of the
 * watch and the pictures and binaries of background, functions, complications, pointer style and
 * number font.
 */
public class NewDiyParamsBean {
    /**
     * The raw JSON of the dial; NewZhDiyDialBean is the parsed form of such text, but this class
     * only keeps the string and never parses it.
     */
    private String jsonStr;
    private DiyWatchFaceConfigBean diyWatchFaceConfigBean;
    /**
     * Each of the five resource groups is null until its setter is called, and the getters return
     * that null unchanged.
     */
    private BackgroundResBean backgroundResBean;
    private FunctionsResBean functionsResBean;
    private ComplexResBean complexResBean;
    private StyleResBean styleResBean;
    private NumberResBean numberResBean;

    public String getJsonStr() {
        return this.jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public DiyWatchFaceConfigBean getDiyWatchFaceConfigBean() {
        return this.diyWatchFaceConfigBean;
    }

    public void setDiyWatchFaceConfigBean(DiyWatchFaceConfigBean diyWatchFaceConfigBean) {
        this.diyWatchFaceConfigBean = diyWatchFaceConfigBean;
    }

    public BackgroundResBean getBackgroundResBean() {
        return this.backgroundResBean;
    }

    public void setBackgroundResBean(BackgroundResBean backgroundResBean) {
        this.backgroundResBean = backgroundResBean;
    }

    public FunctionsResBean getFunctionsResBean() {
        return this.functionsResBean;
    }

    public void setFunctionsResBean(FunctionsResBean functionsResBean) {
        this.functionsResBean = functionsResBean;
    }

    public ComplexResBean getComplexResBean() {
        return this.complexResBean;
    }

    public void setComplexResBean(ComplexResBean complexResBean) {
        this.complexResBean = complexResBean;
    }

    public StyleResBean getStyleResBean() {
        return this.styleResBean;
    }

    public void setStyleResBean(StyleResBean styleResBean) {
        this.styleResBean = styleResBean;
    }

    public NumberResBean getNumberResBean() {
        return this.numberResBean;
    }

    public void setNumberResBean(NumberResBean numberResBean) {
        this.numberResBean = numberResBean;
    }

    public static class BackgroundResBean {
        /**
         * Two separate pictures, the background and an overlay; nothing here ties their sizes
         * together, and either may be null.
         */
        private Bitmap background;
        private Bitmap backgroundOverlay;

        public Bitmap getBackground() {
            return this.background;
        }

        public void setBackground(Bitmap background) {
            this.background = background;
        }

        public Bitmap getBackgroundOverlay() {
            return this.backgroundOverlay;
        }

        public void setBackgroundOverlay(Bitmap backgroundOverlay) {
            this.backgroundOverlay = backgroundOverlay;
        }
    }

    public static class FunctionsResBean {
        /**
         * The functions binary and its pictures are set apart, so nothing keeps the list in step
         * with the binary's content.
         */
        private byte[] functionsBin;
        private List<FunctionsBitmapBean> functionsBitmaps;

        /**
         * Returns the stored array itself, not a copy, so writing into it changes what this bean
         * holds.
         */
        public byte[] getFunctionsBin() {
            return this.functionsBin;
        }

        public void setFunctionsBin(byte[] functionsBin) {
            this.functionsBin = functionsBin;
        }

        public List<FunctionsBitmapBean> getFunctionsBitmaps() {
            return this.functionsBitmaps;
        }

        public void setFunctionsBitmaps(List<FunctionsBitmapBean> functionsBitmaps) {
            this.functionsBitmaps = functionsBitmaps;
        }

        /** The picture of one function (complication type) of the dial. */
        public static class FunctionsBitmapBean {
            /**
             * The function code is a plain int with no check; a list may hold two entries with the
             * same code, and which one wins is left to the code that reads the list.
             */
            private int function;
            private Bitmap bitmap;

            public int getFunction() {
                return this.function;
            }

            public void setFunction(int function) {
                this.function = function;
            }

            public Bitmap getBitmap() {
                return this.bitmap;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }
        }
    }

    public static class ComplexResBean {
        /**
         * Only a binary; unlike the other groups, the complication group carries no picture.
         */
        private byte[] complexBin;

        public byte[] getComplexBin() {
            return this.complexBin;
        }

        public void setComplexBin(byte[] complexBin) {
            this.complexBin = complexBin;
        }
    }

    /** The pointer style: its binary and picture. */
    public static class StyleResBean {
        /**
         * Unlike OldDiyParamsBean's StyleResBean there is no type field here, so this style group
         * is just a binary and its picture.
         */
        private byte[] styleBin;
        private Bitmap styleBm;

        public byte[] getStyleBin() {
            return this.styleBin;
        }

        public void setStyleBin(byte[] styleBin) {
            this.styleBin = styleBin;
        }

        public Bitmap getStyleBm() {
            return this.styleBm;
        }

        public void setStyleBm(Bitmap styleBm) {
            this.styleBm = styleBm;
        }
    }

    /** The number font: names and MD5s of font and place, binary, picture, colour and its text places. */
    public static class NumberResBean {
        /**
         * Font and place are named and hashed separately, each with its own MD5 string; this bean
         * only stores the four strings and checks none of them.
         */
        private String fontName;
        private String locationName;
        private String fontMD5;
        private String locationMD5;
        private byte[] numberBin;
        private Bitmap numberBm;
        /**
         * The colour is split into three ints with no range limit, so a value outside 0 to 255 is
         * kept as given.
         */
        private int red;
        private int green;
        private int blue;
        /**
         * Uses the same TextInfo type as the parsed dial JSON, so the places can be taken over
         * from NewZhDiyDialBean.NumbersBean.LocationInfo without conversion.
         */
        private List<NewZhDiyDialBean.NumbersBean.LocationInfo.TextInfo> textInfos;

        public String getFontName() {
            return this.fontName;
        }

        public void setFontName(String fontName) {
            this.fontName = fontName;
        }

        public String getLocationName() {
            return this.locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getFontMD5() {
            return this.fontMD5;
        }

        public void setFontMD5(String fontMD5) {
            this.fontMD5 = fontMD5;
        }

        public String getLocationMD5() {
            return this.locationMD5;
        }

        public void setLocationMD5(String locationMD5) {
            this.locationMD5 = locationMD5;
        }

        public byte[] getNumberBin() {
            return this.numberBin;
        }

        public void setNumberBin(byte[] numberBin) {
            this.numberBin = numberBin;
        }

        public Bitmap getNumberBm() {
            return this.numberBm;
        }

        public void setNumberBm(Bitmap numberBm) {
            this.numberBm = numberBm;
        }

        public int getRed() {
            return this.red;
        }

        public void setRed(int red) {
            this.red = red;
        }

        public int getGreen() {
            return this.green;
        }

        public void setGreen(int green) {
            this.green = green;
        }

        public int getBlue() {
            return this.blue;
        }

        public void setBlue(int blue) {
            this.blue = blue;
        }

        public List<NewZhDiyDialBean.NumbersBean.LocationInfo.TextInfo> getTextInfos() {
            return this.textInfos;
        }

        public void setTextInfos(List<NewZhDiyDialBean.NumbersBean.LocationInfo.TextInfo> textInfos) {
            this.textInfos = textInfos;
        }
    }
}
