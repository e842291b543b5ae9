// Stand-in for the CRP watch SDK's CRPContactInfo (com.caltenex.ble, no registry serves it): one contact sent to the watch.
package com.caltenex.ble.conn.bean;

public class CRPContactInfo {
    private int id;
    private String name;
    private String number;
    private int width;
    private int height;
    private int address;
    private int maxNameLength = 20;

    public CRPContactInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public int getMaxNameLength() {
        return maxNameLength;
    }

    public void setMaxNameLength(int maxNameLength) {
        this.maxNameLength = maxNameLength;
    }

    @Override
    public String toString() {
        return "CRPContactInfo{" + "id=" + id + ", " + "name=" + name + ", " + "number=" + number + ", " + "width=" + width + ", " + "height=" + height + ", " + "address=" + address + ", " + "maxNameLength=" + maxNameLength + "}";
    }

}
