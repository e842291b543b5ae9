/*
 * Maps a measure type to its decoder: TI gets two-byte samples and TYHX four-byte samples, while
 * any other type yields null that callers must check.
 */
package com.caltenex.ecg;

import com.caltenex.ble.conn.type.CRPEcgMeasureType;

public class EcgParserFactory {
    public EcgParser createParser(CRPEcgMeasureType ecgMeasureType) {
        EcgParser ecgParser = null;
        switch (ecgMeasureType) {
            case TI:
                ecgParser = new ShortEcgParser();
                break;
            case TYHX:
                ecgParser = new IntEcgParser();
                break;
            default:
                break;
        }
        return ecgParser;
    }
}
