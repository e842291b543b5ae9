// Stand-in for the CRP watch SDK's CRPUserInfo (com.caltenex.ble, no registry serves it): the user's body data sent to the watch.
package com.caltenex.ble.conn.bean;

public class CRPUserInfo {
    private int weight;
    private int height;
    private int gender;
    private int age;

    public CRPUserInfo(int weight, int height, int gender, int age) {
        this.weight = weight;
        this.height = height;
        this.gender = gender;
        this.age = age;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public String toString() {
        return "CRPUserInfo{" + "weight=" + weight + ", " + "height=" + height + ", " + "gender=" + gender + ", " + "age=" + age + "}";
    }

}
