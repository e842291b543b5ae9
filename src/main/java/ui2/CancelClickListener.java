/*
 * On click, reads owner.callback as a ClickCallback and skips a null one.
 */
package ui2;

import android.view.View;

import dfu.DfuSdkController;

import listeners.ClickCallback;

public final class CancelClickListener implements View.OnClickListener {
    public final DfuSdkController owner;

    public CancelClickListener(DfuSdkController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if callback holds a non-null object of another type.
        ClickCallback callback = (ClickCallback) this.owner.callback;
        if (callback != null) {
            callback.getClass();
        }
    }
}
