/*
 * Converts a raw integer ECG sample to a float, with the formula chosen by the pga code. Codes 1
 * and 3 return the sample unchanged, codes 5 and 6 share one scale, and any other code returns 0.
 */
package com.evmero.protocol.util;

public class EcgUtil {

    public static float convertToMvWithValue(int ecg,int pga) {
        switch (pga) {
            case 2:
                return ((float) ecg) * 1000.0F / 2.62144E6F;
            case 3:
                return (float)ecg;
            case 1:
                return (float)ecg;
            case 4:
                return ecg * 1000.0F * 1.8F / 1.6777216e8F;
            case 5:
                return (float)(0.8F * ecg * 0.001F);
            case 6:
                return (float)(0.8F * ecg * 0.001F);
            default:
                return 0.0f;
        }
    }



}
