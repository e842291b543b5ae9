// Stand-in for the MRD 2019 watch SDK's foreground glyph group bean (the SDK's own class is not in the
// tree); only the members com.lorretra.sdk_mrd2019.create.CreateStreamCore calls: the asset name prefix,
// glyph count, colour, size and position of one glyph group.
package com.lorretra.sdk_mrd2019.create;

public class CustomForegImageInfoBean {
    private int count;
    private int rgb;
    private String type;
    private int width;
    private int height;
    private int x;
    private int y;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getRgb() { return rgb; }
    public void setRgb(int rgb) { this.rgb = rgb; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
}
