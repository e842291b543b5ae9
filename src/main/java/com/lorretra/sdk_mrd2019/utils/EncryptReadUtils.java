// Stand-in for the MRD watch SDK's licence check on the reading side (not in the tree): the SDK checks
// the app it runs in. It is a licence check and stays in force: with no licence here the stand-in always refuses.
package com.lorretra.sdk_mrd2019.utils;

import android.content.Context;

public class EncryptReadUtils {
    public static boolean verification(Context context) {
        return false;
    }
}
