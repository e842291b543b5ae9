// Stand-in for the Alibaba AliAgent SDK (not served): the singleton the app initialises and hands its
// Bluetooth transport and callbacks to. No Alibaba agent service runs on this host, so the stand-in
// keeps what it is given and sends nothing; the agent link is down until the app connects it.
package com.alibaba.aliagentsdk;

import android.content.Context;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.BtMsgCallback;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

public final class AliAgentSdk {
    private static final AliAgentSdk INSTANCE = new AliAgentSdk();

    private Context context;
    private boolean initialised;
    private String btMsgDevice;
    private OnBtInitStateListener btInitListener;
    private BtMsgCallback btMsgCallback;

    private final Agent agent = new Agent();

    private AliAgentSdk() {
    }

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, boolean debug) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.initialised = true;
    }

    public synchronized void init(Context context, boolean debug, boolean btMsg) {
        init(context, debug);
    }

    public boolean isInitialised() {
        return initialised;
    }

    public IAliAgent getAgent() {
        return agent;
    }

    /** Starts Bluetooth messaging for deviceName. */
    public synchronized void initBtMsg(String deviceName, OnBtInitStateListener listener) {
        this.btMsgDevice = deviceName;
        this.btInitListener = listener;
    }

    public synchronized void setBtMsgCallback(BtMsgCallback callback) {
        this.btMsgCallback = callback;
    }

    /** Stops Bluetooth messaging. */
    public synchronized void closeBtMsg() {
        this.btMsgDevice = null;
        this.btInitListener = null;
        this.btMsgCallback = null;
    }

    public synchronized String getBtMsgDevice() {
        return btMsgDevice;
    }

    private static final class Agent implements IAliAgent {
        private IJustDataTransportAliBt transport;
        private IConnectCallback connectCallback;

        @Override
        public synchronized void customBtImpl(IJustDataTransportAliBt transport) {
            this.transport = transport;
        }

        @Override
        public synchronized void setLpConnectedCallback(IConnectCallback callback) {
            this.connectCallback = callback;
        }

        @Override
        public synchronized void disconnectLp() {
            this.transport = null;
        }

        /** No agent service runs on this host, so there is no foreground-service state to report. */
        @Override
        public void checkFgsState(IFgsStateCheckCallback callback) {
        }
    }
}
