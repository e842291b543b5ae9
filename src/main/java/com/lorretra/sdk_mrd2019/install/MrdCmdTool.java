/*
 * Builds the byte packets for two transfers kept in one shared singleton: a firmware image cut
 * into 16-byte hex records, and a dial file sent in 4096-byte blocks. For firmware, createOTAData
 * fills the record queue and builds the start and final packets, then each createOTACmd call
 * drains records sized to the MTU and yields the final packet once. For a dial, init loads the
 * file, getPrepare resets the block counters and describes the file, and each getStart call emits
 * one block header while get4kStream exposes that block's bytes, ending with the final header.
 * Each step reads the state that the step before it leaves.
 */
package com.lorretra.sdk_mrd2019.install;

import com.lorretra.sdk_mrd2019.ota.syd.SYDDataUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class MrdCmdTool {

    public int sendLength = 0;//记录已发送的包数量
    public int maxLength = 0;//记录需要发送的数量
    /**
     * The whole dial file as loaded by init; getPrepare sums it and getStart slices it at offsets
     * of sendLength * 4096.
     */
    private byte[] buff;

    public byte[] dial_prepare_cmd = {(byte) 0xC0, (byte) 0x00};//表盘准备命令头
    public byte[] dial_start_cmd = {(byte) 0xC0, (byte) 0x01};//总开始命令头
    public byte[] dial_data_cmd = {(byte) 0xC0, (byte) 0x02};//Data命令头
    /**
     * Only the first four bytes are filled, by init; the other 16 stay zero and are still sent,
     * since getStart writes all 20.
     */
    public byte[] dial_final_cmd = new byte[20];//表盘result命令头
    public byte[] ui_prepare_cmd = {(byte) 0xA0, (byte) 0x00};//UI准备命令头
    public byte[] ui_start_cmd = {(byte) 0xA0, (byte) 0x01};//总开始命令头
    public byte[] ui_data_cmd = {(byte) 0xA0, (byte) 0x02};//Data命令头
    public byte[] ui_final_cmd = {(byte) 0xA0, (byte) 0x05};//UI result命令头

    public ArrayList<byte[]> infoQueue = new ArrayList<>();//信息命令队列
    public ArrayList<ArrayList<byte[]>> dataQueue = new ArrayList<>();//UI/表盘数据队列

    /**
     * Built by createOTAData: the start packet is FA 00 plus the record count in two bytes, and
     * the final packet is FA 03, the checksum in two bytes, and four more bytes only when
     * updateCode is non-zero.
     */
    private byte[] ota_start_cmd;
    private byte[] ota_final_cmd;
    /**
     * Lets createOTACmd hand out the final packet once after the queue runs dry; resetSendFinal
     * sets it back.
     */
    private boolean isSend = true;
    private int ota_data_now_count;
    /**
     * One hex string per 16-byte record, in file order; createOTACmd removes them from the front.
     */
    private ArrayList<String> ota_data_queue = new ArrayList<>();


    /**
     * Shared buffer: getPrepare clears it and each getStart refills it with the current block,
     * which is read back through get4kStream.
     */
    private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();


    /**
     * Reads the whole file at path into memory in 1024-byte chunks; a missing file throws from the
     * FileInputStream constructor.
     */
    private byte[] toBuff(String path) throws IOException {
        File file = new File(path);
        FileInputStream in = new FileInputStream(file);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        int size = 0;
        while ((size = in.read(temp)) != -1) {
            byteArrayOutputStream.write(temp, 0, size);
        }
        in.close();
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns the record count divided by MrdPushCore.S_PACKAGE_INTERVAL with integer division, or
     * 0 for a null or empty path; those early returns come after the queue is cleared, so the
     * start and final packets from an earlier call stay in place.
     */
    public int createOTAData(String ota_path, long updateCode) throws IOException {

        ota_data_queue.clear();
        int allDataCount = 0;//算出包数量

        int i = 0;
        int res = 0;
        int checkSum = 0;//检查码为总数据校验和
        int dataSize = 16;
        byte[] tempBuff = new byte[dataSize];
        StringBuilder temp_build;
        if (ota_path == null)
            return 0;
        if (ota_path.equals(""))
            return 0;
        File file = new File(ota_path);
        InputStream ins = new FileInputStream(file);
        ota_data_now_count = ins.available() / (MrdPushCore.S_PACKAGE_INTERVAL * dataSize);

        ota_data_queue.clear();
        // A short last record is padded with zeros to 16 bytes before it is summed and encoded.
        while ((res = readRecord(ins, tempBuff)) > 0) {
            for (i = 0; i < dataSize; ++i) {
                // The checksum adds every byte of every record as unsigned, padding included, and
                // keeps the low 16 bits; for example 0xFFFE plus a byte 0x05 gives 0x0003.
                checkSum = (checkSum + (0xFF & (int) tempBuff[i])) & (0xFFFF);
            }
            temp_build = new StringBuilder(dataSize);
            for (i = 0; i < dataSize; ++i) {
                temp_build.append(String.format("%02X", tempBuff[i]));
            }
            // Each record becomes FA01, then the record index as text from
            // SYDDataUtils.convertToString16, then 32 hex digits for its 16 bytes; createOTACmd
            // later turns the joined text back into bytes.
            String temp = "FA01" + SYDDataUtils.convertToString16(allDataCount) + temp_build.toString();
            ota_data_queue.add(temp);
            allDataCount++;
        }
        ins.close();

        //开始命令
        int tempLength = ota_data_queue.size();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write(0xFA);
        outputStream.write(0x00);
        // The record count goes high byte first, so 300 records give FA 00 01 2C; counts above
        // 65535 keep only their low 16 bits.
        outputStream.write((tempLength & 0xFF00) >> 8);
        outputStream.write(tempLength & 0xFF);
        ota_start_cmd = outputStream.toByteArray();

        //结束命令
        ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
        outputStream2.write(0xFA);
        outputStream2.write(0x03);
        outputStream2.write((checkSum & 0xFF00) >> 8);
        outputStream2.write(checkSum & 0xFF);
        // Each write keeps only the low 8 bits of its argument, so the four bytes are bits 24-31,
        // 16-23, 8-15 and 0-7 of updateCode, high first; 0x01020304 is sent as 01 02 03 04.
        if (updateCode != 0) {
            outputStream2.write((int)((0xffff000000L&updateCode)>>24));
            outputStream2.write((int)((0xffff0000&updateCode)>>16));
            outputStream2.write((int)((0xff00&updateCode)>>8));
            outputStream2.write((int)(0xffL&updateCode));
        }
        ota_final_cmd = outputStream2.toByteArray();

        return allDataCount / MrdPushCore.S_PACKAGE_INTERVAL;
    }

    /**
     * Loads the dial file and fills the final header; the stream is read to its end but not closed
     * here, so the caller still owns it.
     */
    public void init(InputStream path,int heart_data_length) throws IOException {
        buff = null;
        buff = toBuff(path);
        int tempLength = heart_data_length;
        dial_final_cmd[0] = (byte) 0xC0;
        dial_final_cmd[1] = (byte) 0x05;

        // The length is split into hundreds and a remainder, not into bytes: 250 gives 2 and 50.
        dial_final_cmd[2] = (byte) (tempLength / 100);
        dial_final_cmd[3] = (byte) (tempLength % 100);
    }

    /**
     * Same as the stream overload, but reads the file at path and closes it.
     */
    public void init(String path,int heart_data_length) throws IOException {
        buff = null;
        buff = toBuff(path);
        int tempLength = heart_data_length;
        dial_final_cmd[0] = (byte) 0xC0;
        dial_final_cmd[1] = (byte) 0x05;

        dial_final_cmd[2] = (byte) (tempLength / 100);
        dial_final_cmd[3] = (byte) (tempLength % 100);
    }




    private byte[] toBuff(InputStream path) throws IOException {
        // Reads until the end of the stream, whatever size each read() returns.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        int size;
        while ((size = path.read(temp)) != -1) {
            byteArrayOutputStream.write(temp, 0, size);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Reads until b is full or read returns -1 or 0, zero-fills the rest of b and returns how many
     * bytes were real; 0 means nothing was left, which ends the record loops.
     */
    private int readRecord(InputStream in, byte[] b) throws IOException {
        int n = 0;
        int r;
        while (n < b.length && (r = in.read(b, n, b.length - n)) > 0) {
            n += r;
        }
        Arrays.fill(b, n, b.length, (byte) 0);
        return n;
    }

    /**
     * Same record and packet building as the path overload, but reads the given stream and closes
     * it when done; a null stream returns 0 after the queue is cleared.
     */
    public int createOTAData(InputStream path, long updateCode) throws IOException {

        ota_data_queue.clear();
        int allDataCount = 0;//算出包数量

        int i = 0;
        int res = 0;
        int checkSum = 0;//检查码为总数据校验和
        int dataSize = 16;
        byte[] tempBuff = new byte[dataSize];
        StringBuilder temp_build;
        if (path == null)
            return 0;
        ota_data_now_count = path.available() / (MrdPushCore.S_PACKAGE_INTERVAL * dataSize);

        ota_data_queue.clear();
        while ((res = readRecord(path, tempBuff)) > 0) {
            for (i = 0; i < dataSize; ++i) {
                checkSum = (checkSum + (0xFF & (int) tempBuff[i])) & (0xFFFF);
            }
            temp_build = new StringBuilder(dataSize);
            for (i = 0; i < dataSize; ++i) {
                temp_build.append(String.format("%02X", tempBuff[i]));
            }
            String temp = "FA01" + SYDDataUtils.convertToString16(allDataCount) + temp_build.toString();
            ota_data_queue.add(temp);
            allDataCount++;
        }
        path.close();

        //开始命令
        int tempLength = ota_data_queue.size();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write(0xFA);
        outputStream.write(0x00);
        outputStream.write((tempLength & 0xFF00) >> 8);
        outputStream.write(tempLength & 0xFF);
        ota_start_cmd = outputStream.toByteArray();

        //结束命令
        ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
        outputStream2.write(0xFA);
        outputStream2.write(0x03);
        outputStream2.write((checkSum & 0xFF00) >> 8);
        outputStream2.write(checkSum & 0xFF);
        if (updateCode != 0) {
            outputStream2.write((int)((0xffff000000L&updateCode)>>24));
            outputStream2.write((int)((0xffff0000&updateCode)>>16));
            outputStream2.write((int)((0xff00&updateCode)>>8));
            outputStream2.write((int)(0xffL&updateCode));
        }
        ota_final_cmd = outputStream2.toByteArray();

        return allDataCount / MrdPushCore.S_PACKAGE_INTERVAL;
    }

    //region 单例
    private static MrdCmdTool instance = null;

    private MrdCmdTool() {

    }

    /**
     * Lazily creates the one shared instance, so every caller works on the same counters, buffers
     * and queues.
     */
    public static MrdCmdTool getInstance() {
        if (instance == null) {
            synchronized (MrdCmdTool.class) {
                if (instance == null) {
                    instance = new MrdCmdTool();
                }
            }
        }
        return instance ;
    }

    /**
     * Drops the instance so the next getInstance builds a fresh one with empty queues and no
     * loaded file; holders of the old reference keep using it.
     */
    public static void reset() {
        instance = null;
    }
    //endregion

    //region byte数组合并
    public byte[] byteArrayMerger(byte[] byte_1, byte[] byte_2) {
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }
    //endregion

    //region 命令生成
    public byte[] createOTACmd(int mtu) {
        // Records go out in groups sized by the MTU: 163 takes eight per packet and 83 takes four
        // when that many remain, and any other MTU, including MrdPushConst.MTU_MIN, sends one
        // record. Once the queue is empty the final packet is returned a single time, then null
        // until resetSendFinal.
        StringBuilder tempCmd = new StringBuilder();
        if (ota_data_queue.size() != 0) {
            if (mtu == 163) {
                if (ota_data_queue.size() >= 8) {
                    for (int i = 0; i < 8; i++) {
                        tempCmd.append(ota_data_queue.remove(0));
                    }
                } else {
                    for (int i = 0; i < ota_data_queue.size(); i++) {
                        tempCmd.append(ota_data_queue.remove(0));
                    }
                }
            } else if (mtu == 83) {
                if (ota_data_queue.size() >= 4) {
                    for (int i = 0; i < 4; i++) {
                        tempCmd.append(ota_data_queue.remove(0));
                    }
                } else {
                    for (int i = 0; i < ota_data_queue.size(); i++) {
                        tempCmd.append(ota_data_queue.remove(0));
                    }
                }
            } else {
                tempCmd.append(ota_data_queue.remove(0));
            }
            return SYDDataUtils.hexStringToBytes(tempCmd.toString());
        }
        if (isSend) {
            isSend = false;
            return ota_final_cmd;
        }
        return null;
    }

    /**
     * Returns the start packet from the last createOTAData that got past its early returns, or
     * null before any has.
     */
    public byte[] createOTAStartCmd() {
        return ota_start_cmd;
    }


    /**
     * After getStart, holds the data of the block whose header it just returned.
     */
    public ByteArrayOutputStream get4kStream() {
        return outputStream;
    }

    /**
     * Builds C0 02, then dataCount as two bytes high first, then all of data; dataCount 0x0105
     * gives C0 02 01 05.
     */
    public ByteArrayOutputStream getData(int dataCount,byte[] data){
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        outputStream.write(dial_data_cmd, 0, dial_data_cmd.length);//写入数据头C002
        outputStream.write((0xFF00 & dataCount) / 256);
        outputStream.write(0xFF & dataCount);
        byte[] DataSegment = new byte[16];
        for (int i = 0; i < 16; ++i) {
            if (data.length > 15 - i) {
                DataSegment[i] = data[15 - i];
            }
        }
        outputStream.write(data, 0, data.length);

        return outputStream;
    }

    public ArrayList<ArrayList<byte[]>> getDataQueue() {
        return dataQueue;
    }

    public ArrayList<byte[]> getInfoQueue() {
        return infoQueue;
    }

    /**
     * Must follow init, since it reads buff. Builds a 15-byte packet: the C0 00 header, the seven
     * arguments as their low bytes, 01, 00, the block count, the byte sum in two bytes and a
     * closing 01. It also resets sendLength and maxLength so that getStart starts from the first
     * block.
     */
    public ByteArrayOutputStream getPrepare(int resolution, int svg_size, int crop, int br, int cr, int cg, int cb) {
        outputStream.reset();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        sendLength = 0;//重置计数
        maxLength = 0;
        outputStream.write(dial_prepare_cmd, 0, dial_prepare_cmd.length);//写入prepare命令头
        outputStream.write(resolution & 0xFF);//分辨率
        outputStream.write(svg_size & 0xFF);//大小
        outputStream.write(crop & 0xFF);//裁剪
        outputStream.write(br & 0xFF);//亮度
        outputStream.write(cr & 0xFF);//背景色r
        outputStream.write(cg & 0xFF);//背景色g
        outputStream.write(cb & 0xFF);//背景色b
        outputStream.write(0x01);//默认动画方式01
        outputStream.write(0x00);//默认端点00
        //选择分包大小
        int temp_length = buff.length;//测量长度
        // The block count is the file length divided by 4096, rounded up: 10000 bytes gives 2 with
        // 1808 left over, so 3 blocks. Only its low byte is written.
        if (temp_length % 4096 == 0) {//判断是否整除
            maxLength = temp_length / 4096;//整除是多少就发几次
        } else {
            maxLength = temp_length / 4096 + 1;//整除是多少余数基本就是还有一次多的
        }
        outputStream.write(maxLength & 0xFF);//分配数量 int
        // Unsigned sum of every file byte; only bits 8-15 and 0-7 are written, so a sum of 0x12345
        // goes out as 23 45.
        long sum = 0;
        for (byte abuff : buff) {
            sum += ((int) abuff & 0xFF);
        }
        outputStream.write((int) (((0xffff00 & sum) / 256)));
        outputStream.write((int) (0xFF & sum));
        outputStream.write(0x01);//固定最后一个字节
        return outputStream;
    }

    //获取表盘发送包
    public ByteArrayOutputStream getStart() {
        ByteArrayOutputStream listOutputStream = new ByteArrayOutputStream();
        // Once every block has been announced, the 20-byte final header is returned, and later
        // calls keep returning it until getPrepare resets the counters.
        if (sendLength == maxLength) {
            listOutputStream.write(dial_final_cmd, 0, dial_final_cmd.length);//写入final命令头
        } else {
            listOutputStream.write(dial_start_cmd, 0, dial_start_cmd.length);//写入start命令头C001
            // Block offset in bytes, written as four bytes high first; the third call on a
            // 10000-byte file gives 8192, sent as 00 00 20 00.
            int buff_Site = sendLength * 1024 * 4;
            listOutputStream.write((0xFF000000 & buff_Site) / 1024 / 1024 / 16);//写入偏移量，需要输出4个字节
            listOutputStream.write((0xFF0000 & buff_Site) / 1024 / 64);
            listOutputStream.write((0xFF00 & buff_Site) / 256);
            listOutputStream.write(0xFF & buff_Site);
            // The counter moves on only after buff_Site was taken, so the slice below still uses
            // this call's offset.
            sendLength++;//发送计数加1
            listOutputStream.write(0x00);//下面的连接字节
            listOutputStream.write(0x01);//接下来是什么个数 一般写1
            listOutputStream.write(0x00);
            // Clears the shared block buffer before slicing. A block with exactly 4096 bytes left
            // takes the else branch, which copies the same 4096 bytes; the last block of the
            // 10000-byte example copies 1808.
            outputStream.reset();
            //裁剪并写入
            if (buff.length > buff_Site + 1024 * 4) {//判断剩余的一块是否有1024*4大小，如果没有就直接裁剪到最后
                outputStream.write(buff, buff_Site, 1024 * 4);//写入数据
            } else {
                outputStream.write(buff, buff_Site, buff.length - buff_Site);//写入未满4*1024的数据到最后
            }
            byte[] listTemp = outputStream.toByteArray();//获取大数据包
            // The block sum is written like the file sum in getPrepare, as bits 8-15 then 0-7 of
            // the unsigned total, making the start packet 12 bytes in all.
            long temp_sum = 0;
            for (byte aListTemp : listTemp) {
                temp_sum += ((int) aListTemp & 0xff);
            }
            //0x00从接口0进行传输,
            listOutputStream.write(0x00);
            listOutputStream.write((int) (((0xFFFF00 & temp_sum) / 256)));
            listOutputStream.write((int) (0xFF & temp_sum));
        }
        return listOutputStream;
    }

    /**
     * Copies boxed bytes into a new array in iteration order; a null list gives null.
     */
    public byte[] listToByte(List<Byte> lByte) {
        if (lByte == null) {
            return null;
        }
        byte value[] = new byte[lByte.size()];
        Iterator<Byte> iterator = lByte.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            value[index] = iterator.next();
            index++;
        }
        return value;
    }
    //endregion

    public void resetSendFinal() {
        // Re-arms createOTACmd so it can return the final packet again after the queue empties.
        isSend = true;
    }

    public void setDataQueue(ArrayList<ArrayList<byte[]>> dataQueue) {
        // Replaces the queue object rather than copying it, so the caller's list becomes the
        // shared one.
        this.dataQueue = dataQueue;
    }

    public void setInfoQueue(ArrayList<byte[]> infoQueue) {
        this.infoQueue = infoQueue;
    }


}
