package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import java.util.List;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IECGReadDataListener extends IListener {



    void readDiagnosisDataFinish(List<EcgDiagnosis> p0);

    void readDataFinish(List<EcgDetectResult> p0);
}
