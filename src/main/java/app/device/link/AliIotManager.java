/*
 * Sets up the agent SDK and keeps its handles in static fields that ConnectStatusListener reads
 * and clears on disconnect. The constructor initializes the SDK, stores its agent, attaches a data
 * transport and a connect callback to that agent, and builds a callback queue bound to the
 * WatchConnectionManager singleton. handleIotData and disconnectIotServer only log.
 */
package app.device.link;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.api.IAliAgent;
import com.jieli.jl_rcsp.util.CHexConver;
import com.dradanor.orunningplus.function.worldClock.DeviceEventHandler;

import watch.WatchCallbackQueue;

import app.ble.agent.ConnectCallback;
import app.ble.agent.DataTransport;
import app.util2.ToastHelper;

public final class AliIotManager {

    /**
     * agent, bleHelper and instance are static, so every constructor call overwrites them, and
     * ConnectStatusListener sets all three to null after a disconnect.
     */
    public static IAliAgent agent;
    public final Handler mainHandler;
    public static WatchCallbackQueue bleHelper;
    public static AliIotManager instance;

    public AliIotManager(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
        //初始化
        AliAgentSdk agentSdk = AliAgentSdk.getInstance();
        agentSdk.init(context, true);
        agent = agentSdk.getAgent();
        //手表端跟服务端的数据交互设置回调
        agent.customBtImpl(new DataTransport(0));
        //手表端连接阿里服务端的结果监听
        agent.setLpConnectedCallback(new ConnectCallback());
        //手表端与手机APP的蓝牙交互回调
        bleHelper = new WatchCallbackQueue(WatchConnectionManager.getInstance(), new DeviceEventHandler(this, 5));

    }

    /**
     * 处理收到的IOT数据
     *
     * @param manager 管理器
     * @param data 数据
     */
    public static void handleIotData(AliIotManager manager, byte[] data) {
        ToastHelper.log("ALiIOT---handleIOTData :: " + CHexConver.bytesToStr(data));
    }



    public void disconnectIotServer() {
        if (agent == null) return;
        ToastHelper.log("ALiIOT---disconnectIOTServer : isIOTServerConnect = false");
    }

}
