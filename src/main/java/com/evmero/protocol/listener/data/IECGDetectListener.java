/*
 * Declares the five callbacks through which an ECG measurement reports to a listener. Four of them
 * each deliver one model object, and the waveform callback delivers a raw int array of sample
 * values.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;

public interface IECGDetectListener extends IListener {


    void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo); //ECG检测信息

    void onEcgDetectResultChange(EcgDetectResult ecgDetectResult); //ECG结果(心率，状态)

    void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDetectDiagnosis); //ECG结果(诊断)

    void onEcgDetectStateChange(EcgDetectState ecgDetectState); //ECG测量状态

    void onEcgADCChange(int[] ecgDetectADC); //ECG波形值
}
