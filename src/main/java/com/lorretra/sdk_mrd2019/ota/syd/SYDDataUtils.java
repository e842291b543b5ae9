/*
 * Static helpers that turn integers and hex strings into text or bytes, and that load a whole file
 * or asset into a byte array. Hex conversion rests on the uppercase digit table, where a
 * character's index is its value.
 */
package com.lorretra.sdk_mrd2019.ota.syd;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @des 数据转换工具
 */

public class SYDDataUtils {

    /**
     * 十六进制字符（大写）
     */
    private static final String number = "0123456789ABCDEF";

    /**
     * Gives the character's position in the table: 0–15 for an uppercase hex digit and -1 for any
     * other character.
     */
    private static byte charToByte(char c) {
        return (byte) number.indexOf(c);
    }

    public static String convertToString16(int value) {
        // Only values that fit in two bytes are converted; any other value gives an empty string.
        if (value < 0 | value > 65535) {
            return "";
        }
        // Splits the value into a high and a low byte and writes each as two hex digits: 300 gives
        // a=1 and b=44, so the result is "012C".
        int a = value / 256;
        int b = value % 256;
        return String.valueOf(number.charAt((a >> 4) & 0x0f)) + String.valueOf(number.charAt(a & 0x0f)) + String.valueOf(number.charAt((b >> 4) & 0x0f)) + String.valueOf(number.charAt(b & 0x0f));
    }

    public static byte[] getAssets(Context context, String filename) throws IOException {
        byte[] data = toBuff(context.getAssets().open(filename));
        return data;
    }

    public static byte[] getFile(File file) throws IOException {
        //初始化文件输入流
        FileInputStream is = new FileInputStream(file);
        //获取文件长度
        int lenght = is.available();
        //创建byte数组
        byte[] bytes = new byte[lenght];
        //将文件内容读取到数组中
        int offset = 0;
        // A read may return fewer bytes than asked for, so the loop runs until the length from
        // available() is filled or the stream ends.
        while (offset < lenght) {
            int read = is.read(bytes, offset, lenght - offset);
            if (read == -1) {
                break;
            }
            offset += read;
        }
        //最后关闭流
        is.close();
        return bytes;

    }

    /**
     * Hex字符串转byte
     *
     * @param inHex 待转换的Hex字符串
     * @return 转换后的byte
     */
    public static byte[] hexStringToBytes(String inHex) {
        if (inHex == null || inHex.equals("")) {
            return null;
        }
        inHex = inHex.toUpperCase();
        // Only whole pairs are converted, so an odd-length string loses its last character: "A1F"
        // yields the single byte 0xA1.
        int halfBytes = inHex.length() / 2;

        char[] hexChars = inHex.toCharArray();
        byte[] bytesResult = new byte[halfBytes];

        for (int i = 0; i < halfBytes; i++) {
            bytesResult[i] = (byte) ((charToByte(hexChars[2 * i])) << 4 | charToByte(hexChars[2 * i + 1]) & 0xFF);
        }
        return bytesResult;

    }

    private static byte[] toBuff(InputStream is) throws IOException {
        int cnt = is.available();
        byte[] buff = new byte[cnt];
        is.read(buff);
        return buff;
    }
}
