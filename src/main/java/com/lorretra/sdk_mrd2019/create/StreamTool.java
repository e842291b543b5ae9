/*
 * Builds the byte pieces of a resource package and writes bytes to files. resHeader assembles a
 * fixed-layout header from little-endian fields and 16-bit checksums, and resDesc packs
 * ResDescBean entries into a 1024-byte descriptor table. rgb888ToRgb565 packs pixel bytes into
 * two-byte pixels, and bitmapConvert swaps the bytes of each 16-bit pair. Little-endian fields
 * come from formatting numbers as hex text, reordering the digit pairs with reverseHex and
 * decoding them with stringToByteArray or HexUtil. getInstance hands out one lazily created shared
 * instance.
 */
package com.lorretra.sdk_mrd2019.create;

import android.graphics.Bitmap;

import com.lorretra.sdk_mrd2019.utils.BitUtil;
import com.lorretra.sdk_mrd2019.utils.HexUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StreamTool {

    private static InputStream inputStream;
    //写入bitmap
    public void write(String target, byte[] data) throws IOException {
        FileOutputStream out = null;
        try {
            File file = new File(target);
            // Creates missing parent directories, then replaces any existing file with data. The
            // stream is closed in finally even when the write fails, and the IOException still
            // reaches the caller.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    //把文件拷贝到需要的目录
    public File write(final InputStream in, final String _target) throws IOException {
        // Copies in to a file at _target, creating parent directories first, and returns that
        // file.
        File file = new File(_target);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] bytes = new byte[4096];
            int read;
            // Copies in 4096-byte chunks until read reports the end of the stream.
            while ((read = in.read(bytes)) > 0) {
                out.write(bytes, 0, read);
            }
            out.flush();
            return file;
        } finally {
            try {

                // The input stream is closed here as well as the output, so the caller gives up
                // in; failures while closing are only printed, not thrown.
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 二进制转码字符串
     * @param binaryStr
     * @return
     */
    public static int decodeBinaryString(String binaryStr) {
        // Null, or a length other than 4 or 8, gives 0. An eight-digit string is read as a signed
        // byte in two's complement, so "11111111" gives 255 - 256 = -1 and "01111111" gives 127. A
        // four-digit string is unsigned, so "1010" gives 10. Non-binary characters make
        // Integer.parseInt throw NumberFormatException.
        int valueOfBinary = 0;
        if(binaryStr == null)
            return valueOfBinary;
        int length = binaryStr.length();
        if (length == 4 || length == 8) {
            if (length == 8) {
                if (binaryStr.charAt(0) == '0') {// 正数
                    valueOfBinary = Integer.parseInt(binaryStr, 2);
                } else {// 负数
                    valueOfBinary = Integer.parseInt(binaryStr, 2) - 256;
                }
            } else {
                valueOfBinary = Integer.parseInt(binaryStr, 2);
            }
        }
        return valueOfBinary;
    }

    private static  StreamTool instance;
    /**
     * Lazily creates the one shared instance; rgb888ToRgb565 goes through it for its helper calls.
     */
    public static StreamTool getInstance(){
        if (instance==null){
            synchronized (StreamTool.class){
                if (instance == null){
                    instance = new StreamTool();
                }
            }
        }
        return instance;
    }

    /**
     * Swaps the two bytes of each pair, moving 16-bit values from one byte order to the other: [A,
     * B, C, D] becomes [B, A, D, C]. An odd-length input gets one extra output byte, and its lone
     * last byte is treated as padded with zero, so [A, B, C] becomes [B, A, 0, C].
     */
    public byte[] bitmapConvert( byte[] bit565Bytes){
        byte[] newbmp_buf;
        if (bit565Bytes.length%2 == 0){
            newbmp_buf = new byte[bit565Bytes.length];
            for (int i = 0 ; i < bit565Bytes.length ; i+= 2){
                newbmp_buf[i] =  (byte) bit565Bytes[i+1];
                newbmp_buf[i + 1] =  (byte) bit565Bytes[i];
            }
        }else{
            newbmp_buf = new byte[bit565Bytes.length+1];
            for (int i = 0 ; i < bit565Bytes.length-1 ; i+= 2){
                newbmp_buf[i] =  (byte) bit565Bytes[i+1];
                newbmp_buf[i + 1] =  (byte) bit565Bytes[i];
            }
            newbmp_buf[bit565Bytes.length-1] = (byte)0 ;
            newbmp_buf[bit565Bytes.length-0] = (byte) bit565Bytes[bit565Bytes.length -1];
        }
        return newbmp_buf;
    }

    public byte[] bitmapToBytes(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Each entry takes 16 bytes of a fixed 1024-byte table, so at most 64 entries fit and unused
     * space stays zero. Each entry is laid out as type, type_child, the low byte of x, 0, the low
     * byte of y, 0, four bytes of res_offset, then six zeros.
     */
    public  byte[] resDesc(List<ResDescBean> resDesc){
        String oldPicId ;
        String newPicId ;
        byte[] bytes = new byte[1024];
        for (int i = 0; i<resDesc.size(); i++){
            bytes[0 + i*16] =  (byte) resDesc.get(i).getType();
            bytes[1 + i*16] =  (byte) resDesc.get(i).getType_child();
            bytes[2 + i*16] =  (byte) resDesc.get(i).getX();
            bytes[3 + i*16] =  (byte) 0;
            bytes[4 + i*16] =  (byte) resDesc.get(i).getY();
            bytes[5 + i*16] =  (byte) 0;
            // Keeping the last 8 of 20 hex digits gives the 32-bit value, and reverseHex makes it
            // little-endian: res_offset 0x1234 becomes "00001234", then "34120000", and is written
            // as 34 12 00 00.
            oldPicId = String.format("%020X", resDesc.get(i).getRes_offset());
            oldPicId = oldPicId.substring(oldPicId.length()-8);
            newPicId = reverseHex(oldPicId);
            byte[] data_offset = HexUtil.hexStringToBytes(newPicId);
            bytes[6 + i*16] =  (byte) data_offset[0];
            bytes[7 + i*16] =  (byte) data_offset[1];
            bytes[8 + i*16] =  (byte) data_offset[2];
            bytes[9 + i*16] =  (byte) data_offset[3];
            bytes[10 + i*16] =  (byte) 0;
            bytes[11 + i*16] =  (byte) 0;
            bytes[12 + i*16] =  (byte) 0;
            bytes[13 + i*16] =  (byte) 0;
            bytes[14 + i*16] =  (byte) 0;
            bytes[15 + i*16] =  (byte) 0;
        }
        return bytes;
    }

    /**
     * Returns a 42-byte header when picId fits in 16 bits: 8 fixed bytes, picId (2), 12 fixed
     * bytes, the low 16 bits of dataLength (2), the checksum of dataDesc (2), dataDescLength (4),
     * dataOffet (4), the checksum of dataBody (2) and 6 zeros, with every number little-endian.
     */
    public byte[] resHeader(int picId,int dataLength,byte[] dataDesc,int dataDescLength,int dataOffet ,byte[] dataBody){

        String oldPicId = null;
        String newPicId = null;

        byte[] headerBytes = new byte[]{(byte) 0x65, (byte) 0x8c, (byte) 0x9e, (byte) 0xc4,(byte) 0x00, (byte)0x00,(byte) 0x00, (byte) 0x00};
        // Four hex digits give two bytes: picId 3 becomes "0003", is reversed to "0300" and is
        // written as 03 00. A picId above 0xFFFF gives more digits and a longer field.
        oldPicId = String.format("%04X", picId);//转换成十六进制字符串
        newPicId = reverseHex(oldPicId);//十六进制反转
        byte[] data_Type = stringToByteArray(newPicId);//16进制字符转16进制

        byte[] bytes1 = new byte[]{(byte) 0x01, (byte) 0x00, (byte) 0x01, (byte) 0x00,(byte) 0xF0, (byte)0x00,(byte) 0xF0, (byte) 0x00,(byte) 0x2A, (byte) 0x00,(byte) 0x00, (byte) 0x00};

        oldPicId = String.format("%08X", dataLength);//转换成十六进制字符串
        // Only the last four digits are kept, so dataLength is cut to 16 bits: 0x12345 gives
        // "2345" and is written as 45 23.
        newPicId = reverseHex(oldPicId.substring(oldPicId.length()-4));//十六进制反转
        byte[] data_Body_CollectionLength = stringToByteArray(newPicId);//16进制字符转16进制

        long sums = sumToChecksum(dataDesc);//转换成2字节的数计算总和，在进行与运算
        // The 16-bit sum is written low byte first.
        byte[] sums_Body_CollectionLength = new byte[]{(byte)(sums & 0xFFL), (byte)(sums >> 8)};

        oldPicId = String.format("%020X", dataDescLength);//转换成十六进制字符串,补齐空位，不足字母个数字补0
        newPicId = reverseHex(oldPicId.substring(oldPicId.length()-8));//十六进制反转
        byte[] data_Desc_CollectionLength = stringToByteArray(newPicId);//16进制字符转16进制

        oldPicId = String.format("%020X", dataOffet);//转换成十六进制字符串,补齐空位，不足字母个数字补0
        newPicId = reverseHex(oldPicId.substring(oldPicId.length()-8));//十六进制反转
        byte[] data_Offet = stringToByteArray(newPicId);//16进制字符转16进制

        long desSum = sumToChecksum(dataBody);//转换成2字节的数计算总和，在进行与运算
        byte[] desSums = new byte[]{(byte)(desSum & 0xFFL), (byte)(desSum >> 8)};
        // The fields are joined in this order, and that order fixes each field's offset in the
        // header.
        byte[] whole = byteArrayMerger(headerBytes,data_Type);
        whole = byteArrayMerger(whole,bytes1);
        whole = byteArrayMerger(whole,data_Body_CollectionLength);
        whole = byteArrayMerger(whole,sums_Body_CollectionLength);
        whole = byteArrayMerger(whole,data_Desc_CollectionLength);
        whole = byteArrayMerger(whole,data_Offet);
        whole = byteArrayMerger(whole,desSums);
        whole = byteArrayMerger(whole,new byte[]{(byte) 0x00, (byte) 0x00,(byte) 0x00, (byte) 0x00,(byte) 0x00, (byte)0x00});
        return whole;
    }

    public byte[] listToByte(List<Byte> list){
        // A null list returns null rather than an empty array.
        if (list == null) {
            return null;
        }
        byte[] bytes = new byte[list.size()];
        int i = 0;
        for (Byte b : list) {
            bytes[i++] = b; //Unboxing
        }
        return bytes;
    }

    /**
     * Reads the first three bytes of each four-byte group as red, green and blue and ignores the
     * fourth. It packs them into two bytes, rrrrrggg then gggbbbbb, high byte first, so the output
     * is half the input length.
     */
    public byte[] rgb888ToRgb565(byte[] rgb888Bytes){
        List<Byte> list = new ArrayList<Byte>();
        byte[] datas;
        byte[] r;
        byte[] g;
        byte[] b;
        String rStr ;
        String gStr ;
        String bStr ;

        for (int i = 0; i < rgb888Bytes.length; i = i+4){
            // Shifting right by 3 (2 for green) and keeping bits from index 3 (2) onward leaves
            // the top 5 (6) bits of the byte; the sign extension of the signed byte falls outside
            // the kept bits. Pure red 0xFF, 0x00, 0x00 gives 11111000 and 00000000, that is F8 00.
            r = StreamTool.getInstance().getBitArray(rgb888Bytes[i] >> 3);
            g = StreamTool.getInstance().getBitArray(rgb888Bytes[i+1] >> 2);
            b = StreamTool.getInstance().getBitArray(rgb888Bytes[i+2] >> 3);
            rStr = StreamTool.getInstance().bitsToInt(r,3);
            gStr = StreamTool.getInstance().bitsToInt(g,2);
            bStr = StreamTool.getInstance().bitsToInt(b,3);
            char[] gChars = gStr.toCharArray();
            byte data1 = (byte) Integer.parseInt(rStr + ""
                    + gChars[0] + gChars[1] + gChars[2], 2);

            byte data2 = (byte) Integer.parseInt("" + gChars[3] + gChars[4] + gChars[5]
                    + bStr, 2);
            list.add(data1);
            list.add(data2);
        }

        datas = StreamTool.getInstance().listToByte(list);
        return datas;
    }

    /**
     * Returns the low 8 bits of b, most significant first: 5 gives [0,0,0,0,0,1,0,1].
     */
    public byte[] getBitArray(int b) {
        byte[] array = new byte[8];
        for (int i = 7; i >= 0; i--) {
            array[i] = (byte) (b & 1);
            b = (byte) (b >> 1);
        }
        return array;
    }

    /**
     * Joins the bit values from index start to the end as a string of 0 and 1 digits, so
     * [0,0,0,1,1,1,1,1] from 3 gives "11111".
     */
    public String bitsToInt(byte[] arr, int start) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < arr.length; i++){
            sb.append(arr[i]);
        }
        return sb.toString();
    }

    /**
     * Computes the same sum as sumToChecksum: the data is read as little-endian 16-bit words and
     * the total is cut to 16 bits. The length must be even, since each step reads data[i + 1].
     */
    public long sumToCheckSum(byte[] data){
        long sum = 0;
        for (int i = 0; i < data.length; i= i+2){
            sum += (long)(data[i] & 0xFF) + ((long)(data[i + 1] & 0xFF)<<8);
        }
        return sum & 0xffff;
    }

    /**
     * byte[]转 16进制字符串形式 "FF FF"
     * @param arr
     * @return
     */
    public String byteArrayToString(byte[] arr) {
        // Null or empty gives an empty string. Otherwise each byte becomes two uppercase hex
        // digits and a space, trailing space included, so {0x0A, 0xFF} gives "0A FF ".
        if (arr == null || arr.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder(arr.length);
        for (byte d : arr) {
            sb.append(String.format("%02X ", d));
        }
        return sb.toString();
    }
    /**
     * Decodes pairs of hex digits into bytes, ignoring case, so "f000" gives {0xF0, 0x00}. A
     * trailing odd digit is dropped, and null or empty gives null.
     */
    public  byte[] stringToByteArray(String str) {
        if (str == null || str.equals(""))
            return null;
        str = str.toUpperCase();
        int length = str.length() / 2;
        char[] hexChars = str.toCharArray();
        byte[] arr = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            arr[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return arr;
    }
    /**
     * Gives the digit's value from 0 to 15, or -1 for any character outside 0-9 and A-F.
     */
    public  byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Adds the data as little-endian 16-bit words and keeps the low 16 bits of the total: [01, 02,
     * 03, 04] gives 0x0201 + 0x0403 = 0x0604, and a total of 0x10001 becomes 0x0001. The length
     * must be even, since each step reads data[i + 1]. resHeader applies this to dataDesc and
     * dataBody.
     */
    public long sumToChecksum(byte[] data){
        long sum = 0;
        for (int i = 0; i < data.length; i= i+2){
            sum += (long)(data[i] & 0xFF) + ((long)(data[i + 1] & 0xFF)<<8);
        }
        return sum & 0xffff;
    }

    /**
     * 十六进制反转，能快捷的改变十六进制的高低位顺序
     * @param hex
     * @return
     */
    public byte[] doubleByteReverse(byte[] hex) {
        byte[] bytes ;
        // Swaps the two-byte halves of each four-byte group, so [A, B, C, D] becomes [C, D, A, B].
        // A length not divisible by four is handled as if padded with zeros to the next multiple
        // of four: a trailing [X] gives [0, 0, X, 0], [X, Y] gives [0, 0, X, Y] and [X, Y, Z]
        // gives [Z, 0, X, Y].
        if(hex.length%4 == 0){
            bytes = new byte[hex.length];
            for (int i = 0; i < hex.length; i=i+4){
                bytes[i] =  (byte) hex[i+2];
                bytes[i + 1] =  (byte) hex[i+3];
                bytes[i + 2] =  (byte) hex[i];
                bytes[i + 3] =  (byte) hex[i+1];
            }
        }else{
            bytes = new byte[hex.length - hex.length%4 + 4];
            for (int i = 0; i < hex.length - hex.length%4; i=i+4){
                bytes[i] =  (byte) hex[i+2];
                bytes[i + 1] =  (byte) hex[i+3];
                bytes[i + 2] =  (byte) hex[i];
                bytes[i + 3] =  (byte) hex[i+1];
            }
            if (hex.length%4 == 1){
                bytes[hex.length-1] = (byte) 0;
                bytes[hex.length] = (byte) 0;
                bytes[hex.length+1] = (byte) hex[hex.length-1];
                bytes[hex.length+2] = (byte) 0;
            }else if(hex.length%4 == 2){
                bytes[hex.length-2] = (byte) 0;
                bytes[hex.length-1] = (byte) 0;
                bytes[hex.length] = (byte) hex[hex.length-2];
                bytes[hex.length+1] = (byte) hex[hex.length-1];
            }else {
                bytes[hex.length-3] = (byte) hex[hex.length-1];
                bytes[hex.length-2] = (byte) 0;
                bytes[hex.length-1] = (byte) hex[hex.length-3];
                bytes[hex.length] = (byte) hex[hex.length-2];
            }
        }
        return bytes;
    }

    /**
     * 十六进制反转，能快捷的改变十六进制的高低位顺序
     * @param hex
     * @return
     */
    public String reverseHex(String hex) {
        // Reverses the order of the two-digit groups, turning big-endian hex text into
        // little-endian: "00001234" becomes "34120000" and "0003" becomes "0300". The string must
        // have an even number of digits, and the loop stops at the middle because each step swaps
        // one pair from each end.
        char[] chars = hex.toCharArray();
        int length = chars.length;
        // 按两个字符一组首尾交换
        for (int i = 0; i < length / 2; i += 2) {
            char high = chars[i];
            char low = chars[i + 1];
            chars[i] = chars[length - i - 2];
            chars[i + 1] = chars[length - i - 1];
            chars[length - i - 2] = high;
            chars[length - i - 1] = low;
        }
        return new String(chars);
    }

    public byte[] streamToByteArray(InputStream inputStream) throws IOException {
        byte[] b;
        // The buffer is sized from available() and filled by a single read call.
        b = new byte[inputStream.available()];
        inputStream.read(b);
        return b;
    }

   /**
    * Reverses the array in place and returns that same array, so the caller's copy changes too:
    * [1, 2, 3] becomes [3, 2, 1].
    */
   public byte[] reverse(byte[] bytes){
        for (int i = 0; i < bytes.length/2; i++) {
            byte temp = bytes[bytes.length - i - 1];
            bytes[bytes.length - i - 1] = bytes[i];
            bytes[i] = temp;
        }
        return bytes;
    }

    /**
     * Returns a new array holding byte_1 followed by byte_2; neither input is changed, and
     * resHeader builds its result by chaining these calls.
     */
    public byte[] byteArrayMerger(byte[] byte_1, byte[] byte_2){
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * Appends the hex text from BitUtil.toHexString plus a line break to the file at path,
     * creating parent directories first. Write errors are printed, not thrown.
     */
    public void writes(String path,byte[] outStr) {
        BufferedWriter bw  = null;
        FileWriter fw = null;
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            fw = new FileWriter(path,true);
            bw = new BufferedWriter(fw);
            bw.write(BitUtil.toHexString(outStr));
            bw.newLine();
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            try {
                if (bw != null) {
                    bw.close();
                }
                if (fw != null) {
                    fw.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Unboxes each element into a new primitive array of the same length.
     */
    public byte[] toPrimitives(Byte[] oBytes){
        byte[] bytes = new byte[oBytes.length];

        for(int i = 0; i < oBytes.length; i++) {
            bytes[i] = oBytes[i];
        }
        return bytes;
    }
}
