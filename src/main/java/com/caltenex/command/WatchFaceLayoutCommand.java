/*
 * Builds watch-face layout frames: a query under code 0x39 with no payload, and a 37-byte layout
 * setting under code 0x38. The setting holds the time position and the content above and below the
 * time, the text color reduced to RGB565, and the background picture MD5 string written one byte
 * per character.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.ColorUtils;
import com.caltenex.emoji.LogUtil;

public class WatchFaceLayoutCommand {
    private static final int LAYOUT_LENGTH = 37;

    private WatchFaceLayoutCommand() {
    }

    /**
     * 获取表盘排版信息。
     */
    public static byte[] buildQueryLayout() {
        return CommandFrame.buildPacket(0x39, null);
    }

    /**
     * 设置表盘布局。
     *
     * @param layoutInfo 表盘排版信息
     */
    public static byte[] buildLayout(CRPWatchFaceLayoutInfo layoutInfo) {
        byte[] payload = new byte[LAYOUT_LENGTH];
        payload[0] = (byte) layoutInfo.getTimePosition();
        payload[1] = (byte) layoutInfo.getTimeTopContent();
        payload[2] = (byte) layoutInfo.getTimeBottomContent();

        // The RGB565 value's two bytes from ByteUtils.shortToBytes go to offsets 3 and 4, in that
        // helper's order.
        int colorInt = ColorUtils.toRgb565(layoutInfo.getTextColor());
        LogUtil.log("colorInt: " + colorInt);
        byte[] colorBytes = ByteUtils.shortToBytes(colorInt);
        System.arraycopy(colorBytes, 0, payload, 3, colorBytes.length);

        // The MD5 string fills offsets 5 to 36, one byte per char; it must be non-null and at most
        // 32 chars, and a shorter string leaves the tail of the payload zero.
        byte[] md5Bytes = new byte[32];
        String pictureMd5 = layoutInfo.getBackgroundPictureMd5();
        final int forLength = pictureMd5.length();
        for (int i = 0; i < forLength; i++) {
            md5Bytes[i] = ByteUtils.charToByte(pictureMd5.charAt(i));
        }
        System.arraycopy(md5Bytes, 0, payload, 5, forLength);

        return CommandFrame.buildPacket(0x38, payload);
    }
}
