/*
 * Callback interface with a single method that receives the dismissed View.
 */
package app.alert;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
