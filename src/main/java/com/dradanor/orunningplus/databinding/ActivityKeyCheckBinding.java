/*
 * Holds typed references to two buttons, a text field, an included toolbar binding and the root
 * layout, set once by the concrete subclass from the slots it maps.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKeyCheckBinding extends ViewDataBinding {
    public final Button checkButton;
    public final Button resetButton;
    public final EditText keyEditText;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rootLayout;

public ActivityKeyCheckBinding(Object _bindingComponent, View _root
        , Button checkButton
        , Button resetButton
        , EditText keyEditText
        , ToolbarCommonBinding includeToolbar
        , LinearLayout rootLayout
        ) {
        // Reserves one observed-field slot. The subclass routes that slot, local field 0, to the
        // toolbar.
        super(_bindingComponent, _root, 1);
        this.checkButton = checkButton;
        this.resetButton = resetButton;
        this.keyEditText = keyEditText;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
    }
}
