/*
 * Holds two ImageViews, a nested WelcomeProgressBinding and a MyWheelView, which a subclass
 * constructor passes in and this class keeps in final fields on top of the ViewDataBinding base.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public abstract class FragmentUnitSetBinding extends ViewDataBinding  {


    public final ImageView firstImage;

    public final ImageView secondImage;


    public final WelcomeProgressBinding welcomeProgress;

    public final MyWheelView wheelView;//自定义view


    public FragmentUnitSetBinding(Object _bindingComponent, View _root,
                                      ImageView firstImage,
                                      ImageView secondImage,

                                     WelcomeProgressBinding welcomeProgress,
                                     MyWheelView wheelView

       ) {
        // The 1 is the number of local observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, 1);
        this.firstImage = firstImage;
        this.secondImage = secondImage;

        this.welcomeProgress = welcomeProgress;
        this.wheelView = wheelView;

    }
}
