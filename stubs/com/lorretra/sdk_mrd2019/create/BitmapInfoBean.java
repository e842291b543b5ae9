// Stand-in for the MRD 2019 watch SDK's bitmap resource bean (the SDK's own class is not in the tree);
// only the members com.lorretra.sdk_mrd2019.create.CreateStreamCore calls: one image resource of a dial
// stream, its index, position, size and pixel body.
package com.lorretra.sdk_mrd2019.create;

public class BitmapInfoBean {
    private int index;
    private int x;
    private int y;
    private int width;
    private int height;
    private byte[] body;

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public byte[] getBody() { return body; }
    public void setBody(byte[] body) { this.body = body; }
}
