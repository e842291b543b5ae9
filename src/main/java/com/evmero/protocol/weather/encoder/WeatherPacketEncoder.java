/*
 * Turns a WeatherData object into a list of 20-byte packets for sending to the device.
 * encodeWeather builds one byte stream of tagged sections (CRC, city, source and update time, then
 * the three-hour list and the daily list) and prefixes it with a 0xF0 tag and two size bytes. Each
 * list section wraps the entries built by encodeHour or encodeDay in its own tag and size.
 * toPackets then cuts that stream into 16-byte slices and gives each slice a four-byte packet
 * header. Hourly and daily entries that fail the time checks against JsonLog's current date or
 * time are encoded as no bytes, so they leave nothing in the output.
 */
package com.evmero.protocol.weather.encoder;

import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;
import com.evmero.protocol.util.VpBleByteUtil;
import com.evmero.protocol.util.TlvEncoder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.evmero.protocol.util.JsonLog;

/**
 * 天气总编码器
 */
public final class WeatherPacketEncoder {

    //天气最外层固定头
    private byte headerTag = (byte) 0xF0;

    //crc的tag
    private byte crcTag = (byte) 0xA1;

    //城市的tag
    private byte cityTag = (byte) 0xA2;

    //天气来源的tag
    private byte sourceTag = (byte) 0xA3;


    //天气更新时间  tag
    private byte timeTag = (byte) 0xA4;

    //3小时列表的tag
    private byte hourListTag = (byte) 0xA5;

    //天气列表的tag
    private byte dayListTag = (byte) 0xA6;


    //小时天气：固定头
    private byte hourHeaderTag = (byte) 0xB0;

    //小时天气：time
    private byte hourTimeTag = (byte) 0xB1;

    //小时天气：华氏度
    private byte hourTempFTag = (byte) 0xB2;

    //小时天气：摄氏度
    private byte hourTempCTag = (byte) 0xB3;

    //小时天气：黄色指数
    private byte hourYellowTag = (byte) 0xB4;

    //小时天气：状态
    private byte hourStateTag = (byte) 0xB5;

    //小时天气：风级
    private byte hourWindTag = (byte) 0xB6;

    //小时天气：能见度
    private byte hourVisibilityTag = (byte) 0xB7;


    //天气汇总固定 header
    private byte dayHeaderTag = (byte) 0xC0;

    //天气汇总time
    private byte dayTimeTag = (byte) 0xC1;

    //天气汇总华氏度
    private byte dayTempFTag = (byte) 0xC2;

    //天气汇总摄氏度
    private byte dayTempCTag = (byte) 0xC3;

    //天气汇总黄色指数
    private byte dayYellowTag = (byte) 0xC4;

    //天气汇总白天状态
    private byte dayStateDayTag = (byte) 0xC5;

    //天气汇总夜间状态
    private byte dayStateNightTag = (byte) 0xC6;

    //天气汇总风级
    private byte dayWindTag = (byte) 0xC7;

    //天气汇总能见度
    private byte dayVisibilityTag = (byte) 0xC8;


    /**
     * 对天气进行最总编码 20一包的编码
     */
    public final List<byte[]> toPackets(WeatherData weatherData) {
        List<byte[]> packets = new ArrayList<>();

        // Holds the whole message including its three header bytes, so it is never empty and at
        // least one packet is produced.
        List<Byte> weatherEncoderBytes = encodeWeather(weatherData);

        int totalCount = weatherEncoderBytes.size();

        int xResresult = totalCount % 16;

        int xCu = totalCount / 16;

        // The packet count is the stream length divided by 16, rounded up: 37 bytes give 37 / 16 =
        // 2 with remainder 5, so 3 packets, the last holding bytes 32 to 36.
        int TotalX = xResresult != 0 ? xCu + 1 : xCu;

        // Indices run from 1, matching the (i - 1) * 16 offset in buildPacket.
        for (int i = 1; i <= TotalX; i = i + 1) {
            byte[] packet = buildPacket(i, TotalX, weatherEncoderBytes);
            if (packet != null) {
                packets.add(packet);
            }
        }
        return packets;

    }

