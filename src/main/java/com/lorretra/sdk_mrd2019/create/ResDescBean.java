/*
 * Holds one resource descriptor entry that StreamTool.resDesc packs into a 16-byte record: type
 * and type_child as single bytes, x and y as their low byte, and res_offset as four little-endian
 * bytes.
 */
package com.lorretra.sdk_mrd2019.create;

public class ResDescBean {

    private int type;
    private int type_child;
    private int x;
    private int y;
    private int res_offset;
    /**
     * Not read by resDesc, so it never appears in the packed descriptor record.
     */
    private byte[] image_data;

    public byte[] getImage_data() {
        return image_data;
    }

    public int getRes_offset() {
        return res_offset;
    }

    public int getType() {
        return type;
    }

    public int getType_child() {
        return type_child;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setImage_data(byte[] image_data) {
        this.image_data = image_data;
    }

    public void setRes_offset(int res_offset) {
        this.res_offset = res_offset;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_child(int type_child) {
        this.type_child = type_child;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
