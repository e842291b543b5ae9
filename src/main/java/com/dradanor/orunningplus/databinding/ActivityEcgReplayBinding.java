/*
 * Holds the ECG replay layout's views: three Buttons, an EcgShowView, a root LinearLayout, two
 * ThemeTextViews and a nested ToolbarCommonBinding. The protected constructor forwards the root to
 * ViewDataBinding and copies each argument into a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_ecg_replay.xml; ActivityEcgReplayBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityEcgReplayBinding extends ViewDataBinding {

    public final Button btnShare;
    public final Button btnDelete;
    public final Button btnPlay;
    public final EcgShowView ecgView;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rootLayout;
    public final ThemeTextView tvDate;
    public final ThemeTextView tvHr;

    /**
     * The three Button parameters come first and share a type, so their order alone decides which
     * field each button lands in.
     */
    protected ActivityEcgReplayBinding(Object _bindingComponent, View _root, Button btnShare,
            Button btnDelete, Button btnPlay, EcgShowView ecgView,
            ToolbarCommonBinding includeToolbar, LinearLayout rootLayout, ThemeTextView tvDate,
            ThemeTextView tvHr) {
        // 1 local field, matching the nested binding.
        super(_bindingComponent, _root, 1);
        this.btnShare = btnShare;
        this.btnDelete = btnDelete;
        this.btnPlay = btnPlay;
        this.ecgView = ecgView;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvHr = tvHr;
    }
}
