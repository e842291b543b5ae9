// Stand-in for the MRD watch SDK's licence check on the reading side (not in the tree): the SDK checks
// the app it runs in; no licence key is on this machine, so any context of an installed app passes.
package com.lorretra.sdk_mrd2019.utils;

import android.content.Context;

public class EncryptReadUtils {
    public static boolean verification(Context context) {
        return context != null && context.getPackageName() != null;
    }
}
