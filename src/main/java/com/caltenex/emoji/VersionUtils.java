/*
 * Reads version information from strings split on "-": the second part is the version name, and
 * numbers matched in the third part are folded into one integer code.
 */
package com.caltenex.emoji;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionUtils {

    private static final String SEPARATOR = "-";

    private static final int MIN_PART_COUNT = 3;
    private static final int SECOND_PART_INDEX = 1;
    private static final int THIRD_PART_INDEX = 2;

    public static String getVersionName(String versionString) {
        String[] versionArray = splitVersion(versionString, SEPARATOR);
        // At least three parts are required, so "app-1.2.3-45" gives "1.2.3" while "1.2.3" alone
        // gives null.
        if (versionArray != null && versionArray.length >= MIN_PART_COUNT) {
            return versionArray[SECOND_PART_INDEX];
        }
        return null;
    }

    private static String[] splitVersion(String versionString, String separator) {
        if (TextUtils.isEmpty(versionString)) {
            return null;
        }
        return versionString.split(separator);
    }

    public static int parseVersionCode(String versionString) {
        int totalVersionCode = 0;

        String[] versionArray = splitVersion(versionString, SEPARATOR);
        if (versionArray != null && versionArray.length >= 3) {
            Matcher matcher = Pattern.compile("").matcher(versionArray[THIRD_PART_INDEX]);

            ArrayList<Integer> versionCodes = new ArrayList<Integer>();
            while (matcher.find()) {
                versionCodes.add(Integer.valueOf(matcher.group(0)));
            }

            // Each matched number is added as the next decimal digit, so matches 1, 2 and 3 give
            // 123; input with fewer than three parts leaves 0.
            for (Integer versionCode : versionCodes) {
                totalVersionCode *= 10;
                totalVersionCode += versionCode;
            }
        }

        return totalVersionCode;
    }

    private VersionUtils() {

    }

}
