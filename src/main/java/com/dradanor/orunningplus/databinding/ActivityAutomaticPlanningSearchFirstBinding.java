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
 * Abstract binding that holds the views of the first search screen; the view fields are assigned
 * once in the constructor and never change.
 */
public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {
        
    public final ImageView imageView1;

    public final ImageView imageView2;

    public final CardView cardView1;

    public final CardView cardView2;

    public final ImageView imageView3;

    public final CardView cardView3;

    public final CardView cardView4;

    public final CardView cardView5;

    public final ThemeTextView themeTextView1;

    public final ThemeTextView themeTextView2;

    public final RecyclerView recyclerView;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final ThemeTextView themeTextView3;

    public final ThemeTextView themeTextView4;

    public final ThemeTextView themeTextView5;

    public final ThemeTextView themeTextView6;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final LinearLayout linearLayout6;

    public final LinearLayout linearLayout7;

    public final FrameLayout frameLayout;

    public final RelativeLayout relativeLayout1;

    public final RelativeLayout relativeLayout2;

    public final SeekBar seekBar;

    public final ThemeTextView themeTextView7;

    public final ThemeTextView themeTextView8;

    public final ThemeTextView themeTextView9;

    public final ThemeTextView themeTextView10;

    public final ThemeTextView themeTextView11;

    public final ThemeTextView themeTextView12;

    public final ThemeTextView themeTextView13;

    public final ThemeTextView themeTextView14;

    public final ThemeTextView themeTextView15;

    public final ThemeTextView themeTextView16;

    public final ThemeTextView themeTextView17;

    public final ThemeTextView themeTextView18;

    public final ThemeTextView themeTextView19;

    public final ThemeTextView themeTextView20;

    public final ThemeTextView themeTextView21;

    /**
     * The parameters are positional; a subclass must pass views in exactly this order, because
     * views of the same type would be silently swapped otherwise.
     */
    public ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent,
                                                          View _root,
                                                          ImageView imageView1,
                                                          ImageView imageView2,
                                                          CardView cardView1,
                                                          CardView cardView2,
                                                          ImageView imageView3,
                                                          CardView cardView3,
                                                          CardView cardView4,
                                                          CardView cardView5,
                                                          ThemeTextView themeTextView1,
                                                          ThemeTextView themeTextView2,
                                                          RecyclerView recyclerView,
                                                          ImageView imageView4,
                                                          ImageView imageView5,
                                                          ImageView imageView6,
                                                          ImageView imageView7,
                                                          ImageView imageView8,
                                                          ThemeTextView themeTextView3,
                                                          ThemeTextView themeTextView4,
                                                          ThemeTextView themeTextView5,
                                                          ThemeTextView themeTextView6,
                                                          LinearLayout linearLayout1,
                                                          LinearLayout linearLayout2,
                                                          LinearLayout linearLayout3,
                                                          LinearLayout linearLayout4,
                                                          LinearLayout linearLayout5,
                                                          LinearLayout linearLayout6,
                                                          LinearLayout linearLayout7,
                                                          FrameLayout frameLayout,
                                                          RelativeLayout relativeLayout1,
                                                          RelativeLayout relativeLayout2,
                                                          SeekBar seekBar,
                                                          ThemeTextView themeTextView7,
                                                          ThemeTextView themeTextView8,
                                                          ThemeTextView themeTextView9,
                                                          ThemeTextView themeTextView10,
                                                          ThemeTextView themeTextView11,
                                                          ThemeTextView themeTextView12,
                                                          ThemeTextView themeTextView13,
                                                          ThemeTextView themeTextView14,
                                                          ThemeTextView themeTextView15,
                                                          ThemeTextView themeTextView16,
                                                          ThemeTextView themeTextView17,
                                                          ThemeTextView themeTextView18,
                                                          ThemeTextView themeTextView19,
                                                          ThemeTextView themeTextView20,
                                                          ThemeTextView themeTextView21) {
            // 0 means this binding watches no observable local fields.
            super(_bindingComponent, _root, 0);
            this.imageView1 = imageView1;
            this.imageView2 = imageView2;
            this.cardView1 = cardView1;
            this.cardView2 = cardView2;
            this.imageView3 = imageView3;
            this.cardView3 = cardView3;
            this.cardView4 = cardView4;
            this.cardView5 = cardView5;
            this.themeTextView1 = themeTextView1;
            this.themeTextView2 = themeTextView2;
            this.recyclerView = recyclerView;
            this.imageView4 = imageView4;
            this.imageView5 = imageView5;
            this.imageView6 = imageView6;
            this.imageView7 = imageView7;
            this.imageView8 = imageView8;
            this.themeTextView3 = themeTextView3;
            this.themeTextView4 = themeTextView4;
            this.themeTextView5 = themeTextView5;
            this.themeTextView6 = themeTextView6;
            this.linearLayout1 = linearLayout1;
            this.linearLayout2 = linearLayout2;
            this.linearLayout3 = linearLayout3;
            this.linearLayout4 = linearLayout4;
            this.linearLayout5 = linearLayout5;
            this.linearLayout6 = linearLayout6;
            this.linearLayout7 = linearLayout7;
            this.frameLayout = frameLayout;
            this.relativeLayout1 = relativeLayout1;
            this.relativeLayout2 = relativeLayout2;
            this.seekBar = seekBar;
            this.themeTextView7 = themeTextView7;
            this.themeTextView8 = themeTextView8;
            this.themeTextView9 = themeTextView9;
            this.themeTextView10 = themeTextView10;
            this.themeTextView11 = themeTextView11;
            this.themeTextView12 = themeTextView12;
            this.themeTextView13 = themeTextView13;
            this.themeTextView14 = themeTextView14;
            this.themeTextView15 = themeTextView15;
            this.themeTextView16 = themeTextView16;
            this.themeTextView17 = themeTextView17;
            this.themeTextView18 = themeTextView18;
            this.themeTextView19 = themeTextView19;
            this.themeTextView20 = themeTextView20;
            this.themeTextView21 = themeTextView21;
        }

}
