// Stand-in for the 10meter (tenmeter) mini-game SDK's client (the SDK is not served): a singleton
// that init() sets up with the application context, the app key and the display name, and that holds
// the G-sensor listener the app registers. No game server is reached from this host.
package com.tenmeter.smlibrary.utils;

import android.content.Context;

import com.tenmeter.smlibrary.listener.IGameGSensor;

public final class SMGameClient {
    private static final SMGameClient INSTANCE = new SMGameClient();

    private Context context;
    private String appKey;
    private String appName;
    private IGameGSensor gameGSensorListener;

    private SMGameClient() {
    }

    public static SMGameClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, String appName) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
        INSTANCE.appName = appName;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setGameGSensorListener(IGameGSensor listener) {
        this.gameGSensorListener = listener;
    }

    public IGameGSensor getGameGSensorListener() {
        return gameGSensorListener;
    }
}
