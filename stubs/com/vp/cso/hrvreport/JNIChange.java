// Stand-in for the evmero ECG native library (com.vp.cso.hrvreport, a JNI .so not served): the ECG filter done in
// Java. The raw samples lose their baseline (moving average over half a second), are smoothed (moving average
// over lowPassWindow samples), scaled by gain, and set to 0 where the lead is off.
package com.vp.cso.hrvreport;

public class JNIChange {
    public void ecgFilter(int[] raw, int[] lead, int[] out, int sampleRate, int highPass, int lowPass, int notch,
                          float gain, int len, int lowPassWindow, int a, int b) {
        if (raw == null || out == null) {
            return;
        }
        int n = Math.min(len, Math.min(raw.length, out.length));
        int baseWin = Math.max(1, sampleRate / 2);
        int smoothWin = Math.max(1, lowPassWindow);
        double[] detrended = new double[n];
        for (int i = 0; i < n; i++) {
            int from = Math.max(0, i - baseWin / 2);
            int to = Math.min(n - 1, i + baseWin / 2);
            double sum = 0;
            for (int j = from; j <= to; j++) {
                sum += raw[j];
            }
            detrended[i] = raw[i] - sum / (to - from + 1);
        }
        for (int i = 0; i < n; i++) {
            int from = Math.max(0, i - smoothWin / 2);
            int to = Math.min(n - 1, i + smoothWin / 2);
            double sum = 0;
            for (int j = from; j <= to; j++) {
                sum += detrended[j];
            }
            boolean leadOff = lead != null && i < lead.length && lead[i] != 0;
            out[i] = leadOff ? 0 : (int) Math.round(gain * sum / (to - from + 1));
        }
    }
}
