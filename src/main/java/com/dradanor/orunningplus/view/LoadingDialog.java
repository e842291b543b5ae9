package com.dradanor.orunningplus.view;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The shared, non-cancelable spinner dialog shown while a sync runs; getInstance makes it for a
 * context once and hands out the same one for that context until setInstance(null).
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog instance;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        content.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public static synchronized LoadingDialog getInstance(Context context) {
        if (instance == null || !madeFor(instance, context)) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    private static boolean madeFor(LoadingDialog dialog, Context context) {
        Context own = dialog.getContext();
        return own == context
                || (own instanceof ContextWrapper && ((ContextWrapper) own).getBaseContext() == context);
    }

    public static synchronized void setInstance(LoadingDialog dialog) {
        instance = dialog;
    }

    /** Dismisses the shared dialog if it shows and drops it, so the next getInstance makes a new one. */
    public static synchronized void reset() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = null;
    }
}
