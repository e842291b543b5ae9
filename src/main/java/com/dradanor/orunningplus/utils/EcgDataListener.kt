package com.dradanor.orunningplus.utils

import com.evmero.protocol.listener.data.IECGReadDataListener
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDiagnosis
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/** Receives the ECG records read from the Evmero watch and tells the ECG screens they changed. */
class EcgDataListener : IECGReadDataListener {
    override fun readDiagnosisDataFinish(list: List<EcgDiagnosis>?) {
        Logger2.log("返回ECG诊断数据：" + list?.size)
    }

    override fun readDataFinish(list: List<EcgDetectResult>?) {
        Logger2.log("返回ECG数据：" + list?.size)
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ECG"))
    }
}