    private boolean isDateValid(String date) {
        // Keeps a daily entry only when JsonLog.compareDate of the current date against the
        // entry's date is zero or more; what the sign means is defined by JsonLog.
        return JsonLog.compareDate(JsonLog.getCurrentDate(), date) >= 0;
    }

    private boolean isDateWithinRange(String date) {
        // An hourly entry is kept when JsonLog.diffTime from its time to the current time is at
        // most 180, in whatever unit diffTime returns.
        return JsonLog.diffTime(date, JsonLog.getCurrentTime()) <= 180;
    }


    private byte[] buildPacket(int i, int totalIndex, List<Byte> bytes) {
        // The array starts zero-filled, so unused payload bytes in the last packet stay 0: with 37
        // bytes, packet 3 carries 5 data bytes followed by 11 zeros.
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xC8;
        packet[1] = 4;//消息type
        // Bytes 2 and 3 hold the total packet count and this packet's 1-based index, one byte
        // each, so the receiver can put the slices back in order.
        packet[2] = VpBleByteUtil.loUint16((short) totalIndex);
        packet[3] = VpBleByteUtil.loUint16((short) i);

        for (int j = 0; j <= 15; j++) {
            // Slice i covers stream indices (i - 1) * 16 through (i - 1) * 16 + 15 and is written
            // to packet bytes 4 to 19; the loop stops early at the end of the stream.
            int index = (i - 1) * 16 + j;
            if (index >= bytes.size())
                break;
            packet[4 + j] = bytes.get(index);
        }
        return packet;
    }

