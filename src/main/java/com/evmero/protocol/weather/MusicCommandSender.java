/*
 * Builds and sends music-info and volume commands as 20-byte BLE frames. Each field is encoded as
 * a tag byte, a length byte and its payload. The fields are joined, prefixed with 0xF0 and the
 * payload length, then cut into 16-byte slices. Each slice gets a 0x99 0x01 header plus its
 * 1-based index and the slice count, and sendMusic or sendVoiceLevel writes the frames one by one
 * through super.send in list order.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.model.datas.MusicData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * des:音乐信息和音量指令的分包构建
 */
public class MusicCommandSender extends AbstractProtocolHandler {


    /*************************音量控制***********************/
    private List<Byte> getVoiceLevelData(int vLevel) {
        // Always three bytes: tag 0xA4, length 1, and one byte from the level, so the volume field
        // is never left out.
        byte[] data = new byte[]{
                (byte) 0xA4,
                0x01,
                VpBleByteUtil.loUint16((short) vLevel)

        };
        List<Byte> datas = changeBytes2List(data);
        return datas;
    }

    private List<Byte> getPlayStatusLevelData(int vStatus) {
        // Same three-byte layout as the volume field but with tag 0xA3; buildMusicPackets always
        // includes it.
        byte[] data = new byte[]{
                (byte) 0xA3,
                0x01,
                VpBleByteUtil.loUint16((short) vStatus),

        };
        List<Byte> datas = changeBytes2List(data);
        return datas;
    }

    public List<byte[]> voiceLevelPackets(int voiceLevel) {
        List<byte[]> packets = new ArrayList<>();
        List<Byte> musicData = getVoiceLevelData(voiceLevel);
        int musicDatalen = musicData.size();
        // Wraps the volume field the way combineMusicData does: 0xF0, the field length, then the
        // field, giving five bytes for a level.
        byte[] servertotelltempall = new byte[musicDatalen + 2];
        servertotelltempall[0] = (byte) 0xF0;
        servertotelltempall[1] = VpBleByteUtil.loUint16((short) musicDatalen);
        for (int i = 0; i < musicDatalen; i++) {
            servertotelltempall[i + 2] = musicData.get(i);
        }
        List<Byte> servertotelltempAll = changeBytes2List(servertotelltempall);
        // The slice count is the ceiling of size/16; the five-byte volume frame gives 5/16 = 0
        // remainder 5, so one frame.
        int all = servertotelltempAll.size() / 16;
        int modle = servertotelltempAll.size() % 16;
        if (modle == 0) {
            all = all;
        } else {
            all = all + 1;
        }
        for (int i = 1; i <= all; i++) {
            // New arrays start zeroed, so bytes past the data in the last frame stay 0.
            byte[] data = new byte[20];
            data[0] = (byte) 0x99;
            data[1] = 0x01;
            data[2] = VpBleByteUtil.loUint16((short) i);
            data[3] = VpBleByteUtil.loUint16((short) all);
            for (int j = 0; j < 16; j++) {
                // Stops at the end of the data, so only the last frame can be short.
                if ((i - 1) * 16 + j >= servertotelltempAll.size()) {
                    break;
                }
                data[4 + j] = servertotelltempAll.get((i - 1) * 16 + j);
            }
            packets.add(data);
        }
        return packets;
    }

    /*************************音乐控制***********************/
    private List<Byte> getMusicNameData(String musicName) {
        // A null or empty string yields no bytes, so the field and its tag are left out rather
        // than sent with length 0.
        if (isNullOrEmpty(musicName)) {
            return Collections.emptyList();
        }
        try {
            // The length counts UTF-8 bytes, not characters, so non-ASCII text takes more than one
            // byte per character.
            byte[] musicData = musicName.getBytes("UTF-8");
            int length = musicData.length;
            byte[] data = new byte[length + 2];

            data[0] = (byte) 0xA1;
            data[1] = VpBleByteUtil.loUint16((short) length);
            for (int i = 0; i < length; i++) {
                data[2 + i] = musicData[i];
            }
            List<Byte> datas = changeBytes2List(data);
            return datas;

        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // did, the field would be dropped.
            e.printStackTrace();
            return Collections.emptyList();
        }

    }

