/*
 * Declares typed view references for the first automatic-planning search screen and stores them
 * once, at construction, so screen code can reach each view without searching the hierarchy. A
 * concrete subclass passes all 61 views into the constructor. The constructor forwards the binding
 * component and root to ViewDataBinding with zero observed fields, then copies each argument into
 * its matching final field. Because the fields are public and final, callers read them directly,
 * and any argument passed as null stays null for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Left abstract because the rebind methods ViewDataBinding declares are not implemented here, so
 * each instance is a subclass that supplies them.
 */
public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {
        
    /**
     * Every field in this class is public and final: each is set exactly once in the constructor
     * and cannot be reassigned, though callers can still change the view it points to.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final CardView cardView1;

    public final CardView cardView2;

    public final ImageView locateButton;

    public final CardView cardView3;

    public final CardView bottomLayout;

    public final CardView seekBarLayout;

    public final ThemeTextView endInput;

    public final ThemeTextView startInput;

    public final RecyclerView searchRecyclerView;

    public final ImageView backButton;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final ThemeTextView addPointButton;

    public final ThemeTextView planButton;

    public final ThemeTextView themeTextView5;

    public final ThemeTextView cancelButton;

    public final LinearLayout swapButton;

    public final LinearLayout linearLayout2;

    public final LinearLayout searchLayout;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final LinearLayout inputLayout;

    public final LinearLayout addressLayout;

    public final FrameLayout mapLayout;

    public final RelativeLayout headerBackground;

    public final RelativeLayout relativeLayout2;

    /**
     * The only SeekBar held here; no listener or range is set in this class.
     */
    public final SeekBar distanceSeekBar;

    public final ThemeTextView endAddressText;

    public final ThemeTextView machineTypeButton;

    public final ThemeTextView bikeTypeButton;

    public final ThemeTextView walkTypeButton;

    public final ThemeTextView runTypeButton;

    public final ThemeTextView tvLongitude;

    public final ThemeTextView themeTextView13;

    public final ThemeTextView themeTextView14;

    public final ThemeTextView tvLatitude;

    public final ThemeTextView historyButton;

    public final ThemeTextView themeTextView17;

    public final ThemeTextView clearButton;

    public final ThemeTextView distanceLabel;

    public final ThemeTextView distanceValue;

    public final ThemeTextView titleText;
    /**
     * The fields from here down use fully qualified type names for the same view classes imported
     * above; the constructor accepts them last, in this same order.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView collectButton;
    public final com.dradanor.orunningplus.view.them.ThemeTextView homeButton;
    public final com.dradanor.orunningplus.view.them.ThemeTextView companyButton;
    public final android.widget.ImageView favoriteButton;
    public final android.widget.LinearLayout commonLayout;
    public final android.widget.LinearLayout typeLayout;
    public final com.dradanor.orunningplus.view.them.ThemeTextView startLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView endLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView timeValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView timeLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView confirmButton;
    public final android.widget.LinearLayout routeLayout;
    public final android.widget.LinearLayout resultLayout;
    public final android.widget.ImageView routeIcon;
    public final com.dradanor.orunningplus.view.them.ThemeTextView navigateButton;

    /**
     * Takes 61 views by position after the component and root. A subclass must pass them in
     * exactly this order, because many neighbouring parameters share a type, ThemeTextView above
     * all, and a swap would compile but store the wrong view in a field.
     */
    public ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent,
                                                          View _root,
                                                          ImageView imageView1,
                                                          ImageView imageView2,
                                                          CardView cardView1,
                                                          CardView cardView2,
                                                          ImageView locateButton,
                                                          CardView cardView3,
                                                          CardView bottomLayout,
                                                          CardView seekBarLayout,
                                                          ThemeTextView endInput,
                                                          ThemeTextView startInput,
                                                          RecyclerView searchRecyclerView,
                                                          ImageView backButton,
                                                          ImageView imageView5,
                                                          ImageView imageView6,
                                                          ImageView startIcon,
                                                          ImageView endIcon,
                                                          ThemeTextView addPointButton,
                                                          ThemeTextView planButton,
                                                          ThemeTextView themeTextView5,
                                                          ThemeTextView cancelButton,
                                                          LinearLayout swapButton,
                                                          LinearLayout linearLayout2,
                                                          LinearLayout searchLayout,
                                                          LinearLayout linearLayout4,
                                                          LinearLayout linearLayout5,
                                                          LinearLayout inputLayout,
                                                          LinearLayout addressLayout,
                                                          FrameLayout mapLayout,
                                                          RelativeLayout headerBackground,
                                                          RelativeLayout relativeLayout2,
                                                          SeekBar distanceSeekBar,
                                                          ThemeTextView endAddressText,
                                                          ThemeTextView machineTypeButton,
                                                          ThemeTextView bikeTypeButton,
                                                          ThemeTextView walkTypeButton,
                                                          ThemeTextView runTypeButton,
                                                          ThemeTextView tvLongitude,
                                                          ThemeTextView themeTextView13,
                                                          ThemeTextView themeTextView14,
                                                          ThemeTextView tvLatitude,
                                                          ThemeTextView historyButton,
                                                          ThemeTextView themeTextView17,
                                                          ThemeTextView clearButton,
                                                          ThemeTextView distanceLabel,
                                                          ThemeTextView distanceValue,
                                                          ThemeTextView titleText, com.dradanor.orunningplus.view.them.ThemeTextView collectButton, com.dradanor.orunningplus.view.them.ThemeTextView homeButton, com.dradanor.orunningplus.view.them.ThemeTextView companyButton, android.widget.ImageView favoriteButton, android.widget.LinearLayout commonLayout, android.widget.LinearLayout typeLayout, com.dradanor.orunningplus.view.them.ThemeTextView startLabel, com.dradanor.orunningplus.view.them.ThemeTextView endLabel, com.dradanor.orunningplus.view.them.ThemeTextView timeValue, com.dradanor.orunningplus.view.them.ThemeTextView timeLabel, com.dradanor.orunningplus.view.them.ThemeTextView confirmButton, android.widget.LinearLayout routeLayout, android.widget.LinearLayout resultLayout, android.widget.ImageView routeIcon, com.dradanor.orunningplus.view.them.ThemeTextView navigateButton) {
            // The third argument tells ViewDataBinding how many observable local fields to track;
            // zero means no field listeners are created.
            super(_bindingComponent, _root, 0);
            // Each assignment copies the reference as given, with no null check or cast here, so
            // view types are checked only by the caller's casts.
            this.imageView1 = imageView1;
            this.imageView2 = imageView2;
            this.cardView1 = cardView1;
            this.cardView2 = cardView2;
            this.locateButton = locateButton;
            this.cardView3 = cardView3;
            this.bottomLayout = bottomLayout;
            this.seekBarLayout = seekBarLayout;
            // endInput is assigned before startInput, mirroring the parameter order; a subclass
            // that passes them the other way round compiles and silently swaps the two fields.
            this.endInput = endInput;
            this.startInput = startInput;
            this.searchRecyclerView = searchRecyclerView;
            this.backButton = backButton;
            this.imageView5 = imageView5;
            this.imageView6 = imageView6;
            this.startIcon = startIcon;
            this.endIcon = endIcon;
            this.addPointButton = addPointButton;
            this.planButton = planButton;
            this.themeTextView5 = themeTextView5;
            this.cancelButton = cancelButton;
            this.swapButton = swapButton;
            this.linearLayout2 = linearLayout2;
            this.searchLayout = searchLayout;
            this.linearLayout4 = linearLayout4;
            this.linearLayout5 = linearLayout5;
            this.inputLayout = inputLayout;
            this.addressLayout = addressLayout;
            this.mapLayout = mapLayout;
            this.headerBackground = headerBackground;
            this.relativeLayout2 = relativeLayout2;
            this.distanceSeekBar = distanceSeekBar;
            this.endAddressText = endAddressText;
            // These four consecutive ThemeTextView parameters can be told apart only by their
            // position.
            this.machineTypeButton = machineTypeButton;
            this.bikeTypeButton = bikeTypeButton;
            this.walkTypeButton = walkTypeButton;
            this.runTypeButton = runTypeButton;
            // tvLongitude comes before tvLatitude, with two other text views between them, so a
            // subclass must follow this order rather than latitude first.
            this.tvLongitude = tvLongitude;
            this.themeTextView13 = themeTextView13;
            this.themeTextView14 = themeTextView14;
            this.tvLatitude = tvLatitude;
            this.historyButton = historyButton;
            this.themeTextView17 = themeTextView17;
            this.clearButton = clearButton;
            this.distanceLabel = distanceLabel;
            this.distanceValue = distanceValue;
            this.titleText = titleText;
            this.collectButton = collectButton;
            this.homeButton = homeButton;
            this.companyButton = companyButton;
            this.favoriteButton = favoriteButton;
            this.commonLayout = commonLayout;
            this.typeLayout = typeLayout;
            this.startLabel = startLabel;
            this.endLabel = endLabel;
            this.timeValue = timeValue;
            this.timeLabel = timeLabel;
            this.confirmButton = confirmButton;
            this.routeLayout = routeLayout;
            this.resultLayout = resultLayout;
            this.routeIcon = routeIcon;
            // Last of the 61 assignments; adding a field means adding a parameter, an assignment
            // and a matching argument in every subclass's super call.
            this.navigateButton = navigateButton;
        }

}
