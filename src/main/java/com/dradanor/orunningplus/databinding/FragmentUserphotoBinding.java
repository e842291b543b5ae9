/*
 * Holds the profile photo setup screen's views: a FrameLayout, two ImageViews, a circular image
 * view, a LinearLayout, three RelativeLayouts, two themed text views and an included progress
 * binding. The generated subclass looks them up and passes them once to the protected constructor.
 * The constructor registers the root with ViewDataBinding and then fills the public final fields.
 * The one included binding is why the observed field count is one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/fragment_userphoto.xml; FragmentUserphotoBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentUserphotoBinding extends ViewDataBinding {

    public final FrameLayout mainLayout;
    public final ImageView userphotoNextbtn;
    public final ImageView userphotoBackbtn;
    /**
     * photoImg is the circleimageview library's CircleImageView, an ImageView subclass that draws
     * its image cropped to a circle.
     */
    public final CircleImageView photoImg;
    public final LinearLayout selectphotoLin;
    public final RelativeLayout useinfobottom;
    public final RelativeLayout userInfoLin;
    public final RelativeLayout photoNoNBord;
    public final ThemeTextView bottomlayout;
    public final ThemeTextView userInfoTxt1;
    /**
     * userprogress is the child binding of the included progress layout, of the same type as in
     * the stride and weight bindings.
     */
    public final WelcomeProgressBinding userprogress;

    /**
     * The three RelativeLayout parameters follow one another, as do the two ThemeTextViews. A
     * swapped pair compiles but binds the wrong view.
     */
    protected FragmentUserphotoBinding(Object _bindingComponent, View _root,
            FrameLayout mainLayout, ImageView userphotoNextbtn, ImageView userphotoBackbtn,
            CircleImageView photoImg, LinearLayout selectphotoLin, RelativeLayout useinfobottom,
            RelativeLayout userInfoLin, RelativeLayout photoNoNBord, ThemeTextView bottomlayout,
            ThemeTextView userInfoTxt1, WelcomeProgressBinding userprogress) {
        // The count of one matches userprogress, the single included binding observed by
        // ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.mainLayout = mainLayout;
        this.userphotoNextbtn = userphotoNextbtn;
        this.userphotoBackbtn = userphotoBackbtn;
        this.photoImg = photoImg;
        this.selectphotoLin = selectphotoLin;
        this.useinfobottom = useinfobottom;
        this.userInfoLin = userInfoLin;
        this.photoNoNBord = photoNoNBord;
        this.bottomlayout = bottomlayout;
        this.userInfoTxt1 = userInfoTxt1;
        this.userprogress = userprogress;
    }
}
