/*
 * Holds typed references to the views of the settings layout and adds no binding logic of its own.
 * Its 161 view and binding fields are filled in three ways. 94 @NonNull fields and 53 unannotated
 * fields are assigned from constructor arguments in declaration order, and 14 more are looked up
 * by id on the root view after those assignments. A subclass must pass all 147 view arguments by
 * position, so the parameter order is the contract between it and this class.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Declared abstract, so the ViewDataBinding work such as executeBindings must come from a
 * subclass; this class only stores references.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView1;

  /**
   * cardView1 to cardView6 are arguments 3 to 11, counting _bindingComponent as 1 and _root as 2,
   * and are interleaved with relativeLayout1 to relativeLayout3. cardView7 comes much later, as
   * argument 147.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final CardView cardView6;

  /**
   * imageView1 and imageView2 are arguments 12 and 13.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the ToolbarCommonBinding object itself as argument 14, not a view. The separate
   * toolbarCommonBinding field further down is a LinearLayout, so the two similar names refer to
   * different kinds of object.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView iv300Version;

  /**
   * llButton and llProductInformation are LinearLayouts passed as arguments 17 and 18, just after
   * linearLayout1 (15) and iv300Version (16).
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llProductInformation;

  /**
   * The rl* fields from rlBackStage to rlWechat are arguments 19 to 35, all RelativeLayout and in
   * alphabetical order. Swapping two of them at a call site compiles and runs silently because
   * they share a type.
   */
  @NonNull
  public final RelativeLayout rlBackStage;

  @NonNull
  public final RelativeLayout rlBreakfastConfig;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlHeart;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlModifyProfile;

  @NonNull
  public final RelativeLayout rlPressure;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlResetPassword;

  @NonNull
  public final RelativeLayout rlSms5;

  @NonNull
  public final RelativeLayout rlStepDistanceConfig;

  @NonNull
  public final RelativeLayout rlStressStageConfig;

  @NonNull
  public final RelativeLayout rlTermsOfUse;

  @NonNull
  public final RelativeLayout rlUnitModify;

  @NonNull
  public final RelativeLayout rlWechat;

  /**
   * relativeLayout4 to relativeLayout15 are arguments 36 to 47. relativeLayout16 to 18 come later,
   * after rlUserRule, as arguments 51 to 53.
   */
  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  /**
   * rlBrandNum, rlUserProtocol and rlUserRule (arguments 48 to 50) sit between the numbered
   * RelativeLayouts rather than with the other rl* fields.
   */
  @NonNull
  public final RelativeLayout rlBrandNum;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final RelativeLayout rlUserRule;

  @NonNull
  public final RelativeLayout relativeLayout16;

  @NonNull
  public final RelativeLayout relativeLayout17;

  @NonNull
  public final RelativeLayout relativeLayout18;

  /**
   * rvBank (argument 54) is one of two RecyclerView fields; the other, recyclerView, is
   * unannotated and passed as argument 103.
   */
  @NonNull
  public final RecyclerView rvBank;

  /**
   * sbMessageCenter is a SuperBanner, while sbRemind and sbWechatPush (arguments 56 and 57) are
   * com.suke.widget SwitchButtons, so the shared sb prefix does not mean a shared type.
   */
  @NonNull
  public final SuperBanner sbMessageCenter;

  @NonNull
  public final SwitchButton sbRemind;

  @NonNull
  public final SwitchButton sbWechatPush;

  /**
   * scrollView1 and svProductInformation are the two ScrollViews, arguments 58 and 59.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ScrollView svProductInformation;

  /**
   * The tv* ThemeTextViews run from tvS5Weeks (argument 60) to tvUserRule (argument 84).
   * tvSelectCity (73) and tvSelectDevice (75) are placed among the tvS* fields, right after
   * tvSCity and tvSHeart.
   */
  @NonNull
  public final ThemeTextView tvS5Weeks;

  @NonNull
  public final ThemeTextView tvS30Days;

  @NonNull
  public final ThemeTextView tvS50km;

  @NonNull
  public final ThemeTextView tvS7Miles;

  @NonNull
  public final ThemeTextView tvS7Weeks;

  @NonNull
  public final ThemeTextView tvS9Miles;

  @NonNull
  public final ThemeTextView tvS9Weeks;

  @NonNull
  public final ThemeTextView tvSAboutUs;

  @NonNull
  public final ThemeTextView tvSBackStage;

  @NonNull
  public final ThemeTextView tvSBrandNum;

  @NonNull
  public final ThemeTextView tvSBreakfastConfig;

  @NonNull
  public final ThemeTextView tvSChangePassword;

  @NonNull
  public final ThemeTextView tvSCity;

  @NonNull
  public final ThemeTextView tvSelectCity;

  @NonNull
  public final ThemeTextView tvSHeart;

  @NonNull
  public final ThemeTextView tvSelectDevice;

  @NonNull
  public final ThemeTextView tvSLoginOut;

  @NonNull
  public final ThemeTextView tvSPressure;

  @NonNull
  public final ThemeTextView tvSStepDistanceConfig;

  @NonNull
  public final ThemeTextView tvSStressStageConfig;

  @NonNull
  public final ThemeTextView tvSTrain;

  @NonNull
  public final ThemeTextView tvSUnit;

  @NonNull
  public final ThemeTextView tvSavoice;

  @NonNull
  public final ThemeTextView tvUserProtocol;

  @NonNull
  public final ThemeTextView tvUserRule;

  @NonNull
  public final ThemeTextView textView1;

  @NonNull
  public final ThemeTextView textView2;

  @NonNull
  public final ThemeTextView textView3;

  @NonNull
  public final ThemeTextView textView4;

  @NonNull
  public final ThemeTextView textView5;

  @NonNull
  public final ThemeTextView textView6;

  @NonNull
  public final ThemeTextView textView7;

  @NonNull
  public final ThemeTextView textView8;

  @NonNull
  public final ThemeTextView textView9;

  @NonNull
  public final ThemeTextView textView10;

  @NonNull
  public final ThemeTextView textView11;

  @NonNull
  public final ThemeTextView textView12;
  // The rows of the standard settings list and the two health switches (found by id).
  public final android.widget.LinearLayout relativeLayout19;
  public final android.widget.LinearLayout relativeLayout20;
  public final android.widget.LinearLayout relativeLayout21;
  public final android.widget.LinearLayout relativeLayout23;
  public final android.widget.LinearLayout relativeLayout24;
  public final android.widget.LinearLayout relativeLayout25;
  public final android.widget.LinearLayout relativeLayout26;
  public final android.widget.LinearLayout relativeLayout27;
  public final android.widget.LinearLayout relativeLayout30;
  public final android.widget.LinearLayout relativeLayout36;
  public final android.widget.LinearLayout relativeLayout37;
  public final android.widget.LinearLayout relativeLayout38;
  /**
   * switchButton1 and switchButton2 are typed CompoundButton, so only the CompoundButton API is
   * available through them, and the views with those ids must be CompoundButtons.
   */
  public final android.widget.CompoundButton switchButton1;
  public final android.widget.CompoundButton switchButton2;
  public final android.widget.LinearLayout toolbarCommonBinding;
  /**
   * superBanner is a second SuperBanner next to sbMessageCenter; each holds whatever its own
   * argument supplies (98 here, 55 there).
   */
  public final com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner;
  /**
   * The themeTextView fields are not in numeric order: 5 and 6 come first, then 3 and 4 after
   * imageView3 and recyclerView, then 8, 9 and 10 to 39. The parameter list follows the same
   * order.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView5;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView6;
  /**
   * imageView3 is argument 101, well apart from imageView1 and imageView2 (12 and 13).
   */
  public final android.widget.ImageView imageView3;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView3;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView4;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView8;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView9;
  /**
   * relativeLayout22 and the next seven fields are LinearLayouts passed as arguments 107 to 114 in
   * the order 22, 28, 31, 33, 34, 35, 29, 32. Numbers 19 to 21, 23 to 27, 30 and 36 to 38 are
   * instead found by id in the constructor.
   */
  public final android.widget.LinearLayout relativeLayout22;
  public final android.widget.LinearLayout relativeLayout28;
  public final android.widget.LinearLayout relativeLayout31;
  public final android.widget.LinearLayout relativeLayout33;
  public final android.widget.LinearLayout relativeLayout34;
  public final android.widget.LinearLayout relativeLayout35;
  public final android.widget.LinearLayout relativeLayout29;
  public final android.widget.LinearLayout relativeLayout32;
  /**
   * themeTextView10 to themeTextView39 are 30 consecutive arguments, 115 to 144.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView10;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView11;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView12;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView13;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView14;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView15;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView16;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView17;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView18;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView19;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView20;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView21;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView22;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView23;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView24;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView25;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView26;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView27;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView28;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView29;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView30;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView31;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView32;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView33;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView34;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView35;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView36;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView37;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView38;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView39;
  /**
   * linearLayout2, linearLayout3 and cardView7 are arguments 145 to 147.
   */
  public final android.widget.LinearLayout linearLayout2;
  public final android.widget.LinearLayout linearLayout3;
  public final androidx.cardview.widget.CardView cardView7;
  /**
   * Despite their names, themeTextView1 and themeTextView2 are LinearLayouts and the last two
   * arguments (148 and 149), so calling text methods on them does not compile.
   */
  public final android.widget.LinearLayout themeTextView1;
  public final android.widget.LinearLayout themeTextView2;

  /**
   * Stores each argument in the field of the same name, then resolves the 14 id-based fields from
   * _root. The 149 parameters plus this use 150 of the JVM's 255 parameter slots. Because many
   * parameters share a type, a misordered call among same-typed arguments is not caught by the
   * compiler.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root,
      CardView cardView1, CardView cardView2, RelativeLayout relativeLayout1, CardView cardView3,
      CardView cardView4, RelativeLayout relativeLayout2, CardView cardView5,
      RelativeLayout relativeLayout3, CardView cardView6, ImageView imageView1,
      ImageView imageView2, ToolbarCommonBinding includeToolbar, LinearLayout linearLayout1,
      ImageView iv300Version, LinearLayout llButton, LinearLayout llProductInformation,
      RelativeLayout rlBackStage, RelativeLayout rlBreakfastConfig,
      RelativeLayout rlChangePassword, RelativeLayout rlCheckUpdate, RelativeLayout rlCity,
      RelativeLayout rlHeart, RelativeLayout rlLoginOut, RelativeLayout rlModifyProfile,
      RelativeLayout rlPressure, RelativeLayout rlPrivacyPolicy, RelativeLayout rlResetPassword,
      RelativeLayout rlSms5, RelativeLayout rlStepDistanceConfig,
      RelativeLayout rlStressStageConfig, RelativeLayout rlTermsOfUse,
      RelativeLayout rlUnitModify, RelativeLayout rlWechat, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
      RelativeLayout relativeLayout7, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, RelativeLayout relativeLayout10,
      RelativeLayout relativeLayout11, RelativeLayout relativeLayout12,
      RelativeLayout relativeLayout13, RelativeLayout relativeLayout14,
      RelativeLayout relativeLayout15, RelativeLayout rlBrandNum,
      RelativeLayout rlUserProtocol, RelativeLayout rlUserRule, RelativeLayout relativeLayout16,
      RelativeLayout relativeLayout17, RelativeLayout relativeLayout18, RecyclerView rvBank,
      SuperBanner sbMessageCenter, SwitchButton sbRemind, SwitchButton sbWechatPush,
      ScrollView scrollView1, ScrollView svProductInformation, ThemeTextView tvS5Weeks,
      ThemeTextView tvS30Days, ThemeTextView tvS50km, ThemeTextView tvS7Miles,
      ThemeTextView tvS7Weeks, ThemeTextView tvS9Miles, ThemeTextView tvS9Weeks,
      ThemeTextView tvSAboutUs, ThemeTextView tvSBackStage, ThemeTextView tvSBrandNum,
      ThemeTextView tvSBreakfastConfig, ThemeTextView tvSChangePassword, ThemeTextView tvSCity,
      ThemeTextView tvSelectCity, ThemeTextView tvSHeart, ThemeTextView tvSelectDevice,
      ThemeTextView tvSLoginOut, ThemeTextView tvSPressure, ThemeTextView tvSStepDistanceConfig,
      ThemeTextView tvSStressStageConfig, ThemeTextView tvSTrain, ThemeTextView tvSUnit,
      ThemeTextView tvSavoice, ThemeTextView tvUserProtocol, ThemeTextView tvUserRule,
      ThemeTextView textView1, ThemeTextView textView2, ThemeTextView textView3,
      ThemeTextView textView4, ThemeTextView textView5, ThemeTextView textView6,
      ThemeTextView textView7, ThemeTextView textView8, ThemeTextView textView9,
      ThemeTextView textView10, ThemeTextView textView11, ThemeTextView textView12, android.widget.LinearLayout toolbarCommonBinding, com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView5, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView6, android.widget.ImageView imageView3, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView3, androidx.recyclerview.widget.RecyclerView recyclerView, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView4, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView8, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView9, android.widget.LinearLayout relativeLayout22, android.widget.LinearLayout relativeLayout28, android.widget.LinearLayout relativeLayout31, android.widget.LinearLayout relativeLayout33, android.widget.LinearLayout relativeLayout34, android.widget.LinearLayout relativeLayout35, android.widget.LinearLayout relativeLayout29, android.widget.LinearLayout relativeLayout32, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView10, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView11, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView12, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView13, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView14, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView15, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView16, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView17, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView18, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView19, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView20, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView21, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView22, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView23, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView24, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView25, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView26, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView27, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView28, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView29, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView30, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView31, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView32, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView33, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView34, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView35, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView36, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView37, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView38, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView39, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, androidx.cardview.widget.CardView cardView7, android.widget.LinearLayout themeTextView1, android.widget.LinearLayout themeTextView2) {
    // 1 is the local field count passed to ViewDataBinding; it reserves one slot for an observed
    // object.
    super(_bindingComponent, _root, 1);
    // Assignments follow declaration order. No argument is checked for null, so a null argument
    // leaves its field null even where the field is @NonNull.
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.relativeLayout1 = relativeLayout1;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.relativeLayout2 = relativeLayout2;
    this.cardView5 = cardView5;
    this.relativeLayout3 = relativeLayout3;
    this.cardView6 = cardView6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.includeToolbar = includeToolbar;
    this.linearLayout1 = linearLayout1;
    this.iv300Version = iv300Version;
    this.llButton = llButton;
    this.llProductInformation = llProductInformation;
    this.rlBackStage = rlBackStage;
    this.rlBreakfastConfig = rlBreakfastConfig;
    this.rlChangePassword = rlChangePassword;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlCity = rlCity;
    this.rlHeart = rlHeart;
    this.rlLoginOut = rlLoginOut;
    this.rlModifyProfile = rlModifyProfile;
    this.rlPressure = rlPressure;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlResetPassword = rlResetPassword;
    this.rlSms5 = rlSms5;
    this.rlStepDistanceConfig = rlStepDistanceConfig;
    this.rlStressStageConfig = rlStressStageConfig;
    this.rlTermsOfUse = rlTermsOfUse;
    this.rlUnitModify = rlUnitModify;
    this.rlWechat = rlWechat;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.relativeLayout14 = relativeLayout14;
    this.relativeLayout15 = relativeLayout15;
    this.rlBrandNum = rlBrandNum;
    this.rlUserProtocol = rlUserProtocol;
    this.rlUserRule = rlUserRule;
    this.relativeLayout16 = relativeLayout16;
    this.relativeLayout17 = relativeLayout17;
    this.relativeLayout18 = relativeLayout18;
    this.rvBank = rvBank;
    this.sbMessageCenter = sbMessageCenter;
    this.sbRemind = sbRemind;
    this.sbWechatPush = sbWechatPush;
    this.scrollView1 = scrollView1;
    this.svProductInformation = svProductInformation;
    this.tvS5Weeks = tvS5Weeks;
    this.tvS30Days = tvS30Days;
    this.tvS50km = tvS50km;
    this.tvS7Miles = tvS7Miles;
    this.tvS7Weeks = tvS7Weeks;
    this.tvS9Miles = tvS9Miles;
    this.tvS9Weeks = tvS9Weeks;
    this.tvSAboutUs = tvSAboutUs;
    this.tvSBackStage = tvSBackStage;
    this.tvSBrandNum = tvSBrandNum;
    this.tvSBreakfastConfig = tvSBreakfastConfig;
    this.tvSChangePassword = tvSChangePassword;
    this.tvSCity = tvSCity;
    this.tvSelectCity = tvSelectCity;
    this.tvSHeart = tvSHeart;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSLoginOut = tvSLoginOut;
    this.tvSPressure = tvSPressure;
    this.tvSStepDistanceConfig = tvSStepDistanceConfig;
    this.tvSStressStageConfig = tvSStressStageConfig;
    this.tvSTrain = tvSTrain;
    this.tvSUnit = tvSUnit;
    this.tvSavoice = tvSavoice;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserRule = tvUserRule;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    // Assigns the unannotated fields from arguments 97 to 149, in order.
    this.toolbarCommonBinding = toolbarCommonBinding;
    this.superBanner = superBanner;
    this.themeTextView5 = themeTextView5;
    this.themeTextView6 = themeTextView6;
    this.imageView3 = imageView3;
    this.themeTextView3 = themeTextView3;
    this.recyclerView = recyclerView;
    this.themeTextView4 = themeTextView4;
    this.themeTextView8 = themeTextView8;
    this.themeTextView9 = themeTextView9;
    this.relativeLayout22 = relativeLayout22;
    this.relativeLayout28 = relativeLayout28;
    this.relativeLayout31 = relativeLayout31;
    this.relativeLayout33 = relativeLayout33;
    this.relativeLayout34 = relativeLayout34;
    this.relativeLayout35 = relativeLayout35;
    this.relativeLayout29 = relativeLayout29;
    this.relativeLayout32 = relativeLayout32;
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
    this.themeTextView22 = themeTextView22;
    this.themeTextView23 = themeTextView23;
    this.themeTextView24 = themeTextView24;
    this.themeTextView25 = themeTextView25;
    this.themeTextView26 = themeTextView26;
    this.themeTextView27 = themeTextView27;
    this.themeTextView28 = themeTextView28;
    this.themeTextView29 = themeTextView29;
    this.themeTextView30 = themeTextView30;
    this.themeTextView31 = themeTextView31;
    this.themeTextView32 = themeTextView32;
    this.themeTextView33 = themeTextView33;
    this.themeTextView34 = themeTextView34;
    this.themeTextView35 = themeTextView35;
    this.themeTextView36 = themeTextView36;
    this.themeTextView37 = themeTextView37;
    this.themeTextView38 = themeTextView38;
    this.themeTextView39 = themeTextView39;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.cardView7 = cardView7;
    this.themeTextView1 = themeTextView1;
    this.themeTextView2 = themeTextView2;
    // Lookups run only after every argument field is set, and each searches _root and its
    // descendants by id. A null _root makes this call throw NullPointerException, and an id with
    // no matching view leaves its field null.
    this.relativeLayout19 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout19);
    this.relativeLayout20 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout20);
    this.relativeLayout21 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout21);
    this.relativeLayout23 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout23);
    this.relativeLayout24 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout24);
    this.relativeLayout25 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout25);
    this.relativeLayout26 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout26);
    this.relativeLayout27 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout27);
    this.relativeLayout30 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout30);
    this.relativeLayout36 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout36);
    this.relativeLayout37 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout37);
    this.relativeLayout38 = _root.findViewById(com.dradanor.orunningplus.R.id.relative_layout38);
    // The two switch lookups run last, each cast to CompoundButton when assigned.
    this.switchButton1 = _root.findViewById(com.dradanor.orunningplus.R.id.switch_button1);
    this.switchButton2 = _root.findViewById(com.dradanor.orunningplus.R.id.switch_button2);
  }
}
