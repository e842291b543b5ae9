/*
 * Compares an old image against a new one in 4096-byte pages. For every page of the new image that
 * differs, or that lies past the old image's end, it builds a 12-byte header packet and 256 data
 * packets of 20 bytes each. Both compareFile overloads run the same page loop; the InputStream one
 * first buffers each stream whole with readAll. Results go only through onStatus: 1 with a filled
 * CompareBimStreamBean, -1 for empty paths, null streams or input under 4096 bytes, and -2 when a
 * full page of the new image can't be read. compareFile keeps its state in locals, so the shared
 * getInstance object carries none between calls.
 */
package com.lorretra.sdk_mrd2019.create;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 用于bin数据指令转换
 * </pre>
 */
public class CompareBinStreamCore {
    private static CompareBinStreamCore instance;

    public interface CompareBinStreamCallback {
        /**
         * code is 1 with a bean on success, or -1 or -2 with null.
         */
        void onStatus(int code, CompareBimStreamBean compareBimBean);
    }

    /**
     * 转换数据
     * @param fencePath 环境包
     * @param binPath 固件包
     * @param binStreamCallback 回调数据
     * @throws IOException 异常
     */
    public void compareFile(String fencePath, String binPath,CompareBinStreamCallback binStreamCallback) throws IOException {
        // Empty paths fail with -1 before any file is opened; a path that can't be opened throws
        // from the next lines instead of reaching the callback.
        if(fencePath.equals("")||binPath.equals("")){
            binStreamCallback.onStatus(-1,null);
            return;
        }
        ArrayList<byte[]> infoQueue = new ArrayList<>();
        ArrayList<ArrayList<byte[]>> dataQueue = new ArrayList<>();



        FileInputStream filePath = new FileInputStream(fencePath);
        FileInputStream fenceNewFilePath = new FileInputStream(binPath);

        long length = filePath.getChannel().size();
        long newLength = fenceNewFilePath.getChannel().size();

        // Each input needs at least one full page; either one under 4096 bytes closes both files
        // and reports -1.
        if (length < 4096 || newLength < 4096) {
            filePath.close();
            fenceNewFilePath.close();
            binStreamCallback.onStatus(-1,null);
            return;
        }
        byte[] buf = new byte[4096];
        byte[] buf_new = new byte[4096];
        long simpleCount = length / 4096;
        // Only the new image's full pages are walked: a 10000-byte new file gives 2 pages, so its
        // last 1808 bytes produce no packets.
        int simpleCountNew = (int) (newLength / 4096);
        boolean compareFlag = false;
        for (int simplePage = 0; simplePage < simpleCountNew; simplePage++) {
            // Once the old file is used up, read returns -1 on every later call, so each remaining
            // page of the new file counts as changed without a byte scan.
            if (-1 == filePath.read(buf, 0, buf.length)) {
                compareFlag = true;
            }
            // A read of fewer than 4096 bytes stops the whole conversion with -2, and no partial
            // result is delivered.
            if (4096 != fenceNewFilePath.read(buf_new, 0, buf_new.length)) {
                filePath.close();
                fenceNewFilePath.close();
                binStreamCallback.onStatus(-2,null);
                return;
            }
            // The scan stops at the first differing byte; one difference is enough to send the
            // full page.
            if (!compareFlag) {
                for (int position = 0; position < 4096; position++) {
                    if (buf[position] != buf_new[position]) {
                        compareFlag = true;
                        break;
                    }
                }
            }
            if (compareFlag) {
                // Addresses are byte offsets into the new image: page 3 gives 12288, written
                // big-endian below as 00 00 30 00.
                int file_address = simplePage * 4096;

                // Header layout: A0 01, four address bytes, the constant bytes 00 01 00 00, then
                // the two sum bytes added after the data loop, 12 bytes in all.
                ByteArrayOutputStream bo = new ByteArrayOutputStream(19 + 1);
                bo.write(0xA0);
                bo.write(0x01);
                bo.write((file_address & 0xFF000000) >> 24);
                bo.write((file_address & 0x00FF0000) >> 16);
                bo.write((file_address & 0x0000FF00) >> 8);
                bo.write(file_address & 0x000000FF);
                bo.write(0x00);
                bo.write(0x01);
                bo.write(0x00);
                bo.write(0x00);

                // 16-bit sum of the page bytes, appended to the page header
                int crc = 0;
                ArrayList<byte[]> dataList = new ArrayList<>();
                // 256 packets of 16 bytes cover the page in order, packet y taking bytes 16*y to
                // 16*y+15.
                for (int y = 0; y < 256; y++) {



                    byte[] buf1 = new byte[16];

                    ByteArrayOutputStream bo1 = new ByteArrayOutputStream();

                    for (int m = 0; m < 16; m++) {
                        byte byteTemp = buf_new[16 * y + m];
                        crc += byteTemp & 0xFF;
                        // Masking after every add makes the sum wrap: 0xFFFF plus 0x02 becomes
                        // 0x0001.
                        crc = crc & 0xFFFF;

                        buf1[m] = byteTemp;
                    }
                    // Each data packet is A0 02, the index y as two big-endian bytes, then 16 page
                    // bytes, 20 bytes in all; y stays below 256, so its high byte is always 00.
                    bo1.write(0xA0);
                    bo1.write(0x02);
                    bo1.write((0xFF00 & y) >> 8);
                    bo1.write(y & 255);

                    bo1.write(buf1);

                    dataList.add(bo1.toByteArray());
                }
                // Both queues get their entry for a page in the same pass, so equal indexes belong
                // to the same page.
                dataQueue.add(dataList);

                // The sum is only complete here, after all 256 packets have added their bytes.
                bo.write(crc >> 8);
                bo.write(crc & 0xFF);
                infoQueue.add(bo.toByteArray());

                // Resetting makes the next page get its own comparison instead of inheriting this
                // page's result.
                compareFlag = false;
            }
        }

        // Writes the packets in send order: each header followed by its page's 256 data packets.
        OutputStream outputStream = new ByteArrayOutputStream();
        for (int i = 0; i < infoQueue.size(); i++) {
            outputStream.write(infoQueue.get(i));
            for (int j = 0; j < dataQueue.get(i).size(); j++) {
                outputStream.write(dataQueue.get(i).get(j));
            }
        }
            CompareBimStreamBean compareBimBean = new CompareBimStreamBean();
        compareBimBean.setInfoQueue(infoQueue);
        compareBimBean.setDataQueue(dataQueue);

        // Success is also reported when no page differs, with both lists empty; the files are
        // closed only after onStatus returns.
        binStreamCallback.onStatus(1,compareBimBean);
        filePath.close();
        fenceNewFilePath.close();
    }

