/*
 * Holds the countdown layout's two widgets as final fields: the root RelativeLayout and the
 * EvaporateTextView that shows the count. Both come from the array that
 * ViewSportCountDownBindingImpl builds with mapBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.evaporate.EvaporateTextView;

public abstract class ViewSportCountDownBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final EvaporateTextView countDownText;

    public ViewSportCountDownBinding(Object _bindingComponent, View _root
            , RelativeLayout rootLayout
            , EvaporateTextView countDownText
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.countDownText = countDownText;
    }
}
