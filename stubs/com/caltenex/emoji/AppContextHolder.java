// Stand-in for the CRP watch SDK's context holder (com.caltenex, no registry serves it): CRPBleClient.create
// stores the application context here for the SDK's classes that need one.
package com.caltenex.emoji;

import android.content.Context;

public final class AppContextHolder {
    private static Context context;

    private AppContextHolder() {
    }

    public static synchronized void init(Context appContext) {
        if (appContext != null) {
            Context application = appContext.getApplicationContext();
            context = application != null ? application : appContext;
        }
    }

    public static synchronized Context getContext() {
        return context;
    }
}
