/*
 * Builds the stock frames, all on command code -71. Each payload opens with STOCK_SUBTYPE_SIX
 * (0x0e) and a subtype: 2 for the name record, 3 for prices, 4 for the on/off switch and 5 for a
 * raw variable. Text fields are truncated as UTF-8 into fixed slots. Prices are turned into scaled
 * integers by scaleToLong or scaleToLongExact before ByteReader.toBytes encodes them.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPStockInfo;
import com.caltenex.ble.conn.bean.CRPStockPriceInfo;
import com.caltenex.util.ByteReader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class StockCommand {

    private static final byte STOCK_SUBTYPE_SIX = 0x0e;

    public static final byte STOCK_LIMIT = 0x1e;

    public static final byte SUBTYPE_ZERO = 0x00;
    public static final byte SUBTYPE_ONE = 0x01;
    public static final byte SUBTYPE_TWO = 0x02;
    public static final byte SUBTYPE_THREE = 0x03;
    public static final byte SUBTYPE_FOUR = 0x04;
    public static final byte SUBTYPE_FIVE = 0x05;

    /**
     * 4位
     */
    private static final long PRICE_SCALE = 10000;

    private StockCommand() {
    }

    /**
     * Uses the float's exact binary value, rounds it half up to two decimals, multiplies by
     * mantissa and truncates; 2.125f becomes 2.13 and, with mantissa 100, 213.
     */
    public static long scaleToLong(float value, long mantissa) {
        return new BigDecimal(value)
                // 保留两位小数，四舍五入。
                .setScale(2, RoundingMode.HALF_UP)
                .multiply(new BigDecimal(mantissa))
                .longValue();
    }

    /**
     * Goes through String.valueOf, so it scales the decimal the float prints as, not its binary
     * expansion: 12.34f times 10000 gives 123400. longValue drops any remaining fraction, so
     * 1.23456f gives 12345.
     */
    private static long scaleToLongExact(float value, long mantissa) {
        return new BigDecimal(String.valueOf(value))
                .multiply(new BigDecimal(mantissa))
                .longValue();
    }

    /**
     * 查询股票个数
     *
     * @return 帧数据
     */
    public static byte[] buildQuery() {
        // Produces the same bytes as buildQueryAll: command -71 with an empty payload.
        return CommandFrame.frame(-71, new byte[]{});
    }

    /**
     * 重置所有股票
     *
     * @return 帧数据
     */
    public static byte[] buildQueryAll() {
        return CommandFrame.frame(-71, new byte[]{});
    }

    /**
     * 股票开关
     *
     * @param enable 是否开启
     * @return 帧数据
     */
    public static byte[] buildSubscribe(byte enable) {
        return CommandFrame.frame(-71,
                new byte[]{STOCK_SUBTYPE_SIX, SUBTYPE_FOUR, enable});
    }

    /**
     * 股票信息设置
     *
     * @param stockInfo 股票信息
     * @return 帧数据
     */
    public static byte[] buildStockInfo(CRPStockInfo stockInfo) {
        // A fixed 113-byte record: 3 header bytes, then the abbreviation in 50 bytes at offset 3,
        // the code in 30 at 53, the exchange in 20 at 83 and the currency in 10 at 103; each
        // truncation limit matches its slot width.
        byte[] packet = new byte[113];
        packet[0] = STOCK_SUBTYPE_SIX;
        packet[1] = (byte) 0x02;
        packet[2] = stockInfo.getId();

        byte[] nameBytes = ByteReader.truncateToBytes(stockInfo.getAbbreviation(),
                50, StandardCharsets.UTF_8);
        System.arraycopy(nameBytes, 0, packet, 3, nameBytes.length);

        byte[] codeBytes = ByteReader.truncateToBytes(stockInfo.getCode(),
                STOCK_LIMIT, StandardCharsets.UTF_8);
        System.arraycopy(codeBytes, 0, packet, 3 + 50, codeBytes.length);

        byte[] exchangeBytes = ByteReader.truncateToBytes(stockInfo.getExchange(),
                20, StandardCharsets.UTF_8);
        System.arraycopy(exchangeBytes, 0, packet, 3 + 50 + 30, exchangeBytes.length);

        byte[] currencyBytes = ByteReader.truncateToBytes(stockInfo.getCurrency(),
                10, StandardCharsets.UTF_8);
        System.arraycopy(currencyBytes, 0, packet, 3 + 50 + 30 + 20, currencyBytes.length);

        return CommandFrame.frame(-71, packet);
    }

    /**
     * 股票价格设置
     *
     * @param stockPriceInfo 股票价格信息
     * @return 帧数据
     */
    public static byte[] buildStockPrice(CRPStockPriceInfo stockPriceInfo) {
        byte[] packet = new byte[88];
        packet[0] = STOCK_SUBTYPE_SIX;
        packet[1] = (byte) 0x03;
        packet[2] = stockPriceInfo.getId();

        // Each field is written at the running offset, and length grows by the size of the array
        // toBytes returns. The layout therefore follows the sizes of its long and int overloads
        // and must end below 88 to leave room for the final flag byte.
        byte[] priceBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getPrice(), PRICE_SCALE));
        System.arraycopy(priceBytes, 0, packet, 3, priceBytes.length);
        int length = priceBytes.length + 3;

        byte[] chgBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getChange(), PRICE_SCALE));
        System.arraycopy(chgBytes, 0, packet, length, chgBytes.length);
        length += chgBytes.length;

        // The change percent is rounded to two decimals, scaled by 100 and cast to int, so the int
        // overload of toBytes encodes it; 2.125f becomes 213.
        byte[] pctChgBytes = ByteReader.toBytes((int) (scaleToLong(stockPriceInfo.getChangePercent(), 100)));
        System.arraycopy(pctChgBytes, 0, packet, length, pctChgBytes.length);
        length += pctChgBytes.length;

        byte[] openPxBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getOpeningPrice(), PRICE_SCALE));
        System.arraycopy(openPxBytes, 0, packet, length, openPxBytes.length);
        length += openPxBytes.length;

        byte[] highBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getHighestPrice(), PRICE_SCALE));
        System.arraycopy(highBytes, 0, packet, length, highBytes.length);
        length += highBytes.length;

        byte[] lowBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getLowestPrice(), PRICE_SCALE));
        System.arraycopy(lowBytes, 0, packet, length, lowBytes.length);
        length += lowBytes.length;

        byte[] high1yBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getYearHighestPrice(), PRICE_SCALE));
        System.arraycopy(high1yBytes, 0, packet, length, high1yBytes.length);
        length += high1yBytes.length;

        byte[] low1yBytes = ByteReader.toBytes(scaleToLongExact(stockPriceInfo.getYearLowestPrice(), PRICE_SCALE));
        System.arraycopy(low1yBytes, 0, packet, length, low1yBytes.length);
        length += low1yBytes.length;

        // P/E takes the exact decimal path with a factor of 100 and is also narrowed to int.
        byte[] peBytes = ByteReader.toBytes((int) (scaleToLongExact(stockPriceInfo.getPe(), 100)));
        System.arraycopy(peBytes, 0, packet, length, peBytes.length);
        length += peBytes.length;

        // Market value, turnover and average are passed to toBytes unscaled.
        byte[] marketValueBytes = ByteReader.toBytes(stockPriceInfo.getMarketValue());
        System.arraycopy(marketValueBytes, 0, packet, length, marketValueBytes.length);
        length += marketValueBytes.length;

        byte[] turnoverBytes = ByteReader.toBytes(stockPriceInfo.getTurnover());
        System.arraycopy(turnoverBytes, 0, packet, length, turnoverBytes.length);
        length += turnoverBytes.length;

        byte[] avgVolume5Bytes = ByteReader.toBytes(stockPriceInfo.getAverage());
        System.arraycopy(avgVolume5Bytes, 0, packet, length, avgVolume5Bytes.length);
        length += avgVolume5Bytes.length;

        // 未开启时为1，开启时为0
        packet[length] = (byte) (!stockPriceInfo.isEnable() ? 1 : 0);

        return CommandFrame.frame(-71, packet);
    }

    /**
     * 股票变量设置
     *
     * @param variableName 变量
     * @return 帧数据，变量为空时返回 null
     */
    public static byte[] buildStockRaw(byte[] variableName) {
        if (ByteReader.isEmpty(variableName)) {
            return null;
        }

        // SUBTYPE_TWO serves as the header size here: two bytes for 0x0e and SUBTYPE_FIVE, then
        // the raw bytes; empty input has already returned null.
        byte[] packet = new byte[variableName.length + SUBTYPE_TWO];
        packet[0] = STOCK_SUBTYPE_SIX;
        packet[1] = SUBTYPE_FIVE;
        System.arraycopy(variableName, 0, packet, 2, variableName.length);
        return CommandFrame.frame(-71, packet);
    }

}
