/*
 * Holds fifteen view references: one EditText, an ImageView, three RelativeLayouts, a
 * LinearLayout, a ToolbarTextView and eight ThemeTextViews, one of them named tvSave. Zero local
 * fields are passed to ViewDataBinding, so data binding refreshes none of these views on its own
 * and the owning screen drives them all.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_automatic_planning_save_track.xml; ActivityAutomaticPlanningSaveTrackBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAutomaticPlanningSaveTrackBinding extends ViewDataBinding {

    /**
     * The only editable view here. Its getText() returns a live Editable, so read it at the moment
     * it is needed rather than keeping an earlier copy of the string.
     */
    public final EditText editName;
    public final ImageView topBtn;
    public final RelativeLayout layoutGoal;
    public final RelativeLayout layoutSport;
    public final LinearLayout viewBg;
    public final RelativeLayout topLayout;
    public final ToolbarTextView topTitle;
    public final ThemeTextView textGoalName;
    public final ThemeTextView textSportName;
    public final ThemeTextView tvPointNum;
    public final ThemeTextView textSports;
    public final ThemeTextView tvPointNumText;
    public final ThemeTextView tvCount;
    public final ThemeTextView tvSave;
    public final ThemeTextView textSportDistance;

    /**
     * Protected, so only a subclass can reach it. Eight ThemeTextView parameters share one type,
     * so the compiler does not check their order.
     */
    protected ActivityAutomaticPlanningSaveTrackBinding(Object _bindingComponent, View _root,
            EditText editName, ImageView topBtn, RelativeLayout layoutGoal,
            RelativeLayout layoutSport, LinearLayout viewBg, RelativeLayout topLayout,
            ToolbarTextView topTitle, ThemeTextView textGoalName, ThemeTextView textSportName,
            ThemeTextView tvPointNum, ThemeTextView textSports, ThemeTextView tvPointNumText,
            ThemeTextView tvCount, ThemeTextView tvSave, ThemeTextView textSportDistance) {
        // There is no nested binding field and no variable, hence a local field count of zero.
        super(_bindingComponent, _root, 0);
        this.editName = editName;
        this.topBtn = topBtn;
        this.layoutGoal = layoutGoal;
        this.layoutSport = layoutSport;
        this.viewBg = viewBg;
        this.topLayout = topLayout;
        this.topTitle = topTitle;
        this.textGoalName = textGoalName;
        this.textSportName = textSportName;
        this.tvPointNum = tvPointNum;
        this.textSports = textSports;
        this.tvPointNumText = tvPointNumText;
        this.tvCount = tvCount;
        this.tvSave = tvSave;
        this.textSportDistance = textSportDistance;
    }
}
