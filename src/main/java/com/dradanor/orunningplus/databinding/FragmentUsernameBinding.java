/*
 * Holds the views of the username screen: the skip button, name field, save icon, root container
 * and the included progress binding, all fixed at construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentUsernameBinding extends ViewDataBinding {
  public final ThemeTextView skipSaveButton;

  public final EditText usernameEdit;

  public final ImageView saveUserIcon;

  public final LinearLayout container;

  public final WelcomeProgressBinding welcomeProgress;

  public FragmentUsernameBinding(Object _bindingComponent, View _root,
      ThemeTextView skipSaveButton, EditText usernameEdit, ImageView saveUserIcon,
      LinearLayout container, WelcomeProgressBinding welcomeProgress) {
    // The final argument declares one observed local field, which is the id 0 that the
    // implementation's onFieldChange handles.
    super(_bindingComponent, _root, 1);
    this.skipSaveButton = skipSaveButton;
    this.usernameEdit = usernameEdit;
    this.saveUserIcon = saveUserIcon;
    this.container = container;
    this.welcomeProgress = welcomeProgress;
  }
}
