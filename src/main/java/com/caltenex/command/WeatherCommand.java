/*
 * Builds weather frames: a forecast (code 0x42) of up to seven three-byte days, today's weather
 * with sunrise, sunset and a UTF-8 city name (code 0xb5), and a detail frame (code 0x43) with
 * optional PM2.5, a lunar or festival label and the city name. City text goes through encodeText,
 * which passes the length cap and charset on to ByteUtils.stringToBytes. The detail frame's size
 * depends on which encodings succeed, and a null piece is left out of the payload.
 */
package com.caltenex.command;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.emoji.ByteUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

public class WeatherCommand {
    private WeatherCommand() {
    }

    /**
     * MAX_SHORT_TEXT caps the lunar or festival label in chars; MAX_CITY_SHORT and MAX_CITY_BYTES
     * are the limits handed to ByteUtils.stringToBytes for the detail and today frames.
     */
    private static final int MAX_SHORT_TEXT = 4;
    private static final int MAX_CITY_SHORT = 8;
    private static final int MAX_CITY_BYTES = 25;
    /**
     * Java's name for UTF-16 big-endian without a byte-order mark, so each basic-plane char takes
     * two bytes.
     */
    private static final String CHARSET_NAME = "unicodebigunmarked";
    private static final String EMPTY_STRING = "";

    /**
     * Pads on the left with spaces up to maxLen and returns longer values unchanged; e.g. "ab"
     * with maxLen 4 becomes "  ab", and null or empty gives four spaces.
     */
    private static String padText(String value, int maxLen) {
        StringBuilder result = new StringBuilder();
        int len = (!TextUtils.isEmpty(value)) ? value.length() : 0;

        for (int i = len; i < maxLen; i++) {
            result.append(" ");
        }
        if (!TextUtils.isEmpty(value)) {
            result.append(value);
        }
        return result.toString();
    }

    /**
     * Returns null for a null info or forecast list; the 21-byte payload holds weather id, low and
     * high for each day, so at most seven days are sent, extra entries are ignored and missing
     * days stay zero.
     */
    public static byte[] buildFutureWeather(CRPFutureWeatherInfo futureWeatherInfo) {
        if (futureWeatherInfo == null || futureWeatherInfo.getFuture() == null) {
            return null;
        }

        List<CRPFutureWeatherInfo.FutureBean> futureList = futureWeatherInfo.getFuture();
        byte[] payload = new byte[21];

        int listIndex = 0;
        int payloadIndex = 0;
        while (listIndex < futureList.size()) {
            // After seven days the index reaches 21 and the loop stops, which keeps writes inside
            // the payload.
            if (payloadIndex >= payload.length) {
                break;
            }

            CRPFutureWeatherInfo.FutureBean futureBean = futureList.get(listIndex);
            int low = futureBean.getLowTemperature();
            int high = futureBean.getHighTemperature();
            int weatherId = futureBean.getWeatherId();
            payload[payloadIndex++] = (byte) weatherId;
            payload[payloadIndex++] = (byte) low;
            payload[payloadIndex++] = (byte) high;
            listIndex++;
        }
        return CommandFrame.buildPacket(0x42, payload);
    }

    /**
     * Payload is nine fixed bytes plus the encoded city: flag 0x00, weather id, temperature, PM2.5
     * in two bytes, sunrise and sunset hour and minute, then the city from offset 9.
     * todayWeatherInfo and its city must be non-null.
     */
    public static byte[] buildTodayWeather(CRPTodayWeatherInfo todayWeatherInfo) {
        byte[] cityBytes = encodeText(todayWeatherInfo.getCity(), MAX_CITY_BYTES, StandardCharsets.UTF_8);
        byte[] payload = new byte[cityBytes != null ? cityBytes.length + 9 : 9];
        payload[0] = 0x00;
        payload[1] = (byte) todayWeatherInfo.getWeatherId();
        payload[2] = (byte) todayWeatherInfo.getTemp();

        // The two PM2.5 bytes are written in the reverse of the order ByteUtils.shortToBytes
        // returns them, whereas buildWeatherDetail copies them in order.
        byte[] pm25Bytes = ByteUtils.shortToBytes(todayWeatherInfo.getPm25());
        payload[3] = pm25Bytes[1];
        payload[4] = pm25Bytes[0];
        payload[5] = (byte) todayWeatherInfo.getSunriseHour();
        payload[6] = (byte) todayWeatherInfo.getSunriseMinute();
        payload[7] = (byte) todayWeatherInfo.getSunsetHour();
        payload[8] = (byte) todayWeatherInfo.getSunsetMinute();

        if (cityBytes != null) {
            System.arraycopy(cityBytes, 0, payload, 9, cityBytes.length);
        }
        return CommandFrame.buildPacket(0xb5, payload);
    }

