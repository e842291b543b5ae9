/*
 * View contract for the Drive screen: a value callback that can also show a toast.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.base.ValueCallback;

public interface DriveView extends ValueCallback {
    void showToast(String str);
}
