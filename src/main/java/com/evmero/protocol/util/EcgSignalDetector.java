package com.evmero.protocol.util;

import com.evmero.protocol.listener.data.IECGDetectListener;
import com.vp.cso.hrvreport.JNIChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the ECG samples of one measurement at a sampling rate and hands each filtered packet's
 * waveform to the listener. A 20-byte packet carries, after its two header bytes, signed 16-bit
 * samples (high byte first) up to byte 16, and the lead-off flag in byte 17. The filtered signal
 * and the per-second signal power (mean square) are kept for the result.
 */
public abstract class EcgSignalDetector {
    private final int sampleRate;
    private final JNIChange filter;
    private final IECGDetectListener listener;
    private final List<Integer> raw = new ArrayList<>();
    private final List<Integer> lead = new ArrayList<>();
    private int[] filtered = new int[0];
    private boolean running;

    protected EcgSignalDetector(int sampleRate, JNIChange filter, IECGDetectListener listener) {
        this.sampleRate = sampleRate;
        this.filter = filter != null ? filter : new JNIChange();
        this.listener = listener;
    }

    public void start() {
        reset();
        running = true;
    }

    public void reset() {
        running = false;
        raw.clear();
        lead.clear();
        filtered = new int[0];
    }

    public void addData(byte[] data) {
        if (!running || data == null || data.length < 20) {
            return;
        }
        int leadOff = data[17] & 0xFF;
        int[] packet = new int[7];
        for (int i = 0; i < packet.length; i++) {
            packet[i] = (short) (((data[2 + 2 * i] & 0xFF) << 8) | (data[3 + 2 * i] & 0xFF));
            raw.add(packet[i]);
            lead.add(leadOff);
        }
        int n = raw.size();
        int[] rawArr = new int[n];
        int[] leadArr = new int[n];
        for (int i = 0; i < n; i++) {
            rawArr[i] = raw.get(i);
            leadArr[i] = lead.get(i);
        }
        int[] out = new int[n];
        filter.ecgFilter(rawArr, leadArr, out, sampleRate, 100, 30, 124, 1.0F, n, 7, 4, 3);
        filtered = out;
        if (listener != null) {
            int[] wave = new int[packet.length];
            System.arraycopy(out, n - packet.length, wave, 0, packet.length);
            listener.onEcgADCChange(wave);
        }
    }

    public int[] getFilterSignals() {
        return filtered.clone();
    }

    /** Mean square of the filtered signal over each whole second. */
    public int[] getPowers() {
        int seconds = filtered.length / sampleRate;
        int[] powers = new int[seconds];
        for (int s = 0; s < seconds; s++) {
            long sum = 0;
            for (int i = s * sampleRate; i < (s + 1) * sampleRate; i++) {
                sum += (long) filtered[i] * filtered[i];
            }
            powers[s] = (int) (sum / sampleRate);
        }
        return powers;
    }
}
