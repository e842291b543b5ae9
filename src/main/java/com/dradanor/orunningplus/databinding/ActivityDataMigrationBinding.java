/*
 * Holds the data migration screen's single check button. The parent receives 0 because no
 * observable fields are tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDataMigrationBinding extends ViewDataBinding {

    public final Button checkButton;

    public ActivityDataMigrationBinding(Object _bindingComponent, View _root, Button checkButton) {
        super(_bindingComponent, _root, 0);
        this.checkButton = checkButton;
    }


}
