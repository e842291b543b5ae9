/*
 * Body composition runs in two steps: onDetecting forwards progress and, at 100, registers a fresh
 * instance for the device's new-data report, whose callback then requests the body composition
 * data through VPOperateManager; onDetectSuccess posts the result and onDetectFailed the error
 * event. For ECG, raw ADC sample arrays are scheduled on the main thread after a 300 ms delay, and
 * each state change sets the manager's idle state before HR, HRV, QT and progress values are
 * posted. The manager is shared by every instance created here and must be non-null, since both
 * the state callback and the report callback use it.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.INewBodyComponentReportListener;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.enums.DetectState;
import com.evmero.protocol.model.enums.EDeviceStatus;

import java.util.Arrays;

import app.dispatch.StringBuilderHelper;
import event.EventMessage;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import runner.ActionRunnable;

/**
 * Receives body composition and ECG callbacks from the Evmero protocol and turns them into
 * EventMessage posts on the default EventBus. Detection state is also pushed to the shared
 * EvmeroManager.
 */
public final class BodyComponentEcgListener implements INewBodyComponentReportListener, IBodyComponentDetectListener, IECGDetectListener {

    /**
     * Shared with each instance registered from onDetecting, so the report callback reads through
     * the same manager's write response.
     */
    public final EvmeroManager manager;

    public BodyComponentEcgListener(EvmeroManager manager) {
        this.manager = manager;
    }

    @Override
    public void onDetectSuccess(BodyComponent bodyComponent) {
        Intrinsics.checkNotNullParameter(bodyComponent, "bodyComponent");
        Logger2.info("【身体成分测量】onDetectSuccess：" + bodyComponent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("end_type_body_composition", bodyComponent));
    }
    @Override
    public void onDetectFailed(DetectState detectState) {
        Intrinsics.checkNotNullParameter(detectState, "detectState");
        Logger2.info("【身体成分测量】onDetectFailed：" + detectState);
        StringBuilderHelper.postEvent("end_type_body_composition_error", org.greenrobot.eventbus.EventBus.getDefault());
    }
    @Override
    public void onDetecting(int progress, int pressure) {
        androidx.health.connect.client.records.b.v("【身体成分测量】onDetecting：", progress, ",", pressure);
        // The posted value is progress, not pressure; pressure is only logged, and progress 0
        // posts nothing.
        if(progress > 0){
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("update_type_body__composition_pressure", Integer.valueOf(progress)));
        }
        // Measurement finished: wait for the device to report the new body component data
        if(progress ==100){
            // Only an exact 100 registers the report listener, and each such callback registers
            // another new instance.
            VPOperateManager.getInstance().setBodyComponentReportListener(new BodyComponentEcgListener(this.manager));
        }
    }

    @Override
    public void onDetectStop() {
        Logger2.info("【身体成分测量】onDetectStop");
    }

    @Override
    public void onEcgADCChange(int[] ecgADCData) {
        // Null or empty arrays are not scheduled, but still reach the log below, which prints null
        // for a null array.
        if(ecgADCData != null && ecgADCData.length != 0){
            Handler handler = new Handler(Looper.getMainLooper());
            // Each non-empty array gets its own 300 ms delayed task on the main looper, so samples
            // are handled on the main thread rather than the callback's thread.
            handler.postDelayed(new ActionRunnable(ecgADCData, 19), 300L);
        }
        androidx.health.connect.client.records.b.w("startECG-4MesuredataecgDetectADC-0:", Arrays.toString(ecgADCData));
    }
    @Override
    public void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo) {
        Logger2.info("startECG-0MesureecgDetectInfo" + ecgDetectInfo);
    }

    @Override
    public void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDiagnosis) {
        Logger2.info("startECG-3MesureEcgDiagnosis" + ecgDiagnosis);
    }

    @Override
    public void onEcgDetectResultChange(EcgDetectResult ecgDetectResult) {
        Logger2.info("startECG-2MesureecgDetectResult" + ecgDetectResult);
    }

    @Override
    public void onEcgDetectStateChange(EcgDetectState ecgDetectState) {

        EDeviceStatus eDeviceStatus = ecgDetectState != null ? ecgDetectState.getDeviceState() : null;

        // A null state or a missing device status is reported to the manager as BUSY.
        if(eDeviceStatus == null) eDeviceStatus = EDeviceStatus.BUSY;
        manager.setIdleState(eDeviceStatus);
        Logger2.info("startECG-1MesurecgDetectStatee==" + (ecgDetectState != null ? ecgDetectState.getDeviceState() : null));
        Integer dataType = ecgDetectState != null ? ecgDetectState.getDataType() : null;
        Integer wear = ecgDetectState != null ? ecgDetectState.getWear() : null;
        Integer hr2 = ecgDetectState != null ? ecgDetectState.getHr2() : null;
        Integer rr1 = ecgDetectState != null ? ecgDetectState.getRr1() : null;
        Integer wear2 = ecgDetectState != null ? ecgDetectState.getWear() : null;
        Logger2.info("startECG-1MesurecgDetectStatee=" + dataType + "+++" + wear + "+" + hr2 + "+" + rr1 + "+" + wear2);
        // A null state still reaches setIdleState as BUSY above and then throws here, so nothing
        // is posted for it.
        Intrinsics.checkNotNull(ecgDetectState);
        if(ecgDetectState.getHr2() > 0){
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ECG_INFO_HR_DATA", Integer.valueOf(ecgDetectState.getHr2())));
        }
        // HRV is posted only for values above 0 other than 255.
        if(ecgDetectState.getHrv() > 0 && ecgDetectState.getHrv() != 255){
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ECG_INFO_HRV_DATA", Integer.valueOf(ecgDetectState.getHrv())));
        }
        if(ecgDetectState.getQtc() > 0){
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ECG_INFO_QT_DATA", Integer.valueOf(ecgDetectState.getQtc())));
        }
        if(ecgDetectState.getProgress() > 0){
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("ECG_INFO_PROGRESS", Integer.valueOf(ecgDetectState.getProgress())));
        }
    }
    @Override
    public void onNewBodyComponentReport() {
        Logger2.info("新的身体成分数据上报-----");
        // Each report triggers a fresh read request using the manager's write-response callback.
        VPOperateManager.getInstance().readBodyComponentData(this.manager.getWriteResponse(), new DeviceEventHandler(1));
    }
}
