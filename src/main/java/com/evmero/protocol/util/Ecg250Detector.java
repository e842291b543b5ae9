package com.evmero.protocol.util;

import com.evmero.protocol.listener.data.IECGDetectListener;
import com.vp.cso.hrvreport.JNIChange;

/** ECG detection of the watches that sample at 250 Hz. */
public class Ecg250Detector extends EcgSignalDetector {
    public Ecg250Detector(JNIChange jniChange, IECGDetectListener listener) {
        super(250, jniChange, listener);
    }
}