    /**
     * Section order is fixed: CRC, city, source, time, hourly list, daily list. A null or empty
     * hourly or daily list contributes no bytes, not even its tag.
     */
    private List<Byte> encodeWeather(WeatherData weatherData) {
        //1.获取编码器
        TlvEncoder.Encoder encoder = TlvEncoder.Companion;

        //2.对crc编码
        List<Byte> crcBytes = encoder.encodeWide(weatherData.getCrc(), crcTag);

        //3.对城市名字编码
        List<Byte> cityBytes = encoder.encode(weatherData.getCityName(), cityTag);

        //4.对天气来源字符串编码
        List<Byte> sourceBytes = encoder.encode(weatherData.getSource(), sourceTag);

        //5.对天气更新时间编码
        List<Byte> timeBytes = encoder.encodeWide(weatherData.getTimeBean(), timeTag);

        //6.编码WeatherEvery3Hour
        List<Byte> hour3Bytes = encodeHourList(weatherData.getWeatherEvery3HourList(), hourListTag);

        //7.编码WeatherEveryDay
        List<Byte> dayBytes = encodeDayList(weatherData.getWeatherEverdayList(), dayListTag);

        VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) crcBytes));
        VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) cityBytes));
        VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) sourceBytes));
        VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) timeBytes));
        VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) hour3Bytes));
        VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) dayBytes));

        //天气 大列表 总和
        LinkedList<Byte> WeatherBytes = new LinkedList<>();
        WeatherBytes.addAll(crcBytes);
        WeatherBytes.addAll(cityBytes);
        WeatherBytes.addAll(sourceBytes);
        WeatherBytes.addAll(timeBytes);
        WeatherBytes.addAll(hour3Bytes);
        WeatherBytes.addAll(dayBytes);


        //天气 总大列表 编码
        short weatherSize = (short) WeatherBytes.size();
        // The size counts only the sections, not the three header bytes it is about to prefix.
        // Because addFirst prepends, pushing high, low and then the tag yields the tag first, then
        // the loUint16 byte, then the hiUint16 byte.
        byte sizeL = VpBleByteUtil.loUint16(weatherSize);
        byte sizeH = VpBleByteUtil.hiUint16(weatherSize);
        WeatherBytes.addFirst(sizeH);
        WeatherBytes.addFirst(sizeL);
        WeatherBytes.addFirst(headerTag);
        return WeatherBytes;
    }

    /**
     * 编码每日天气列表
     */
    private List<Byte> encodeDayList(List<WeatherEveryDay> list, byte tag) {
        // A null or empty list returns Kotlin's shared empty list, so encodeWeather leaves out the
        // 0xA6 section entirely. A non-empty list whose days are all filtered out still emits the
        // tag with a size of zero.
        if (list == null || list.isEmpty()) return EmptyList.INSTANCE;

        //循环
        LinkedList<Byte> dataCollection = new LinkedList<>();

        for (WeatherEveryDay everyDay : list) {
            // encodeDay returns no bytes for a day that fails isDateValid, so such days are
            // skipped without any marker.
            List<Byte> encodeData = encodeDay(everyDay);
            everyDay.toString();
            VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) encodeData));
            dataCollection.addAll(encodeData);
        }

        //天气大列表编码
        short weatherSize = (short) dataCollection.size();
        // The header layout matches encodeWeather: tag, then the loUint16 and hiUint16 bytes of
        // the body size, built by prepending in reverse.
        byte sizeL = VpBleByteUtil.loUint16(weatherSize);
        byte sizeH = VpBleByteUtil.hiUint16(weatherSize);
        dataCollection.addFirst(sizeH);
        dataCollection.addFirst(sizeL);
        dataCollection.addFirst(tag);

        //拼凑编码
        return dataCollection;
    }


    /**
     * 编码每日天气
     */
    private List<Byte> encodeDay(WeatherEveryDay everyDay) {

        // Daily entries are filtered by their date string from getDateForDb, while hourly entries
        // are filtered by a time string against the 180 limit.
        String dateFordb = everyDay.getTimeBean().getDateForDb();
        if (!isDateValid(dateFordb)) {
            return EmptyList.INSTANCE;
        }

        //1.对“日期 时刻 时间” 编码
        everyDay.toString();
        TlvEncoder.Encoder encoder = TlvEncoder.Companion;
        // Each field becomes its own tagged item, and the temperatures pass max then min together
        // under one tag. The time goes through encode here, whereas encodeHour uses encodeWide.
        List<Byte> timeBean = encoder.encode(everyDay.getTimeBean(), dayTimeTag);
        List<Byte> temperatureFBean = encoder.encode(everyDay.getTemperatureMaxF(), everyDay.getTemperatureMinF(), dayTempFTag);
        List<Byte> temperatureCBean = encoder.encode(everyDay.getTemperatureMaxC(), everyDay.getTemperatureMinC(), dayTempCTag);
        List<Byte> yellowBean = encoder.encode(everyDay.getYellowLevel(), dayYellowTag);
        List<Byte> stateDayBean = encoder.encode(everyDay.getWeatherStateWhiteDay(), dayStateDayTag);
        List<Byte> stateNightBean = encoder.encode(everyDay.getWeatherStateNightDay(), dayStateNightTag);
        List<Byte> windsBean = encoder.encodeWide(everyDay.getWindLevel(), dayWindTag);
        // Visibility is multiplied by 1000 and truncated to int before encoding, e.g. 3 becomes
        // 3000.
        List<Byte> seewayBean = encoder.encodeWide(Integer.valueOf((int) (everyDay.getCanSeeWay() * 1000)), dayVisibilityTag);

        LinkedList<Byte> dataCollection = new LinkedList<>();
        dataCollection.addAll(timeBean);
        dataCollection.addAll(temperatureFBean);
        dataCollection.addAll(temperatureCBean);
        dataCollection.addAll(yellowBean);
        dataCollection.addAll(stateDayBean);
        dataCollection.addAll(stateNightBean);
        dataCollection.addAll(windsBean);
        dataCollection.addAll(seewayBean);
        //每日头 ：长度 + 数据体 编码
        short weatherHourSize = (short) dataCollection.size();
        // Each day entry carries a single size byte from loUint16, whereas the list and message
        // headers carry two.
        byte hourSizeL = VpBleByteUtil.loUint16(weatherHourSize);
        dataCollection.addFirst(hourSizeL);
        dataCollection.addFirst(dayHeaderTag);

        //拼凑编码
        return dataCollection;
    }


    /**
     * 编码小时天气列表
     */
    private List<Byte> encodeHourList(List<WeatherEvery3Hour> list, byte tag) {
        //数据集是否为空   如果为空、无需进行编码
        if (list == null || list.isEmpty()) return EmptyList.INSTANCE;

        //循环
        LinkedList<Byte> dataCollection = new LinkedList<>();

        for (WeatherEvery3Hour every3Hour : list) {
            // A null entry, or one outside the time window, comes back empty from encodeHour and
            // adds nothing; the size below counts only the bytes actually added.
            List<Byte> encodeData = encodeHour(every3Hour);
            every3Hour.toString();
            VpBleByteUtil.byte2HexForShow(CollectionsKt.toByteArray((List) encodeData));
            dataCollection.addAll(encodeData);
        }

        //小时大列表编码
        short weatherSize = (short) dataCollection.size();
        // The header is the tag passed in (0xA5 from encodeWeather) followed by the two size
        // bytes, built by prepending in reverse order.
        byte sizeL = VpBleByteUtil.loUint16(weatherSize);
        byte sizeH = VpBleByteUtil.hiUint16(weatherSize);
        dataCollection.addFirst(sizeH);
        dataCollection.addFirst(sizeL);

        dataCollection.addFirst(tag);
        //拼凑编码
        return dataCollection;
    }


    /**
     * 编码小时天气
     */
    private List<Byte> encodeHour(WeatherEvery3Hour every3Hour) {

        //1.时间超出范围的数据不要
        if (every3Hour != null) {
            // Null is checked before getTimeBean is called, so a null list element is dropped
            // rather than dereferenced.
            String dateAndClock = every3Hour.getTimeBean().getDateAndClockForSleepSecond();
            if (!isDateWithinRange(dateAndClock)) {
                return EmptyList.INSTANCE;
            }
        } else {
            return EmptyList.INSTANCE;
        }

        //2.对“日期 时刻 时间” 编码
        every3Hour.toString();
        TlvEncoder.Encoder encoder = TlvEncoder.Companion;
        List<Byte> timeBean = encoder.encodeWide(every3Hour.getTimeBean(), hourTimeTag);
        // Hourly entries hold a single temperature per scale, encoded with encodeTemperature,
        // while daily entries encode a max and min pair.
        List<Byte> temperatureFBean = encoder.encodeTemperature(every3Hour.getTemperatureF(), hourTempFTag);
        List<Byte> temperatureCBean = encoder.encodeTemperature(every3Hour.getTemperatureC(), hourTempCTag);
        List<Byte> yellowBean = encoder.encode(every3Hour.getYellowLevel(), hourYellowTag);
        List<Byte> stateBean = encoder.encode(every3Hour.getWeatherState(), hourStateTag);
        List<Byte> windsBean = encoder.encodeWide(every3Hour.getWindLevel(), hourWindTag);
        // Visibility is scaled by 1000 and truncated to int, the same way as in encodeDay.
        List<Byte> seewayBean = encoder.encodeWide(Integer.valueOf((int) (every3Hour.getCanSeeWay() * 1000)), hourVisibilityTag);

        LinkedList<Byte> dataCollection = new LinkedList<>();
        dataCollection.addAll(timeBean);
        dataCollection.addAll(temperatureFBean);
        dataCollection.addAll(temperatureCBean);
        dataCollection.addAll(yellowBean);
        dataCollection.addAll(stateBean);
        dataCollection.addAll(windsBean);
        dataCollection.addAll(seewayBean);
        short weatherHourSize = (short) dataCollection.size();
        // The entry is framed as 0xB0 followed by one size byte that covers the seven tagged
        // fields after it.
        byte hourSize = VpBleByteUtil.loUint16(weatherHourSize);
        dataCollection.addFirst(hourSize);
        dataCollection.addFirst(hourHeaderTag);

        //拼凑编码
        return dataCollection;
    }


}
