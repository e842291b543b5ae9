package com.caltenex.health;

import com.caltenex.ble.conn.type.CRPProtocolVersion;

/**
 * Reads the protocol version the watch reports, such as "V2.0" or "1.0".
 */
public class ProtocolVersionParser {

    private ProtocolVersionParser() {
    }

    /** The matching version; text with no known version gives V1. */
    public static CRPProtocolVersion parse(String version) {
        if (version == null) {
            return CRPProtocolVersion.V1;
        }
        StringBuilder number = new StringBuilder();
        for (char c : version.toCharArray()) {
            if (Character.isDigit(c) || (c == '.' && number.length() > 0 && number.indexOf(".") < 0)) {
                number.append(c);
            } else if (number.length() > 0) {
                break;
            }
        }
        if (number.length() == 0 || number.charAt(number.length() - 1) == '.') {
            return CRPProtocolVersion.V1;
        }
        int value = Math.round(Float.parseFloat(number.toString()) * 10);
        for (CRPProtocolVersion item : CRPProtocolVersion.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return CRPProtocolVersion.V1;
    }
}