    /**
     * 转换数据流
     * @param fencePath 环境包
     * @param binPath 固件包
     * @param binStreamCallback 回调数据
     * @throws IOException 异常
     */
    public void compareFile(InputStream fencePath, InputStream binPath,CompareBinStreamCallback binStreamCallback) throws IOException {
        // Null streams fail with -1 before anything is read.
        if(fencePath==null||binPath==null){
            binStreamCallback.onStatus(-1,null);
            return;
        }
        ArrayList<byte[]> infoQueue = new ArrayList<>();
        ArrayList<ArrayList<byte[]>> dataQueue = new ArrayList<>();
        // Both streams are read to their end first, so sizes are their full lengths.
        byte[] fenceData = readAll(fencePath);
        byte[] binData = readAll(binPath);
        // ByteArrayInputStream returns a full 4096 bytes whenever that many remain, so each binIn
        // page read inside the loop is complete.
        InputStream fenceIn = new ByteArrayInputStream(fenceData);
        InputStream binIn = new ByteArrayInputStream(binData);
        long length = fenceData.length;
        long newLength = binData.length;

        // The caller's streams stay open on this return.
        if (length < 4096 || newLength < 4096) {
            binStreamCallback.onStatus(-1,null);
            return;
        }
        byte[] buf = new byte[4096];
        byte[] buf_new = new byte[4096];
        long simpleCount = length / 4096;
        int simpleCountNew = (int) (newLength / 4096);
        boolean compareFlag = false;
        for (int simplePage = 0; simplePage < simpleCountNew; simplePage++) {
            // As in the path overload, every page past the end of fenceData counts as changed.
            if (-1 == fenceIn.read(buf, 0, buf.length)) {
                compareFlag = true;
            }
            if (4096 != binIn.read(buf_new, 0, buf_new.length)) {
                // This closes the caller's original streams, not the in-memory copies.
                fencePath.close();
                binPath.close();
                binStreamCallback.onStatus(-2,null);
                return;
            }
            if (!compareFlag) {
                for (int position = 0; position < 4096; position++) {
                    if (buf[position] != buf_new[position]) {
                        compareFlag = true;
                        break;
                    }
                }
            }
            // Packets are built exactly as in the path overload: a 12-byte header and 256 data
            // packets of 20 bytes per changed page.
            if (compareFlag) {
                int file_address = simplePage * 4096;

                ByteArrayOutputStream bo = new ByteArrayOutputStream(19 + 1);
                bo.write(0xA0);
                bo.write(0x01);
                bo.write((file_address & 0xFF000000) >> 24);
                bo.write((file_address & 0x00FF0000) >> 16);
                bo.write((file_address & 0x0000FF00) >> 8);
                bo.write(file_address & 0x000000FF);
                bo.write(0x00);
                bo.write(0x01);
                bo.write(0x00);
                bo.write(0x00);

                // 16-bit sum of the page bytes, appended to the page header
                int crc = 0;
                ArrayList<byte[]> dataList = new ArrayList<>();
                for (int y = 0; y < 256; y++) {


                    byte[] buf1 = new byte[16];

                    ByteArrayOutputStream bo1 = new ByteArrayOutputStream();

                    for (int m = 0; m < 16; m++) {
                        byte byteTemp = buf_new[16 * y + m];
                        crc += byteTemp & 0xFF;
                        crc = crc & 0xFFFF;
                        buf1[m] = byteTemp;
                    }
                    bo1.write(0xA0);
                    bo1.write(0x02);
                    bo1.write((0xFF00 & y) >> 8);
                    bo1.write(y & 255);
                    bo1.write(buf1);
                    dataList.add(bo1.toByteArray());
                }
                dataQueue.add(dataList);
                bo.write(crc >> 8);
                bo.write(crc & 0xFF);
                infoQueue.add(bo.toByteArray());
                compareFlag = false;
            }
        }

        OutputStream outputStream = new ByteArrayOutputStream();
        for (int i = 0; i < infoQueue.size(); i++) {
            outputStream.write(infoQueue.get(i));
            for (int j = 0; j < dataQueue.get(i).size(); j++) {
                outputStream.write(dataQueue.get(i).get(j));
            }
        }
        CompareBimStreamBean compareBimBean = new CompareBimStreamBean();
        compareBimBean.setInfoQueue(infoQueue);
        compareBimBean.setDataQueue(dataQueue);
        binStreamCallback.onStatus(1,compareBimBean);
        // The caller's streams are closed only after onStatus has returned.
        fencePath.close();
        binPath.close();

    }


    /**
     * Copies the stream into memory in chunks of up to 4096 bytes until read returns -1; the
     * stream is not closed, and an empty stream gives an empty array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    public static CompareBinStreamCore getInstance() {
        // The second null check inside the class lock stops two threads that both passed the first
        // check from each creating an instance.
        if (instance == null) {
            synchronized (CompareBinStreamCore.class) {
                if (instance == null) {
                    instance = new CompareBinStreamCore();
                }
            }
        }
        return instance;
    }

}
