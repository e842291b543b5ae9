/*
 * Holds the user's body profile as plain ints: sex, age, height, weight, and walking and running
 * step lengths, all set through setters that do no checking.
 */
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdUserInfo extends MrdBean {
    /**
     * Per its comment 0 means male and 1 female; any other value is stored unchanged because
     * setSex does no check.
     */
    private int sex;//性别   0男 1女
    private int age;//年龄
    private int height;//身高
    private int weight;//体重
    private int walk;//步长
    private int run;//跑步步长

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getRun() {
        return run;
    }

    public int getSex() {
        return sex;
    }

    public int getWalk() {
        return walk;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRun(int run) {
        this.run = run;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWalk(int walk) {
        this.walk = walk;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
