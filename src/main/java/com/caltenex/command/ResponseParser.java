/*
 * Turns a reply into a 0 or 1 flag, based on the first NUMBER_PATTERN match in its text.
 */
package com.caltenex.command;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResponseParser {

    private static final String NUMBER_PATTERN = "";

    private ResponseParser() {
    }

    /**
     * 解析回复中的第一个数字
     *
     * @param response 回复的数据
     * @return 第一个数字大于0时返回1，否则返回0
     */
    public static int parseFirstNumber(byte[] response) {
        // Decodes with the platform default charset; a null response throws here.
        String responseStr = new String(response);
        if (!responseStr.contains(NUMBER_PATTERN)) {
            return 0;
        }

        Pattern pattern = Pattern.compile(NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(responseStr);
        List<Integer> matchValueList = new ArrayList<>();
        // Every match is parsed with Integer.valueOf, which throws NumberFormatException on a
        // match that is not a valid int.
        while (matcher.find()) {
            matchValueList.add(Integer.valueOf(matcher.group(0)));
        }

        if (matchValueList.isEmpty()) {
            return 0;
        }

        // Only the first match decides the result: 1 when it is above zero, 0 otherwise.
        int firstValue = matchValueList.get(0);
        if (firstValue > 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
