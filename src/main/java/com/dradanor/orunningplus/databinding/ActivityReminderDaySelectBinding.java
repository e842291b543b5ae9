/*
 * Exposes the views of a screen with three selectable options under an included toolbar binding: a
 * background container, three option rows and three labels. The generated subclass supplies them
 * through the protected constructor, which stores each in a final public field. The one included
 * binding matches the local field count of 1 passed to the parent.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_reminder_day_select.xml; ActivityReminderDaySelectBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityReminderDaySelectBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout backgroundView;
    public final RelativeLayout optionFirst;
    public final RelativeLayout optionSecond;
    public final RelativeLayout optionThird;
    /**
     * The labels are declared and passed as first, third, second, while the option rows run first,
     * second, third. A call that lists the labels in natural order still compiles but swaps
     * textSecond and textThird.
     */
    public final ThemeTextView textFirst;
    public final ThemeTextView textThird;
    public final ThemeTextView textSecond;

    protected ActivityReminderDaySelectBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, LinearLayout backgroundView,
            RelativeLayout optionFirst, RelativeLayout optionSecond, RelativeLayout optionThird,
            ThemeTextView textFirst, ThemeTextView textThird, ThemeTextView textSecond) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.backgroundView = backgroundView;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.textFirst = textFirst;
        this.textThird = textThird;
        this.textSecond = textSecond;
    }
}