    private static byte[] encodeText(String value, int maxLen, java.nio.charset.Charset charset) {
        if (value.endsWith(EMPTY_STRING)) {
            value = value.substring(0, value.length() - 1);
        }
        return ByteUtils.stringToBytes(value, maxLen, charset);
    }

    /**
     * A non-empty festival replaces the lunar text; the result is cut to four chars, left-padded
     * to four and encoded as UTF-16 big-endian, so four basic-plane chars give 8 bytes, and the
     * result is null if the charset is unavailable.
     */
    private static byte[] encodeLunarFestival(String lunar, String festival) {
        if (!TextUtils.isEmpty(festival)) {
            lunar = festival;
        }
        if (!TextUtils.isEmpty(lunar) && lunar.length() > 4) {
            lunar = lunar.substring(0, 4);
        }
        String encodedText = padText(lunar, MAX_SHORT_TEXT);

        byte[] result = null;
        try {
            result = encodedText.getBytes(CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 天气详情信息
     */
    @NonNull
    public static byte[] buildWeatherDetail(CRPTodayWeatherInfo todayWeatherInfo) {
        // PM2.5, temperature and weather id are read once here; the payload is a 3-byte head, or 5
        // bytes with PM2.5, followed by the lunar bytes and then the city bytes.
        String festival = todayWeatherInfo.getFestival();
        String lunar = todayWeatherInfo.getLunar();
        int pm25 = todayWeatherInfo.getPm25();
        int temp = todayWeatherInfo.getTemp();
        int weatherId = todayWeatherInfo.getWeatherId();
        int payloadIndex;
        byte[] cityBytes = null;

        byte[] lunarBytes = encodeLunarFestival(lunar, festival);
        try {
            // Charset.forName throws the unchecked UnsupportedCharsetException for an unknown
            // name; catching it leaves cityBytes null so the city is left out of the payload.
            java.nio.charset.Charset charset = java.nio.charset.Charset.forName(CHARSET_NAME);
            cityBytes = encodeText(todayWeatherInfo.getCity(), MAX_CITY_SHORT, charset);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        //得出长度
        int totalLength = 0;
        if (lunarBytes != null) {
            totalLength += lunarBytes.length;
        }
        if (cityBytes != null) {
            totalLength += cityBytes.length;
        }

        byte[] payload;
        // PM2.5 of zero or less gives flag 0x00 and a 3-byte head; a positive value gives flag
        // 0x01 with PM2.5 in bytes 3 and 4. Example: PM2.5 50, 8 lunar bytes and a 10-byte city
        // give 23 bytes, with lunar at offset 5 and the city at 13.
        if (pm25 <= 0) {
            totalLength += 1 + 1 + 1;
            payloadIndex = 3;
            payload = new byte[totalLength];
            payload[0] = 0x00;
        } else {
            totalLength += 1 + 1 + 1 + 2;
            payloadIndex = 5;
            payload = new byte[totalLength];
            payload[0] = 0x01;

            byte[] pm25Bytes = ByteUtils.shortToBytes(pm25);
            System.arraycopy(pm25Bytes, 0, payload, 3, 2);
        }

        payload[1] = (byte) weatherId;
        payload[2] = (byte) temp;

        int lunarBytesLength = 0;
        if (lunarBytes != null) {
            lunarBytesLength = lunarBytes.length;
            System.arraycopy(lunarBytes, 0, payload, payloadIndex, lunarBytes.length);
        }

        if (cityBytes != null) {
            System.arraycopy(cityBytes, 0, payload, payloadIndex + lunarBytesLength, cityBytes.length);
        }
        return CommandFrame.buildPacket(0x43, payload);
    }
}
