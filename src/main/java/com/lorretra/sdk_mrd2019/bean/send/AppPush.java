/*
 * Describes one push message: its text, a type from AppPushEnum, a phone or SMS number, and an
 * infoId that per its comment picks clear, app, call or SMS push.
 */
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class AppPush extends MrdBean {
    private String content = "";//推送内容
    /**
     * Has no default, so getPushEnum returns null until set, while both string fields start empty.
     */
    private AppPushEnum pushEnum;//消息推送类型
    private String pushName = "";//电话或短信号码
    private int infoId = 1;//默认为1  0清除推送   1应用推送  2来电推送   3短信推送

    public String getContent() {
        return content;
    }

    public int getInfoId() {
        return infoId;
    }

    public AppPushEnum getPushEnum() {
        return pushEnum;
    }

    public String getPushName() {
        return pushName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setPushEnum(AppPushEnum pushEnum) {
        this.pushEnum = pushEnum;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }
}
