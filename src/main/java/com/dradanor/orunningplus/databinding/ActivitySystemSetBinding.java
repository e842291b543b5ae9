package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * View holder for the system settings screen. The field names are opaque, so their meanings come
 * only from the layout they are bound against.
 */
public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final RelativeLayout settingItemB;

  public final RelativeLayout settingItemC;

  public final RelativeLayout settingItemD;

  public final RelativeLayout settingItemE;

  public final RelativeLayout settingItemF;

  public final RelativeLayout settingItemG;

  public final RelativeLayout settingItemH;

  public final RelativeLayout settingItemI;

  public final RelativeLayout settingItemJ;

  public final RelativeLayout settingItemK;

  public final RelativeLayout settingItemL;

  public final RelativeLayout settingItemM;

  /**
   * This is the one LinearLayout among the otherwise RelativeLayout setting items. Its position in
   * the argument list must match the Impl's cast.
   */
  public final LinearLayout settingGroup;

  public final RelativeLayout settingItemO;

  public final RelativeLayout settingItemP;

  public final RelativeLayout settingItemQ;

  public final RelativeLayout settingItemR;

  public final RelativeLayout settingItemS;

  /**
   * These switches are third-party SwitchButton views, not platform widgets.
   */
  public final SwitchButton switchT;

  public final SwitchButton switchU;

  public final SwitchButton switchV;

  public final ThemeTextView textW;

  public final ThemeTextView textX;

  public final ThemeTextView textY;

  public final ThemeTextView textZ;

  public final ThemeTextView textA;

  /**
   * The name breaks the single-letter pattern, but it holds one more ThemeTextView like its
   * neighbours.
   */
  public final ThemeTextView textBig;

  public final ThemeTextView textC;

  public final ThemeTextView textD;

  public final ThemeTextView textE;

  public final ThemeTextView textF;

  public final ThemeTextView textG;

  public final ThemeTextView textH;

  public final ThemeTextView textI;

  public final ThemeTextView textJ;

  public final ThemeTextView textK;

  public final ThemeTextView textL;

  public final ThemeTextView textM;

  /**
   * The constructor takes 39 views positionally. Reordering any parameter silently swaps views
   * unless the Impl's argument order changes with it.
   */
  public ActivitySystemSetBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbarCommon, RelativeLayout settingItemB,
      RelativeLayout settingItemC, RelativeLayout settingItemD, RelativeLayout settingItemE,
      RelativeLayout settingItemF, RelativeLayout settingItemG, RelativeLayout settingItemH,
      RelativeLayout settingItemI, RelativeLayout settingItemJ, RelativeLayout settingItemK,
      RelativeLayout settingItemL, RelativeLayout settingItemM, LinearLayout settingGroup,
      RelativeLayout settingItemO, RelativeLayout settingItemP, RelativeLayout settingItemQ,
      RelativeLayout settingItemR, RelativeLayout settingItemS, SwitchButton switchT,
      SwitchButton switchU, SwitchButton switchV, ThemeTextView textW, ThemeTextView textX,
      ThemeTextView textY, ThemeTextView textZ, ThemeTextView textA, ThemeTextView textBig,
      ThemeTextView textC, ThemeTextView textD, ThemeTextView textE, ThemeTextView textF,
      ThemeTextView textG, ThemeTextView textH, ThemeTextView textI, ThemeTextView textJ,
      ThemeTextView textK, ThemeTextView textL, ThemeTextView textM) {
    // One local field id is reserved, for the included toolbarCommon.
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.settingItemB = settingItemB;
    this.settingItemC = settingItemC;
    this.settingItemD = settingItemD;
    this.settingItemE = settingItemE;
    this.settingItemF = settingItemF;
    this.settingItemG = settingItemG;
    this.settingItemH = settingItemH;
    this.settingItemI = settingItemI;
    this.settingItemJ = settingItemJ;
    this.settingItemK = settingItemK;
    this.settingItemL = settingItemL;
    this.settingItemM = settingItemM;
    this.settingGroup = settingGroup;
    this.settingItemO = settingItemO;
    this.settingItemP = settingItemP;
    this.settingItemQ = settingItemQ;
    this.settingItemR = settingItemR;
    this.settingItemS = settingItemS;
    this.switchT = switchT;
    this.switchU = switchU;
    this.switchV = switchV;
    this.textW = textW;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
    this.textA = textA;
    this.textBig = textBig;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.textM = textM;
  }
}
