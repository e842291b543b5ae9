package com.evmero.protocol.util;

import com.evmero.protocol.listener.data.IECGDetectListener;
import com.vp.cso.hrvreport.JNIChange;

/** ECG detection of the watches that sample at 512 Hz. */
public class Ecg512Detector extends EcgSignalDetector {
    public Ecg512Detector(IECGDetectListener listener) {
        super(512, new JNIChange(), listener);
    }
}
