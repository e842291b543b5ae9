/*
 * Reads and writes the device's per-app notification settings and sends message content. Settings
 * travel as two 20-byte packets headed 0xAD. The first holds phone, SMS and 16 more apps; the
 * second holds six further apps and ends with 0x10. Both reply kinds are parsed into the shared
 * socialMsgData, updated in place, then passed to the listener and saved to preferences. After the
 * second kind, the object is also handed to VPOperateManager. SocialMsgUtil builds the content
 * packets, which are written in order through send.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ESocailMsg;
import com.evmero.protocol.model.settings.ContentPhoneSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.ContentSmsSetting;
import com.evmero.protocol.model.settings.ContentSocailSetting;
import com.evmero.protocol.model.settings.SoldierContentSetting;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.SocialMsgUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SocialMsgHandler extends AbstractProtocolHandler {
    ISocialMsgDataListener listener;
    /**
     * Created on the first full-length reply and updated in place by every later one. The second
     * reply's object therefore still carries the fields set by the first.
     */
    FunctionSocailMsgData socialMsgData;

    /**
     * Written as byte 1 of both settings packets, and never changed in this class.
     */
    byte packIndex = (byte)0x01;
    /**
     * SUPPORT and SUPPORT_OPEN both encode as 1, SUPPORT_CLOSE as 2, and any other status as 0.
     */
    private byte statusToByte(EFunctionStatus status) {
        byte b = (byte) 0;
        switch (status) {
            case SUPPORT:
            case SUPPORT_OPEN:
                b = (byte) 1;
                break;
            case SUPPORT_CLOSE:
                b = (byte) 2;
                break;
        }
        return b;
    }

    /**
     * Reads bytes 2 to 7 into the six apps that buildSupportPacket writes at the same positions.
     * It depends on handler having created socialMsgData first.
     */
    private FunctionSocailMsgData parseSocialSupport(byte[] value) {
        byte tiktok =value[2];

        byte telegram = value[3];

        byte coonect2_me = value[4];

        byte kakao_talk = value[5];

        byte shield_police = value[6];

        byte messenger = value[7];

        socialMsgData.setTikTok(byteToStatus(tiktok));
        socialMsgData.setTelegram(byteToStatus(telegram));
        socialMsgData.setConnected2_me(byteToStatus(coonect2_me));
        socialMsgData.setKakaoTalk(byteToStatus(kakao_talk));
        socialMsgData.setShieldPolice(byteToStatus(shield_police));
        socialMsgData.setMessenger(byteToStatus(messenger));

        return socialMsgData;
    }

    @Override
    public void onDataReceived(byte[] valus,IListener baseListener) {
        listener = (ISocialMsgDataListener) baseListener;
        handler(valus);
    }

    /**
     * True if at least one of the six apps carried by the second packet is not UNSUPPORT. This
     * decides whether that packet is sent.
     */
    private boolean hasAnySupport(FunctionSocailMsgData data) {
        EFunctionStatus tiktok = data.getTikTok();
        EFunctionStatus telegram = data.getTelegram();
        EFunctionStatus connect2_me = data.getConnected2_me();
        EFunctionStatus kakao_talk = data.getKakaoTalk();
        EFunctionStatus shield_police = data.getShieldPolice();
        EFunctionStatus messenger = data.getMessenger();

        boolean has0 = tiktok != (EFunctionStatus.UNSUPPORT) ? true : false;
        boolean has1 = telegram != (EFunctionStatus.UNSUPPORT) ? true : false;
        boolean has2 = connect2_me != (EFunctionStatus.UNSUPPORT) ? true : false;
        boolean has3 = kakao_talk != (EFunctionStatus.UNSUPPORT) ? true : false;
        boolean has4 = shield_police != (EFunctionStatus.UNSUPPORT) ? true : false;
        boolean has5 = messenger != (EFunctionStatus.UNSUPPORT) ? true : false;

        return has0 || has1 || has2 || has3 || has4 || has5;
    }

    /**
     * Bytes 2 to 7 are the six extra apps, bytes 8 to 18 stay zero, and byte 19 is set below.
     */
    private byte[] buildSupportPacket(FunctionSocailMsgData data, byte packageCount) {
        byte[] command = new byte[20];
        command[0] = (byte) 0xAD;
        command[1] = packageCount;
        command[2] = statusToByte(data.getTikTok());
        command[3] = statusToByte(data.getTelegram());
        command[4] = statusToByte(data.getConnected2_me());
        command[5] = statusToByte(data.getKakaoTalk());
        command[6] = statusToByte(data.getShieldPolice());
        command[7] = statusToByte(data.getMessenger());

        // High nibble 1 in the last byte marks the second packet, the same nibble handler tests on
        // replies.
        command[command.length-1] = (byte) 0x10;
        return command;
    }

    /**
     * Reverses statusToByte, except that SUPPORT comes back as SUPPORT_OPEN. Any byte other than
     * 0, 1 or 2 reads as UNSUPPORT.
     */
    private EFunctionStatus byteToStatus(byte b) {
        EFunctionStatus status = EFunctionStatus.UNSUPPORT;
        if(b == 0){
            status = EFunctionStatus.UNSUPPORT;
        }else if(b == 1){
            status = EFunctionStatus.SUPPORT_OPEN;
        }else if(b == 2){
            status = EFunctionStatus.SUPPORT_CLOSE;
        }
        return status;
    }

    /**
     * Twenty bytes: header, package count, then 18 app statuses in the order parseSupportStatus
     * reads them from byte 2. The last byte is the other-app status (0 to 2), so its high nibble
     * is 0, which marks the first packet.
     */
    private byte[] buildStatusPacket(FunctionSocailMsgData data, byte packageCount) {
        return new byte[]{
                (byte) 0xAD,
                packageCount,
                statusToByte(data.getPhone()),
                statusToByte(data.getMsg()),
                statusToByte(data.getWechat()),
                statusToByte(data.getQq()),
                statusToByte(data.getSina()),
                statusToByte(data.getFacebook()),
                statusToByte(data.getTwitter()),
                statusToByte(data.getFlickr()),
                statusToByte(data.getLinkin()),
                statusToByte(data.getWhats()),
                statusToByte(data.getLine()),
                statusToByte(data.getInstagram()),
                statusToByte(data.getSnapchat()),
                statusToByte(data.getSkype()),
                statusToByte(data.getGmail()),
                statusToByte(data.getDingding()),
                statusToByte(data.getWxWork()),
                statusToByte(data.getOther()),
        };
    }

    /**
     * Stores the total and contact packet counts from preferences on the setting before choosing a
     * builder. SMS and PHONE use the no-contact builder only when the contact count is 0. For
     * every other type, G15MSG always uses the no-contact builder and the rest use the contact
     * builder. The setting must be the subclass that matches its type, or the cast throws.
     */
    private List<byte[]> buildContentPackets(ContentSetting mcontentSetting) throws UnsupportedEncodingException
    {
        int allLength = VpSpGetUtil.getVpSpVariInstance(appContext).getAllLength(); //当前需要发送的总包数
        int contractLength = VpSpGetUtil.getVpSpVariInstance(appContext).getNickNameLength(); //有联系人的包数，没有联系人即0
        mcontentSetting.setAllLength(allLength);
        mcontentSetting.setContactLength(contractLength);

        if (mcontentSetting.geteSocailMsg() == ESocailMsg.SMS) {
            return contractLength == 0 ? SocialMsgUtil.buildNoContactPackets((ContentSmsSetting) mcontentSetting) : SocialMsgUtil.buildContactPackets((ContentSmsSetting) mcontentSetting);
        }

        if (mcontentSetting.geteSocailMsg() == ESocailMsg.PHONE) {
            return contractLength == 0 ? SocialMsgUtil.buildNoContactPackets((ContentPhoneSetting) mcontentSetting) : SocialMsgUtil.buildContactPackets((ContentPhoneSetting) mcontentSetting);
        }
        //没有联系人，不在协议里面算联系人的包数
        return mcontentSetting.geteSocailMsg() == ESocailMsg.G15MSG ? SocialMsgUtil.buildNoContactPackets((ContentSocailSetting) mcontentSetting) : SocialMsgUtil.buildContactPackets((ContentSocailSetting) mcontentSetting);
    }



    @Override
    public void sendSocialSupport(BluetoothClient client, String address, BleWriteResponse bleWriteResponse, FunctionSocailMsgData mfunctionSocailMsgData) {
        super.sendSocialSupport(client, address, bleWriteResponse, mfunctionSocailMsgData);

        FunctionSocailMsgData      data=mfunctionSocailMsgData;
        byte packageCount = packIndex;
        // The first packet is always sent; the second only when hasAnySupport finds an app it
        // carries.
        byte[] command = buildStatusPacket(data, packageCount);
        super.send(command, client, address, bleWriteResponse);
        if (hasAnySupport(data)) {
            byte[] commandAD2 = buildSupportPacket(data, packageCount);
            super.send(commandAD2, client, address, bleWriteResponse);
        }
    }

    @Override
    public void sendContent(BluetoothClient client, String address, BleWriteResponse bleWriteResponse, ContentSetting mcontentSetting) {
        super.sendContent(client, address, bleWriteResponse, mcontentSetting);
        ContentSetting contentSetting=mcontentSetting;
        List<byte[]> lis = null;
        // Any exception, including a failed cast inside buildContentPackets, leaves lis null, and
        // then nothing is sent.
        try {
            lis = buildContentPackets(contentSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ((lis == null) || (lis.isEmpty())) {

        } else {
            int allCountPacket = contentSetting.getAllLength();
            // Only the first getAllLength() packets go out. Example: five built packets with an
            // all-length of 3 send packets 0, 1 and 2. An all-length of 0 sends nothing.
            for (int i = 0; i < lis.size(); i++) {

                if (i < allCountPacket) {
                    super.send(lis.get(i), client, address, bleWriteResponse);
                }
            }
        }
    }

    @Override
    public void sendSoldierContent(BluetoothClient client, String address, BleWriteResponse bleWriteResponse, SoldierContentSetting msoldierContentSetting) {
        super.sendSoldierContent(client, address, bleWriteResponse, msoldierContentSetting);
        SoldierContentSetting soldierContentSetting=msoldierContentSetting;

        List<byte[]> lis = null;
        try {
            lis = SocialMsgUtil.buildSoldierPackets(soldierContentSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ((lis == null) || (lis.isEmpty())) {
            return;
        }

        // Unlike sendContent, every built packet is sent, with no count limit.
        for (int i = 0; i < lis.size(); i++) {
            super.send(lis.get(i), client, address, bleWriteResponse);
        }
    }

    /**
     * Phone and SMS map only a byte of 1 to SUPPORT_OPEN, and anything else, 0 included, to
     * SUPPORT_CLOSE. The other 16 apps go through byteToStatus, where 0 means UNSUPPORT. Byte
     * positions match buildStatusPacket.
     */
    private void parseSupportStatus(byte[] value) {
        byte comCall = value[2];
        byte comSms = value[3];
        byte comWeixin = value[4];
        byte comQQ = value[5];
        byte comSina = value[6];
        byte comFacebook = value[7];
        byte comTwitter = value[8];
        byte falikar = value[9];
        byte linkein = value[10];

        byte whatapps = value[11];
        byte line = value[12];
        byte instagram= value[13];
        byte snapchat = value[14];
        byte skype = value[15];
        byte gmail = value[16];
        byte dingding = value[17];
        byte workwxin = value[18];
        byte other = value[19];

        // 手机提醒
        if(comCall == (byte) 1){
            socialMsgData.setPhone(EFunctionStatus.SUPPORT_OPEN);
        }else{
            socialMsgData.setPhone(EFunctionStatus.SUPPORT_CLOSE);
        }

        if(comSms == (byte) 1){
            socialMsgData.setMsg(EFunctionStatus.SUPPORT_OPEN);
        }else{
            socialMsgData.setMsg(EFunctionStatus.SUPPORT_CLOSE);
        }

        socialMsgData.setWechat(byteToStatus(comWeixin));
        socialMsgData.setQq(byteToStatus(comQQ));
        socialMsgData.setSina(byteToStatus(comSina));
        socialMsgData.setFacebook(byteToStatus(comFacebook));
        socialMsgData.setTwitter(byteToStatus(comTwitter));
        socialMsgData.setFlickr(byteToStatus(falikar));
        socialMsgData.setLinkin(byteToStatus(linkein));
        socialMsgData.setWhats(byteToStatus(whatapps));
        socialMsgData.setLine(byteToStatus(line));
        socialMsgData.setInstagram(byteToStatus(instagram));
        socialMsgData.setSnapchat(byteToStatus(snapchat));
        socialMsgData.setSkype(byteToStatus(skype));
        socialMsgData.setGmail(byteToStatus(gmail));
        socialMsgData.setDingding(byteToStatus(dingding));
        socialMsgData.setWxWork(byteToStatus(workwxin));
        socialMsgData.setOther(byteToStatus(other));
    }

    @Override
    public void requestSocialState(BluetoothClient client, String address, final BleWriteResponse bleWriteResponse) {
        super.requestSocialState(client,address,bleWriteResponse);
        // Sends the fixed READ_SOCIAL_MSG_STATE command as is.
        super.send(CommandCodes.READ_SOCIAL_MSG_STATE, client, address, bleWriteResponse);
    }

    @Override
    public void handler(byte[] value) {
        // A short packet is answered with a new empty FunctionSocailMsgData, not the stored one,
        // and leaves socialMsgData untouched.
        if (value.length < 20) {
            listener.onSocialMsgSupportDataChange(new FunctionSocailMsgData());
            return;
        }
        if (socialMsgData == null) {
            socialMsgData = new FunctionSocailMsgData();
        }

        // the high nibble of the last byte tells which status packet this is
        int index = value[19] >> 4;
        // The byte is sign-extended before the shift, so a last byte of 0x80 or above gives a
        // negative index and the packet is ignored. Example: 0x10 gives 1, and 0x02 gives 0.
        if (index == 0) {
            parseSupportStatus(value);
            listener.onSocialMsgSupportDataChange(socialMsgData);
            // First-packet fields are saved under AD1 here, and second-packet fields under AD2
            // below.
            VpSpSaveUtil.getVpSpVariInstance(appContext).saveDeviceFunctionAD1(socialMsgData);
        } else if (index == 1) {
            parseSocialSupport(value);
            listener.onSocialMsgSupportDataChange2(socialMsgData);
            VpSpSaveUtil.getVpSpVariInstance(appContext).saveDeviceFunctionAD2(socialMsgData);

            // Only the second reply passes the combined settings to the VPOperateManager
            // singleton.
            VPOperateManager.getInstance().setFunctionSocailMsgData(socialMsgData);
        }
    }
}
