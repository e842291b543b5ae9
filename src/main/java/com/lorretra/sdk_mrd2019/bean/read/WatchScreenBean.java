/*
 * Holds screen values as public fields with getters and setters: height, width, platform and shape
 * as ints, and lib as a float. Nothing checks them, and all start at 0.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class WatchScreenBean extends MrdBean {

    public int height;
    public int platform;
    public int width;
    /**
     * This is the only float field; every other field is an int.
     */
    public float lib;
    public int shape;

    public int getHeight() {
        return height;
    }

    public float getLib() {
        return lib;
    }

    public int getPlatform() {
        return platform;
    }

    public int getShape() {
        return shape;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLib(float lib) {
        this.lib = lib;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
