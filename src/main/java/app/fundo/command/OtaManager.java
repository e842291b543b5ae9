/*
 * Drives a firmware upgrade over BluetoothChannel as a request/response loop held in one shared
 * instance. loadFirmware reads the whole image into data, takes a head length from bytes 4–5 and
 * sends that head as a command; handleResponse then parses each reply by the byte at index 2. A
 * -63 reply sets maxPacketSize and offset and, if the upgrade is allowed, calls sendNextPacket;
 * each -61 reply with status 0 supplies the next offset and calls it again. sendNextPacket sends
 * one chunk from offset, or an end command once offset reaches data.length, and the status in a
 * -59 reply goes to the listener.
 */
package app.fundo.command;

import android.util.Log;

import com.obvelio.fundo.dfu.DfuUtils;

import java.io.IOException;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.ByteStreamsKt;

import app.sync.Checksum;

import util.ByteUtils;
import logging.Logger2;

public final class OtaManager {


    public byte[] data=null;//4/5是headSize
    public static OtaManager instance;
    /**
     * Next byte index of data to send; replies overwrite it, and sendNextPacket never advances it
     * itself.
     */
    public int offset=0;
    public Boolean allowUpgrade=false;
    /**
     * Zero until a -63 reply arrives, and sendNextPacket refuses to send while it is zero.
     */
    public int maxPacketSize=0;
    public int headSize=0;
    public OtaListener listener;
    public double progress=0.0;

