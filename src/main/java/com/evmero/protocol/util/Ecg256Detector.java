package com.evmero.protocol.util;

import com.evmero.protocol.listener.data.IECGDetectListener;
import com.vp.cso.hrvreport.JNIChange;

/** ECG detection of the watches that sample at 256 Hz. */
public class Ecg256Detector extends EcgSignalDetector {
    public Ecg256Detector(IECGDetectListener listener) {
        super(256, new JNIChange(), listener);
    }
}
