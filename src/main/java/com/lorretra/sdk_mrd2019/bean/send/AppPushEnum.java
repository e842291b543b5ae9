/*
 * Maps each push source to an integer id; ids run 0 to 16, then jump to 20 for Other.
 */
package com.lorretra.sdk_mrd2019.bean.send;

public enum AppPushEnum {

    callPhone(0),
    SMS(1),
    QQ(2),
    /**
     * AnswerPhone and HangUpPhone share id 3, so an id alone cannot tell them apart.
     */
    AnswerPhone(3),
    HangUpPhone(3),
    WeChat(4),
    WhatApp(5),
    FaceBook(6),
    Line(7),
    Twitter(8),
    Skype(9),
    Ins(10),
    gmail(11),
    linkedin(12),
    Snapchat(13),
    kakaotalk(14),
    Viber(15),
    KiKMessenger(16),
    Other(20);
    private int id;

    private AppPushEnum(int i){
        id = i;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
