/*
 * Collects, through plain getters and setters, all input for building an old-style DIY dial: the
 * dial JSON text, the watch's dial config and four resource groups in nested static classes. It
 * matches NewDiyParamsBean group for group, except that there is no number font group. The style
 * group instead carries an int type telling a pointer style from a number style, with StyleType
 * giving the two codes. No setter checks or copies its argument, so unset groups stay null and the
 * getters hand back the very objects given.
 */
package com.zaldevel.ble.bean.diydial;

import android.graphics.Bitmap;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;

import java.util.List;

/**
 * What the app hands in to build an old-style DIY dial: the dial's JSON, the dial config of the
 * watch and the pictures and binaries of background, functions, complications and style.
 */
public class OldDiyParamsBean {
    /**
     * Raw dial JSON; OldZhDiyDialBean is its parsed form, but this class never parses it.
     */
    private String jsonStr;
    private DiyWatchFaceConfigBean diyWatchFaceConfigBean;
    private BackgroundResBean backgroundResBean;
    private FunctionsResBean functionsResBean;
    private ComplexResBean complexResBean;
    private StyleResBean styleResBean;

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

    public static class BackgroundResBean {
        /**
         * Two separate pictures, background and overlay; either may be null.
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
         * The binary and pictures are set apart, and the getters return the stored array and list,
         * not copies.
         */
        private byte[] functionsBin;
        private List<FunctionsBitmapBean> functionsBitmaps;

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
             * The function code is a plain int with no check, and duplicate codes in the list are
             * not prevented.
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
         * Only a binary; the complication group carries no picture.
         */
        private byte[] complexBin;

        public byte[] getComplexBin() {
            return this.complexBin;
        }

        public void setComplexBin(byte[] complexBin) {
            this.complexBin = complexBin;
        }
    }

    /** The style of the dial (pointer or number) with its binary and picture. */
    public static class StyleResBean {
        /**
         * Set this from StyleType.getType(): POINTER gives 0 and NUMBER gives 1. The field is a
         * plain int, so any other value is stored without complaint.
         */
        private int type;
        private byte[] styleBin;
        private Bitmap styleBm;

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The style binary is kept as given; only type tells whether it holds pointer or number
         * data.
         */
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

        /**
         * Each constant carries its int code explicitly rather than relying on ordinal(), so
         * reordering the constants keeps the codes, but changing a number changes what setType
         * receives.
         */
        public enum StyleType {
            POINTER(0),
            NUMBER(1);

            private final int type;

            StyleType(int type) {
                this.type = type;
            }

            public int getType() {
                return this.type;
            }
        }
    }
}
