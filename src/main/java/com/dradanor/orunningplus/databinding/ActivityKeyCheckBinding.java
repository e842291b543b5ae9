package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the key check screen with one included toolbar. The observable count of 1 in
 * super reserves local field 0 for that include.
 */
public abstract class ActivityKeyCheckBinding extends ViewDataBinding {
    public final Button btnCheck;
    public final Button btnReset;
    public final EditText etKey;
    public final ToolbarCommonBinding toolbarCommon;
    public final LinearLayout llParent;

public ActivityKeyCheckBinding(Object _bindingComponent, View _root
        , Button btnCheck
        , Button btnReset
        , EditText etKey
        , ToolbarCommonBinding toolbarCommon
        , LinearLayout llParent
        ) {
        super(_bindingComponent, _root, 1);
        this.btnCheck = btnCheck;
        this.btnReset = btnReset;
        this.etKey = etKey;
        this.toolbarCommon = toolbarCommon;
        this.llParent = llParent;
    }
}
