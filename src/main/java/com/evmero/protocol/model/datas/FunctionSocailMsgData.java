/*
 * Records one status for each notification source the watch reports: phone, msg, a list of named
 * apps, and other. Every field is an EFunctionStatus with its own getter and setter. None of these
 * checks its argument or touches another field, so the setters may be called in any order. A new
 * instance has every status null until its setter runs.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class FunctionSocailMsgData implements Serializable {
    public FunctionSocailMsgData() {
    }

    /**
     * Each status is independent, so setting one source's flag never changes another's.
     */
    private EFunctionStatus tikTok;

    public void setTikTok(EFunctionStatus tikTok) {
        this.tikTok = tikTok;
    }

    private EFunctionStatus telegram;

    public void setTelegram(EFunctionStatus telegram) {
        this.telegram = telegram;
    }

    /**
     * connected2_me keeps its underscore in the field and in both accessors, so callers must write
     * setConnected2_me and getConnected2_me.
     */
    private EFunctionStatus connected2_me;

    public void setConnected2_me(EFunctionStatus connected2_me) {
        this.connected2_me = connected2_me;
    }

    private EFunctionStatus kakaoTalk;

    public void setKakaoTalk(EFunctionStatus kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }

    private EFunctionStatus shieldPolice;

    public void setShieldPolice(EFunctionStatus shieldPolice) {
        this.shieldPolice = shieldPolice;
    }

    private EFunctionStatus messenger;

    public void setMessenger(EFunctionStatus messenger) {
        this.messenger = messenger;
    }

    public EFunctionStatus getTikTok() {
        return tikTok;
    }

    public EFunctionStatus getTelegram() {
        return telegram;
    }

    public EFunctionStatus getConnected2_me() {
        return connected2_me;
    }

    public EFunctionStatus getKakaoTalk() {
        return kakaoTalk;
    }

    public EFunctionStatus getShieldPolice() {
        return shieldPolice;
    }

    public EFunctionStatus getMessenger() {
        return messenger;
    }

    /**
     * phone and msg are stored the same way as the app flags and are equally null until set.
     */
    private EFunctionStatus phone;

    public EFunctionStatus getPhone() {
        return phone;
    }

    private EFunctionStatus msg;

    public EFunctionStatus getMsg() {
        return msg;
    }

    private EFunctionStatus wechat;

    public EFunctionStatus getWechat() {
        return wechat;
    }

    private EFunctionStatus qq;

    public EFunctionStatus getQq() {
        return qq;
    }

    private EFunctionStatus sina;

    public EFunctionStatus getSina() {
        return sina;
    }

    private EFunctionStatus facebook;

    public EFunctionStatus getFacebook() {
        return facebook;
    }

    private EFunctionStatus twitter;

    public EFunctionStatus getTwitter() {
        return twitter;
    }

    private EFunctionStatus flickr;

    public EFunctionStatus getFlickr() {
        return flickr;
    }

    /**
     * linkin keeps this short spelling in getLinkin and setLinkin.
     */
    private EFunctionStatus linkin;

    public EFunctionStatus getLinkin() {
        return linkin;
    }

    /**
     * whats likewise keeps its short form in getWhats and setWhats.
     */
    private EFunctionStatus whats;

    public EFunctionStatus getWhats() {
        return whats;
    }

    private EFunctionStatus line;

    public EFunctionStatus getLine() {
        return line;
    }

    private EFunctionStatus instagram;

    public EFunctionStatus getInstagram() {
        return instagram;
    }

    private EFunctionStatus snapchat;

    public EFunctionStatus getSnapchat() {
        return snapchat;
    }

    private EFunctionStatus skype;

    public EFunctionStatus getSkype() {
        return skype;
    }

    private EFunctionStatus gmail;

    public EFunctionStatus getGmail() {
        return gmail;
    }

    private EFunctionStatus dingding;

    public EFunctionStatus getDingding() {
        return dingding;
    }

    private EFunctionStatus wxWork;

    public EFunctionStatus getWxWork() {
        return wxWork;
    }

    /**
     * other is not linked to the named fields: it is set and read on its own and stays null until
     * setOther runs.
     */
    private EFunctionStatus other;

    public EFunctionStatus getOther() {
        return other;
    }

    /**
     * Each setter stores the reference passed in, so passing null returns a status to its starting
     * value.
     */
    public void setPhone(EFunctionStatus phone) {
        this.phone = phone;
    }

    public void setMsg(EFunctionStatus msg) {
        this.msg = msg;
    }

    public void setWechat(EFunctionStatus wechat) {
        this.wechat = wechat;
    }

    public void setQq(EFunctionStatus qq) {
        this.qq = qq;
    }

    public void setSina(EFunctionStatus sina) {
        this.sina = sina;
    }

    public void setFacebook(EFunctionStatus facebook) {
        this.facebook = facebook;
    }

    public void setTwitter(EFunctionStatus twitter) {
        this.twitter = twitter;
    }

    public void setFlickr(EFunctionStatus flickr) {
        this.flickr = flickr;
    }

    public void setLinkin(EFunctionStatus linkin) {
        this.linkin = linkin;
    }

    public void setWhats(EFunctionStatus whats) {
        this.whats = whats;
    }

    public void setLine(EFunctionStatus line) {
        this.line = line;
    }

    public void setInstagram(EFunctionStatus instagram) {
        this.instagram = instagram;
    }

    public void setSnapchat(EFunctionStatus snapchat) {
        this.snapchat = snapchat;
    }

    public void setSkype(EFunctionStatus skype) {
        this.skype = skype;
    }

    public void setGmail(EFunctionStatus gmail) {
        this.gmail = gmail;
    }

    public void setDingding(EFunctionStatus dingding) {
        this.dingding = dingding;
    }

    public void setWxWork(EFunctionStatus wxWork) {
        this.wxWork = wxWork;
    }

    public void setOther(EFunctionStatus other) {
        this.other = other;
    }
}
