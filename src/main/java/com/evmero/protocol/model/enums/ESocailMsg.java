package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum ESocailMsg {
    OTHER(0),
    SMS(1),
    QQ(2),
    WECHAT(3),
    WHATS(4),
    MESSENGER(5),
    TWITTER(6),
    LINKIN(7),
    INSTAGRAM(8),
    FACEBOOK(9),
    LINE(10),
    SKYPE(11),
    TELEGRAM(12),
    SNAPCHAT(13),
    DINGDING(14),
    PHONE(15),
    G15MSG(16);

    private final int value;

    ESocailMsg(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
