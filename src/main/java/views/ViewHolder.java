package views;

import android.view.View;

/**
 * Holds the view a binding acts on.
 */
public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
