package com.evmero.protocol.util;

import com.evmero.protocol.model.enums.ESocailMsg;
import com.evmero.protocol.model.settings.ContentPhoneSetting;
import com.evmero.protocol.model.settings.ContentSetting;
import com.evmero.protocol.model.settings.ContentSmsSetting;
import com.evmero.protocol.model.settings.ContentSocailSetting;
import com.evmero.protocol.model.settings.SoldierContentSetting;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a message into the 20-byte content packets of the watch (command 0xC3): byte 1 the
 * message type, byte 2 the number of packets, byte 3 the packet's number (from 1), bytes 4–19 up
 * to 16 bytes of UTF-8 text. With a contact, the first contactLength packets carry the contact's
 * name (or number) and the rest the text; without one, all carry the text (a title first).
 */
public class SocialMsgUtil {
    static final byte CONTENT_HEAD = (byte) 0xC3;
    static final byte SOLDIER_HEAD = (byte) 0xC4;
    static final int PAYLOAD = 16;

    public static List<byte[]> buildContactPackets(ContentSmsSetting setting) throws UnsupportedEncodingException {
        return contact(setting, who(setting.getContactName(), setting.getPhoneNumber()), setting.getContent());
    }

    public static List<byte[]> buildNoContactPackets(ContentSmsSetting setting) throws UnsupportedEncodingException {
        return noContact(setting, who(setting.getContactName(), setting.getPhoneNumber()) + ":" + nz(setting.getContent()));
    }

    public static List<byte[]> buildContactPackets(ContentPhoneSetting setting) throws UnsupportedEncodingException {
        return contact(setting, who(setting.getContactName(), setting.getPhoneNumber()), setting.getContent());
    }

    public static List<byte[]> buildNoContactPackets(ContentPhoneSetting setting) throws UnsupportedEncodingException {
        return noContact(setting, who(setting.getContactName(), setting.getPhoneNumber()));
    }

    public static List<byte[]> buildContactPackets(ContentSocailSetting setting) throws UnsupportedEncodingException {
        return contact(setting, nz(setting.getTitle()), setting.getContent());
    }

    public static List<byte[]> buildNoContactPackets(ContentSocailSetting setting) throws UnsupportedEncodingException {
        String title = nz(setting.getTitle());
        return noContact(setting, title.isEmpty() ? nz(setting.getContent()) : title + ":" + nz(setting.getContent()));
    }

    /** The text of a soldier (broadcast) message, in 0xC4 packets of the same layout. */
    public static List<byte[]> buildSoldierPackets(SoldierContentSetting setting) throws UnsupportedEncodingException {
        byte[] text = nz(setting.getContent()).getBytes(StandardCharsets.UTF_8);
        int count = Math.max(1, (text.length + PAYLOAD - 1) / PAYLOAD);
        return packets(SOLDIER_HEAD, (byte) 0, text, count, 0, count);
    }

    private static List<byte[]> contact(ContentSetting setting, String contact, String content) {
        byte type = type(setting);
        int all = Math.max(1, setting.getAllLength());
        int contactCount = Math.min(Math.max(0, setting.getContactLength()), all);
        List<byte[]> out = new ArrayList<>();
        out.addAll(packets(CONTENT_HEAD, type, nz(contact).getBytes(StandardCharsets.UTF_8), all, 0, contactCount));
        out.addAll(packets(CONTENT_HEAD, type, nz(content).getBytes(StandardCharsets.UTF_8), all, contactCount, all - contactCount));
        return out;
    }

    private static List<byte[]> noContact(ContentSetting setting, String content) {
        int all = Math.max(1, setting.getAllLength());
        return packets(CONTENT_HEAD, type(setting), nz(content).getBytes(StandardCharsets.UTF_8), all, 0, all);
    }

    /** count packets numbered from first+1 of all, carrying text cut at whole UTF-8 characters. */
    private static List<byte[]> packets(byte head, byte type, byte[] text, int all, int first, int count) {
        List<byte[]> out = new ArrayList<>();
        int pos = 0;
        for (int i = 0; i < count; i++) {
            byte[] packet = new byte[20];
            packet[0] = head;
            packet[1] = type;
            packet[2] = (byte) all;
            packet[3] = (byte) (first + i + 1);
            int end = Math.min(text.length, pos + PAYLOAD);
            while (end < text.length && end > pos && (text[end] & 0xC0) == 0x80) {
                end--;
            }
            System.arraycopy(text, pos, packet, 4, end - pos);
            pos = end;
            out.add(packet);
        }
        return out;
    }

    private static byte type(ContentSetting setting) {
        ESocailMsg msg = setting.geteSocailMsg();
        return (byte) (msg == null ? 0 : msg.getValue());
    }

    private static String who(String name, String number) {
        return name != null && !name.isEmpty() ? name : nz(number);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