    /**
     * The method is synchronized and also double-checks under a second lock before creating the
     * shared instance.
     */
    public static synchronized OtaManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothChannel.class) {
                if (instance == null) {
                    instance = new OtaManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads fixed indices, so a -63 reply needs 14 bytes, a -61 reply needs 10 and a -59 reply
     * needs 6; other values of packet[2] are ignored.
     */
    public final void handleResponse(byte[] packet) {
        switch (packet[2]) {//解析数据包
            case -63:
                allowUpgrade = packet[5] == 1;//当前手环是否可升级
                maxPacketSize = ByteUtils.bytesToInt(new byte[]{packet[6], packet[7], packet[8], packet[9]});//设备支持最大包内容长度
                // This start offset replaces the head length that loadFirmware put in offset.
                offset = ByteUtils.bytesToInt(new byte[]{packet[10], packet[11], packet[12], packet[13]});//起始的偏移
                DfuUtils.appendAndLogNative(new StringBuilder("OTA->>> COMMAND_OTA_RESPONSE_UPGRADE: 包最大值：").append(maxPacketSize).append(" 偏移"),offset);
                if (allowUpgrade) {
                    sendNextPacket();
                }else{
                    Logger2.info("手环不允许升级！！！ ");
                }
                break;
            case -61:
                //当前升级状态 0 表示正常，其余表示错误
                boolean isUpgradeSuccess =packet[5] == 0;
                //表示当前最新的偏移
                offset =ByteUtils.bytesToInt(new byte[]{packet[6], packet[7], packet[8], packet[9]});
                DfuUtils.appendAndLogNative(new StringBuilder("OTA->>> COMMAND_OTA_RESPONSE_DATA: 包最大值： 偏移 "), offset);
                // A nonzero status ends the loop, since only sendNextPacket sends the next chunk.
                if (isUpgradeSuccess){
                    sendNextPacket();
                }else{
                    Logger2.error("升级状态：COMMAND_OTA_RESPONSE_DATA 升级错误！！！");
                }
                break;
            case -59: // 升级状态
                // The byte is signed, so a value above 127 reaches onStatus as a negative int.
                int status =packet[5];//升级状态
                if (listener!=null ){
                    listener.onStatus(status);
                }
                Logger2.info("升级状态："+status) ;
                break;
        }

    }

    /**
     * 加载固件
     */
    public final void loadFirmware(InputStream fis) {
        // An IOException from reading or closing is only logged, and no command is sent.
        try {
            data = ByteStreamsKt.readBytes(fis);
            fis.close();
            Logger2.info("读取的大小: "+ data.length);
            if(data.length<10097210){
                Logger2.info("读取的大小: "+ ByteUtils.toHexString(data));
            }
            // Needs bytes 4 and 5; e.g. data[4]=0x10 and data[5]=0x01 give headSize 0x10 | 0x100 =
            // 272, so the first 272 bytes go out as the -64 command.
            if(data.length>6){
                headSize= (data[4]|(data[5]<<8 ));
                Logger2.info("bin文件：headSize-> "+headSize) ;
                offset=headSize;
                //发送升级信息
                byte[] bytes = new byte[headSize];
                System.arraycopy(data, 0, bytes, 0, bytes.length);
                byte[] packet = CommandPacker.getInstance().buildCommand((byte) 1, (byte) -64, bytes);
                BluetoothChannel.getInstance().send(packet);
            }else{
                Logger2.error("OTA文件大小异常！！！");
            }
        } catch (IOException e) {
            Log.e("TAG", "error" + e.getMessage());
        }
    }

    /**
     * 对升级固件预处理.
     * 头部信息+固件crc32  组成新的OTA升级包.
     */
    public static byte[] buildOtaHeader(byte[] binBytes, int otaType) {
        //固件长度
        int length = binBytes.length;
        //固件头字节数组
        byte[] header = new byte[21];
        // Returns only a 53-byte prefix, the 21-byte header followed by the 32-byte info block,
        // without binBytes; bytes never assigned below stay 0xff.
        for (int i = 0; i < header.length; i++) {
            header[i] = (byte) 0xff;
        }
        //固件内容字节数组
        byte[] fileInfoBytes = new byte[32];
        for (int i = 0; i < fileInfoBytes.length; i++) {
            fileInfoBytes[i] = (byte) 0xff;
        }
        //固件文件修复的数据
        header[0] = 0x5a;
        header[1] = 0x5a;
        header[2] = (byte) 0xa5;
        header[3] = (byte) 0xa5;
        header[4] = 0x15;
        header[5] = 0x00;
        header[6] = 0x01;
        header[7] = 0x01;
        // Little-endian total of header, info block and image; a 1000-byte image gives 1053 =
        // 0x41D, stored as 0x1D, 0x04, 0x00, 0x00.
        int size = 21 + 32 + binBytes.length;
        header[12] = (byte) (size & 0xff);
        header[13] = (byte) ((size >> 8) & 0xff);
        header[14] = (byte) ((size >> 16) & 0xff);
        header[15] = (byte) ((size >> 24) & 0xff);

        //固件头数据
        switch (otaType) {
            // Types 1 to 4 pick header[16], which is later copied into info byte 20; any other
            // type throws NoWhenBranchMatchedException.
            case 1:
                header[16] = 0x64;
                break;
            case 2:
                header[16] = 0x65;
                break;
            case 3:
                header[16] = 0x68;
                break;
            case 4:
                header[16] = 0x66;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        header[17] = 0X15;
        header[18] = 0X00;
        header[19] = 0X00;
        header[20] = 0X00;

        //校验码数据
        fileInfoBytes[0] = 0x6b;
        fileInfoBytes[1] = 0x6b;
        fileInfoBytes[2] = (byte) 0xb6;
        fileInfoBytes[3] = (byte) 0xb6;
        byte[] crC32 = Checksum.crc32(binBytes);
        //记录整个升级固件的校验和
        fileInfoBytes[4] = crC32[0];
        fileInfoBytes[5] = crC32[1];
        fileInfoBytes[6] = crC32[2];
        fileInfoBytes[7] = crC32[3];
        //文件大小
        fileInfoBytes[8] = (byte) (length & 0xff);
        fileInfoBytes[9] = (byte) (length >> 8 & 0xff);
        fileInfoBytes[10] = (byte) (length >> 16 & 0xff);
        fileInfoBytes[11] = (byte) (length >> 24 & 0xff);
        //文件量
        fileInfoBytes[12] = (byte) 0x01;
        fileInfoBytes[13] = (byte) 0x00;
        fileInfoBytes[14] = (byte) 0x00;
        fileInfoBytes[15] = (byte) 0x00;
        //升级文件类型
        fileInfoBytes[20] = header[16];

        //固件新信息
        byte[] fileInfoHeader = new byte[length + fileInfoBytes.length];
        // This CRC covers the finished info block plus the image, so info byte 20 must be set
        // first; its result fills header bytes 8–11 before the prefix is assembled.
        System.arraycopy(fileInfoBytes, 0, fileInfoHeader, 0, fileInfoBytes.length);
        System.arraycopy(binBytes, 0, fileInfoHeader, fileInfoBytes.length, length);
        byte[] fileInfoCrc = Checksum.crc32(fileInfoHeader);
        Logger2.info("fileInfoBytes crC32："+ fileInfoCrc);
        header[8] = fileInfoCrc[0];
        header[9] = fileInfoCrc[1];
        header[10] = fileInfoCrc[2];
        header[11] = fileInfoCrc[3];
        byte[] newHeader = new byte[header.length + fileInfoBytes.length];
        System.arraycopy(header, 0, newHeader, 0, 21);
        System.arraycopy(fileInfoBytes, 0, newHeader, 21, 32);

        return newHeader;
    }

    /**
     * 发送下个包内容.
     */
    public final void sendNextPacket() {
        // Requires data from loadFirmware and a limit from a -63 reply.
        if (offset < 0 || maxPacketSize <= 0) {
            Logger2.error("升级偏移或包最大值异常！！！ 偏移：" + offset + " 包最大值：" + maxPacketSize);
            return;
        }
        //进度回调
        progress = offset / (data.length* 1.0);
        // Progress comes from the offset before this send, so it reaches 1.0 only on the end call,
        // when offset equals data.length.
        Logger2.info("升级进度："+progress);
        if (listener!=null) {
            listener.onProgress(progress);
        }
        // E.g. 1000 bytes, offset 900, limit 256: 100 bytes remain, so a 100-byte last chunk goes
        // out, and offset stays 900 until the next -61 reply.
        if (offset < data.length) {
            int remainingSize = data.length - offset;
            int size = remainingSize >= maxPacketSize ? maxPacketSize : remainingSize;
            byte[] packetContent = new byte[size];
            System.arraycopy(data, offset, packetContent, 0, size);

            byte[] packet;
            // Both branches build the same packet, since size equals maxPacketSize here; only the
            // logging differs.
            if (size==maxPacketSize){
                Logger2.info("发送信息："+maxPacketSize+" / "+offset+"发送大小："+size);
                packet = CommandPacker.getInstance().buildSessionPacket(maxPacketSize, offset, packetContent);
                  Logger2.info("发送信息："+"此次发送的包长度："+packet.length);
                BluetoothChannel.getInstance().send(packet);
            }else{
                DfuUtils.appendAndLogNative(new StringBuilder("发送信息："+"最后一个包-》size："+size+" 偏移："),offset);
                packet = CommandPacker.getInstance().buildSessionPacket(size, offset, packetContent);
                BluetoothChannel.getInstance().send(packet);
            }

        } else {
            Logger2.info("发送信息："+"发送结束"+" / ");
            // At or past the end, a -59 command with one zero byte is sent; the status in the -59
            // reply then goes to the listener.
            byte[] packet = CommandPacker.getInstance().buildCommand((byte) 1, (byte) -59, new byte[1]);
            BluetoothChannel.getInstance().send(packet);
        }
    }


}
