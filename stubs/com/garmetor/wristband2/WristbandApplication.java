// Stand-in for the garmetor wristband2 watch SDK's application holder (the SDK's own class is not in the tree); only the member
// the SDK classes in src/main/java call: the application context given to init.
package com.garmetor.wristband2;

import android.content.Context;

public final class WristbandApplication {
    private static Context context;

    private WristbandApplication() {
    }

    public static void init(Context context) {
        WristbandApplication.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