    private List<Byte> getMusicSingerData(String singerName) {
        if (isNullOrEmpty(singerName)) {
            return Collections.emptyList();
        }
        try {
            byte[] singerData = singerName.getBytes("UTF-8");
            int length = singerData.length;
            byte[] data = new byte[length + 2];

            data[0] = (byte) 0xA2;
            data[1] = VpBleByteUtil.loUint16((short) length);
            for (int i = 0; i < length; i++) {
                data[2 + i] = singerData[i];
            }
            List<Byte> datas = changeBytes2List(data);
            return datas;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    private List<Byte> getRemarkData(String remark) {
        if (isNullOrEmpty(remark)) {
            return Collections.emptyList();
        }
        try {
            byte[] remarkData = remark.getBytes("UTF-8");
            int length = remarkData.length;
            byte[] data = new byte[length + 2];

            // Tag 0xA0 carries the album string from MusicData, which goes first in the combined
            // payload.
            data[0] = (byte) 0xA0;
            data[1] = VpBleByteUtil.loUint16((short) length);
            for (int i = 0; i < length; i++) {
                data[2 + i] = remarkData[i];
            }
            List<Byte> datas = changeBytes2List(data);
            return datas;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Null input gives an empty list, which makes sendMusic return without writing.
     */
    public List<byte[]> buildMusicPackets(MusicData musicData) {
        List<byte[]> packets = new ArrayList<>();
        if (musicData == null) {
            return packets;
        }

        List<Byte> remarkData = getRemarkData(musicData.getMusicAlbum());;
        List<Byte> musicNameDatas = getMusicNameData(musicData.getMusicName());
        List<Byte> musicSingerDatas = getMusicSingerData(musicData.getSingerName());;
        List<Byte> palyStatusDatas =getPlayStatusLevelData(musicData.getPalyStatus());;
        List<Byte> voiceLevelDatas = getVoiceLevelData(musicData.getMusicVoiceLevel());;

        // Field order is album, name, singer, status, volume; empty strings contribute nothing, so
        // later fields move forward.
        List<Byte> musicData1 = combineMusicData(remarkData, musicNameDatas, musicSingerDatas, palyStatusDatas, voiceLevelDatas);

        // Example: with only the name "abc" set, the name field is A1 03 plus 3 bytes (5), status
        // adds 3 and volume 3, giving 11 payload bytes plus 2 header bytes = 13, so one frame; 40
        // bytes would give 2 full frames plus one holding 8.
        int all = musicData1.size() / 16;

        int modle = musicData1.size() % 16;
        if (modle == 0) {
            all = all;
        } else {
            all = all + 1;
        }

        for (int i = 1; i <= all; i++) {
            byte[] data = new byte[20];

            data[0] = (byte) 0x99;
            data[1] = 0x01;
            data[2] = VpBleByteUtil.loUint16((short) i);
            data[3] = VpBleByteUtil.loUint16((short) all);

            for (int j = 0; j < 16; j++) {
                if ((i - 1) * 16 + j >= musicData1.size()) {
                    break;
                }
                data[4 + j] = musicData1.get((i - 1) * 16 + j);
            }
            packets.add(data);
        }
        return packets;
    }

    /**
     * 合并音乐的所有数据
     */
    private List<Byte> combineMusicData(List<Byte> remarklist, List<Byte> musicNamelist
            , List<Byte> singerNamelist, List<Byte> Statuslist, List<Byte> voiceLevellist) {

        // Joins the field lists in argument order, then prepends 0xF0 and the joined length, which
        // is measured before that header is added.
        List<Byte> musicData = new ArrayList<>();
        musicData.addAll(remarklist);
        musicData.addAll(musicNamelist);
        musicData.addAll(singerNamelist);
        musicData.addAll(Statuslist);
        musicData.addAll(voiceLevellist);

        int musicDatalen = musicData.size();
        byte[] servertotelltempall = new byte[musicDatalen + 2];
        servertotelltempall[0] = (byte) 0xF0;
        servertotelltempall[1] = VpBleByteUtil.loUint16((short) musicDatalen);
        for (int i = 0; i < musicDatalen; i++) {
            servertotelltempall[i + 2] = musicData.get(i);
        }
        List<Byte> servertotelltempAll = changeBytes2List(servertotelltempall);

        return servertotelltempAll;
    }

    /**
     * byte[]转List<Byte>
     */
    private List<Byte> changeBytes2List(byte[] bytes) {
        // Boxes each byte into a new list in the same order.
        List<Byte> byteList = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            byteList.add(bytes[i]);
        }
        return byteList;
    }


    @Override
    public void sendVoiceLevel(BluetoothClient client, String addr, BleWriteResponse bleWriteResponse, int voiceLevel) {
        super.sendVoiceLevel(client, addr, bleWriteResponse, voiceLevel);
        // Volume goes out as its own frame set, separate from the full music frames.
        List<byte[]> packets = voiceLevelPackets(voiceLevel);

        if (packets == null || packets.isEmpty()) {
            return;
        }

        //分包发送
        for (byte[] b : packets) {
            // Frames go out in index order, one send call each, all with the same response
            // callback.
            super.send(b, client, addr, bleWriteResponse);
        }
    }


    @Override
    public void sendMusic(BluetoothClient client, String addr, BleWriteResponse bleWriteResponse, MusicData musicData) {
        super.sendMusic(client, addr, bleWriteResponse, musicData);
        List<byte[]> packets = buildMusicPackets(musicData);
        if (packets == null || packets.isEmpty()) {
            return;
        }

        //分包发送
        for (byte[] b : packets) {
            super.send(b, client, addr, bleWriteResponse);
        }
    }

    /**
     * Only null or zero length counts as empty; a string of spaces is still sent.
     */
    private static boolean isNullOrEmpty(String str) {
        return null == str || str.length() == 0;
    }


}
