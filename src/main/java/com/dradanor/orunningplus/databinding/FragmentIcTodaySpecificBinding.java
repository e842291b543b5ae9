/*
 * Declares an abstract data-binding class that holds one public final reference per view of a
 * layout and nothing else. Its single constructor takes the binding component, the root view and
 * every view as positional arguments. It forwards the first two to ViewDataBinding with no
 * observable-field slots and stores each view in the field of the same name. None of
 * ViewDataBinding's abstract methods, such as executeBindings or invalidateAll, are defined here,
 * so a concrete subclass must supply them along with the views. Once the object is built, callers
 * read the fields directly to reach the views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it implements none of ViewDataBinding's abstract methods, so only a subclass
 * instance can exist, and that subclass must pass every view to the constructor.
 */
public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {

    /**
     * The six CardView fields hold androidx CardView instances. Like every field in this class,
     * each is assigned once in the constructor and cannot be replaced afterwards, so pointing at a
     * different view means building a new binding.
     */
    public final CardView cardView1;
    public final CardView cardView2;
    public final CardView cardView3;
    public final CardView cardView4;
    public final CardView cardView5;
    public final CardView cardView6;
    /**
     * DateSelectView is the app's own view.dateView class. This class only keeps the reference and
     * calls nothing on it.
     */
    public final DateSelectView dateSelectView;
    /**
     * Plain framework ImageView and LinearLayout types, so callers get only the framework API
     * through these fields unless they cast.
     */
    public final ImageView imageView1;
    public final LinearLayout linearLayout1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library imported above, an
     * ImageView subclass, and it is kept as its own type rather than widened.
     */
    public final CircleImageView circleImageView;
    /**
     * Declared as HomeLinChartLayout from the app's icTodaySpecific.linChart package, which is the
     * same class used, fully qualified, for the later sleepChart field.
     */
    public final HomeLinChartLayout linearLayout16;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    /**
     * ProgressCircle is the app's view.homeProgress class. stepProgress further down has the same
     * type, spelled fully qualified.
     */
    public final ProgressCircle progressCircle;
    /**
     * relativeLayout1 to relativeLayout10 are RelativeLayouts, with the RecyclerView field
     * declared between the ninth and tenth. The constructor's parameter list keeps that same
     * interleaving, which matters because arguments are matched by position.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    /**
     * androidx RecyclerView. Nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout10;
    /**
     * SuperBanner is the app's view.superbanner class, also the type of bannerView below.
     */
    public final SuperBanner superBanner;
    /**
     * ClassicsHeader and SmartRefreshLayout come from the scwang smart refresh library imported
     * above. refreshHeader and refreshLayout below have the same two types, written fully
     * qualified.
     */
    public final ClassicsHeader classicsHeader;
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * The only field of type ScrollView in this class.
     */
    public final ScrollView scrollView;
    /**
     * toolbarTextView1 and toolbarTextView2 are the only ToolbarTextView fields. The first sits
     * before themeTextView1 and the second after themeTextView2, and the constructor repeats that
     * order.
     */
    public final ToolbarTextView toolbarTextView1;
    /**
     * themeTextView1 to themeTextView35 all share the ThemeTextView type from view.them. Swapping
     * two of them in a constructor call still compiles, but each field then points at the other
     * view.
     */
    public final ThemeTextView themeTextView1;
    public final ThemeTextView themeTextView2;
    public final ToolbarTextView toolbarTextView2;
    public final ThemeTextView themeTextView3;
    public final ThemeTextView themeTextView4;
    public final ThemeTextView themeTextView5;
    public final ThemeTextView themeTextView6;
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
    public final ThemeTextView themeTextView22;
    public final ThemeTextView themeTextView23;
    public final ThemeTextView themeTextView24;
    public final ThemeTextView themeTextView25;
    public final ThemeTextView themeTextView26;
    public final ThemeTextView themeTextView27;
    public final ThemeTextView themeTextView28;
    public final ThemeTextView themeTextView29;
    public final ThemeTextView themeTextView30;
    public final ThemeTextView themeTextView31;
    public final ThemeTextView themeTextView32;
    public final ThemeTextView themeTextView33;
    public final ThemeTextView themeTextView34;
    public final ThemeTextView themeTextView35;
    /**
     * From here to the end, types are written fully qualified.
     * com.dradanor.orunningplus.view.them.ThemeTextView is the same class as the imported
     * ThemeTextView, so these fields have exactly the type of themeTextView1 to 35.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDayTimeHour;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDayTimeMinute;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDayUseTimeHour;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDayUseTimeMinute;
    /**
     * android.widget.LinearLayout is the same LinearLayout imported above. heartCard, statsCard
     * and fourthCard are declared as LinearLayout, not CardView, so CardView methods need a cast
     * on them.
     */
    public final android.widget.LinearLayout heartCard;
    public final android.widget.LinearLayout statsCard;
    public final android.widget.LinearLayout fourthCard;
    /**
     * toolbarIcon is a plain android.widget.ImageView, as are connectedIcon and connectStateIcon
     * further down.
     */
    public final android.widget.ImageView toolbarIcon;
    /**
     * A second pair of refresh-library fields. Nothing here requires them to differ from
     * smartRefreshLayout and classicsHeader, because the constructor stores whatever it is given.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
    /**
     * firstEntry to fifthEntry plus detailEntry are six LinearLayouts. detailEntry's parameter
     * sits between thirdEntry and fourthEntry, so listing them in numeric order at a call site
     * would misplace it.
     */
    public final android.widget.LinearLayout firstEntry;
    public final android.widget.LinearLayout secondEntry;
    public final android.widget.LinearLayout thirdEntry;
    public final android.widget.LinearLayout detailEntry;
    public final android.widget.LinearLayout fourthEntry;
    public final android.widget.LinearLayout fifthEntry;
    public final android.widget.LinearLayout sportCard;
    /**
     * batteryText is a ThemeTextView like most text fields below. This class holds only the
     * reference and never sets its text.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView batteryText;
    public final android.widget.LinearLayout navBackground;
    /**
     * The cell fields are declared as second, third, fourth, fifth, then first, with sleepChart
     * between third and fourth, and the constructor parameters keep this exact order.
     */
    public final android.widget.LinearLayout cellSecond;
    public final android.widget.LinearLayout cellThird;
    /**
     * The second HomeLinChartLayout field, after linearLayout16.
     */
    public final com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout sleepChart;
    public final android.widget.LinearLayout cellFourth;
    public final android.widget.LinearLayout cellFifth;
    public final android.widget.LinearLayout cellFirst;
    /**
     * labelFirst to labelEleventh are ThemeTextViews, but labelEleventh comes first here and
     * tempStateText sits between labelEighth and labelNinth. Positional callers must follow the
     * declared order, not the numbering.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelEleventh;
    public final com.dradanor.orunningplus.view.them.ThemeTextView heartValueText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView heartTimeText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView hintText;
    /**
     * The stat label fields also come out of numeric order: second and first here, then later
     * fifth, sixth, third and fourth.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView statSecondLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statFirstLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tempTimeText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tempValueText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelFirst;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelSecond;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelThird;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelFourth;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelFifth;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelSixth;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelSeventh;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelEighth;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tempStateText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelNinth;
    public final com.dradanor.orunningplus.view.them.ThemeTextView labelTenth;
    public final com.dradanor.orunningplus.view.them.ThemeTextView heartZoneText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statFifthLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statSixthLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statThirdLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statFourthLabel;
    /**
     * deviceNameText and navTitle are ThemeTextViews, the same type as the label fields around
     * them.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView deviceNameText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView navTitle;
    /**
     * contentBackground and headerBackground, like navBackground above, are LinearLayouts.
     */
    public final android.widget.LinearLayout contentBackground;
    public final android.widget.LinearLayout headerBackground;
    public final android.widget.ImageView connectedIcon;
    public final android.widget.ImageView connectStateIcon;
    /**
     * stepProgress shares the ProgressCircle type with the progressCircle field.
     */
    public final com.dradanor.orunningplus.view.homeProgress.ProgressCircle stepProgress;
    /**
     * sleepEmptyView and offlinePanel are LinearLayouts, and this class never changes their
     * visibility.
     */
    public final android.widget.LinearLayout sleepEmptyView;
    public final com.dradanor.orunningplus.view.them.ThemeTextView sleepDateText;
    public final android.widget.LinearLayout offlinePanel;
    /**
     * The six stat value fields run fourth, first, third, fifth, second, sixth. Pairing each with
     * its label field has to go by name, because neither list is in numeric order.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView statFourthValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statFirstValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statThirdValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statFifthValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statSecondValue;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statSixthValue;
    /**
     * bannerView is the second SuperBanner field and sportRecycler the second RecyclerView, after
     * superBanner and recyclerView.
     */
    public final com.dradanor.orunningplus.view.superbanner.SuperBanner bannerView;
    public final androidx.recyclerview.widget.RecyclerView sportRecycler;
    /**
     * Three unit fields, declared in numeric order, each a ThemeTextView.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView statUnitFirst;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statUnitSecond;
    public final com.dradanor.orunningplus.view.them.ThemeTextView statUnitThird;
    /**
     * syncView is a LinearLayout. The ThemeTextViews after it, tvTotalMinute through tvTotalLabel,
     * end the list and are also the last constructor parameters.
     */
    public final android.widget.LinearLayout syncView;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvTotalMinute;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvHourUnit;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinuteUnit;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvStartTime;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvEndTime;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvStartLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvEndLabel;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvChartTitle;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvTotalLabel;

    /**
     * Parameters are positional and must match the field declaration order exactly. Because many
     * share a type, the compiler catches only a wrong count or a type mismatch, not two same-typed
     * views swapped. Nothing is null-checked, so each field holds exactly what was passed.
     */
    public FragmentIcTodaySpecificBinding(Object _bindingComponent, View _root
        , CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6
        , DateSelectView dateSelectView, ImageView imageView1, LinearLayout linearLayout1, ImageView imageView2
        , ImageView imageView3, ImageView imageView4, CircleImageView circleImageView, HomeLinChartLayout linearLayout16
        , LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ProgressCircle progressCircle
        , RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3
        , RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6
        , RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9
        , RecyclerView recyclerView, RelativeLayout relativeLayout10, SuperBanner superBanner
        , ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, ScrollView scrollView
        , ToolbarTextView toolbarTextView1, ThemeTextView themeTextView1, ThemeTextView themeTextView2
        , ToolbarTextView toolbarTextView2, ThemeTextView themeTextView3, ThemeTextView themeTextView4
        , ThemeTextView themeTextView5, ThemeTextView themeTextView6, ThemeTextView themeTextView7
        , ThemeTextView themeTextView8, ThemeTextView themeTextView9, ThemeTextView themeTextView10
        , ThemeTextView themeTextView11, ThemeTextView themeTextView12, ThemeTextView themeTextView13
        , ThemeTextView themeTextView14, ThemeTextView themeTextView15, ThemeTextView themeTextView16
        , ThemeTextView themeTextView17, ThemeTextView themeTextView18, ThemeTextView themeTextView19
        , ThemeTextView themeTextView20, ThemeTextView themeTextView21, ThemeTextView themeTextView22
        , ThemeTextView themeTextView23, ThemeTextView themeTextView24, ThemeTextView themeTextView25
        , ThemeTextView themeTextView26, ThemeTextView themeTextView27, ThemeTextView themeTextView28
        , ThemeTextView themeTextView29, ThemeTextView themeTextView30, ThemeTextView themeTextView31
        , ThemeTextView themeTextView32, ThemeTextView themeTextView33, ThemeTextView themeTextView34
        , ThemeTextView themeTextView35, com.dradanor.orunningplus.view.them.ThemeTextView tvDayTimeHour, com.dradanor.orunningplus.view.them.ThemeTextView tvDayTimeMinute, com.dradanor.orunningplus.view.them.ThemeTextView tvDayUseTimeHour, com.dradanor.orunningplus.view.them.ThemeTextView tvDayUseTimeMinute, android.widget.LinearLayout heartCard, android.widget.LinearLayout statsCard, android.widget.LinearLayout fourthCard, android.widget.ImageView toolbarIcon, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.scwang.smart.refresh.header.ClassicsHeader refreshHeader, android.widget.LinearLayout firstEntry, android.widget.LinearLayout secondEntry, android.widget.LinearLayout thirdEntry, android.widget.LinearLayout detailEntry, android.widget.LinearLayout fourthEntry, android.widget.LinearLayout fifthEntry, android.widget.LinearLayout sportCard, com.dradanor.orunningplus.view.them.ThemeTextView batteryText, android.widget.LinearLayout navBackground, android.widget.LinearLayout cellSecond, android.widget.LinearLayout cellThird, com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout sleepChart, android.widget.LinearLayout cellFourth, android.widget.LinearLayout cellFifth, android.widget.LinearLayout cellFirst, com.dradanor.orunningplus.view.them.ThemeTextView labelEleventh, com.dradanor.orunningplus.view.them.ThemeTextView heartValueText, com.dradanor.orunningplus.view.them.ThemeTextView heartTimeText, com.dradanor.orunningplus.view.them.ThemeTextView hintText, com.dradanor.orunningplus.view.them.ThemeTextView statSecondLabel, com.dradanor.orunningplus.view.them.ThemeTextView statFirstLabel, com.dradanor.orunningplus.view.them.ThemeTextView tempTimeText, com.dradanor.orunningplus.view.them.ThemeTextView tempValueText, com.dradanor.orunningplus.view.them.ThemeTextView labelFirst, com.dradanor.orunningplus.view.them.ThemeTextView labelSecond, com.dradanor.orunningplus.view.them.ThemeTextView labelThird, com.dradanor.orunningplus.view.them.ThemeTextView labelFourth, com.dradanor.orunningplus.view.them.ThemeTextView labelFifth, com.dradanor.orunningplus.view.them.ThemeTextView labelSixth, com.dradanor.orunningplus.view.them.ThemeTextView labelSeventh, com.dradanor.orunningplus.view.them.ThemeTextView labelEighth, com.dradanor.orunningplus.view.them.ThemeTextView tempStateText, com.dradanor.orunningplus.view.them.ThemeTextView labelNinth, com.dradanor.orunningplus.view.them.ThemeTextView labelTenth, com.dradanor.orunningplus.view.them.ThemeTextView heartZoneText, com.dradanor.orunningplus.view.them.ThemeTextView statFifthLabel, com.dradanor.orunningplus.view.them.ThemeTextView statSixthLabel, com.dradanor.orunningplus.view.them.ThemeTextView statThirdLabel, com.dradanor.orunningplus.view.them.ThemeTextView statFourthLabel, com.dradanor.orunningplus.view.them.ThemeTextView deviceNameText, com.dradanor.orunningplus.view.them.ThemeTextView navTitle, android.widget.LinearLayout contentBackground, android.widget.LinearLayout headerBackground, android.widget.ImageView connectedIcon, android.widget.ImageView connectStateIcon, com.dradanor.orunningplus.view.homeProgress.ProgressCircle stepProgress, android.widget.LinearLayout sleepEmptyView, com.dradanor.orunningplus.view.them.ThemeTextView sleepDateText, android.widget.LinearLayout offlinePanel, com.dradanor.orunningplus.view.them.ThemeTextView statFourthValue, com.dradanor.orunningplus.view.them.ThemeTextView statFirstValue, com.dradanor.orunningplus.view.them.ThemeTextView statThirdValue, com.dradanor.orunningplus.view.them.ThemeTextView statFifthValue, com.dradanor.orunningplus.view.them.ThemeTextView statSecondValue, com.dradanor.orunningplus.view.them.ThemeTextView statSixthValue, com.dradanor.orunningplus.view.superbanner.SuperBanner bannerView, androidx.recyclerview.widget.RecyclerView sportRecycler, com.dradanor.orunningplus.view.them.ThemeTextView statUnitFirst, com.dradanor.orunningplus.view.them.ThemeTextView statUnitSecond, com.dradanor.orunningplus.view.them.ThemeTextView statUnitThird, android.widget.LinearLayout syncView, com.dradanor.orunningplus.view.them.ThemeTextView tvTotalMinute, com.dradanor.orunningplus.view.them.ThemeTextView tvHourUnit, com.dradanor.orunningplus.view.them.ThemeTextView tvMinuteUnit, com.dradanor.orunningplus.view.them.ThemeTextView tvStartTime, com.dradanor.orunningplus.view.them.ThemeTextView tvEndTime, com.dradanor.orunningplus.view.them.ThemeTextView tvStartLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvEndLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvChartTitle, com.dradanor.orunningplus.view.them.ThemeTextView tvTotalLabel) {
        // _bindingComponent is typed Object here and handed unchanged to ViewDataBinding together
        // with the root. The third argument is the number of observable local-field slots
        // ViewDataBinding reserves, and 0 reserves none.
        super(_bindingComponent, _root, 0);
        // Each line copies one parameter into the field of the same name. The order of these
        // assignments has no effect, because none of them reads another field.
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.dateSelectView = dateSelectView;
        this.imageView1 = imageView1;
        this.linearLayout1 = linearLayout1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.circleImageView = circleImageView;
        // linearLayout16 receives a HomeLinChartLayout, matching its declared type rather than
        // LinearLayout.
        this.linearLayout16 = linearLayout16;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.progressCircle = progressCircle;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.recyclerView = recyclerView;
        this.relativeLayout10 = relativeLayout10;
        this.superBanner = superBanner;
        this.classicsHeader = classicsHeader;
        // smartRefreshLayout and classicsHeader are stored here, separately from refreshLayout and
        // refreshHeader assigned further down.
        this.smartRefreshLayout = smartRefreshLayout;
        this.scrollView = scrollView;
        this.toolbarTextView1 = toolbarTextView1;
        this.themeTextView1 = themeTextView1;
        this.themeTextView2 = themeTextView2;
        this.toolbarTextView2 = toolbarTextView2;
        this.themeTextView3 = themeTextView3;
        this.themeTextView4 = themeTextView4;
        this.themeTextView5 = themeTextView5;
        this.themeTextView6 = themeTextView6;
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
        this.tvDayTimeHour = tvDayTimeHour;
        this.tvDayTimeMinute = tvDayTimeMinute;
        this.tvDayUseTimeHour = tvDayUseTimeHour;
        this.tvDayUseTimeMinute = tvDayUseTimeMinute;
        this.heartCard = heartCard;
        this.statsCard = statsCard;
        this.fourthCard = fourthCard;
        this.toolbarIcon = toolbarIcon;
        // refreshLayout and refreshHeader are filled from their own parameters, independent of the
        // earlier smartRefreshLayout and classicsHeader assignments.
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.detailEntry = detailEntry;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.sportCard = sportCard;
        this.batteryText = batteryText;
        this.navBackground = navBackground;
        this.cellSecond = cellSecond;
        this.cellThird = cellThird;
        this.sleepChart = sleepChart;
        this.cellFourth = cellFourth;
        this.cellFifth = cellFifth;
        this.cellFirst = cellFirst;
        this.labelEleventh = labelEleventh;
        this.heartValueText = heartValueText;
        this.heartTimeText = heartTimeText;
        this.hintText = hintText;
        this.statSecondLabel = statSecondLabel;
        this.statFirstLabel = statFirstLabel;
        this.tempTimeText = tempTimeText;
        this.tempValueText = tempValueText;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.tempStateText = tempStateText;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.heartZoneText = heartZoneText;
        this.statFifthLabel = statFifthLabel;
        this.statSixthLabel = statSixthLabel;
        this.statThirdLabel = statThirdLabel;
        this.statFourthLabel = statFourthLabel;
        this.deviceNameText = deviceNameText;
        this.navTitle = navTitle;
        this.contentBackground = contentBackground;
        this.headerBackground = headerBackground;
        this.connectedIcon = connectedIcon;
        this.connectStateIcon = connectStateIcon;
        // stepProgress is stored separately from progressCircle, even though both are
        // ProgressCircle.
        this.stepProgress = stepProgress;
        this.sleepEmptyView = sleepEmptyView;
        this.sleepDateText = sleepDateText;
        this.offlinePanel = offlinePanel;
        this.statFourthValue = statFourthValue;
        this.statFirstValue = statFirstValue;
        this.statThirdValue = statThirdValue;
        this.statFifthValue = statFifthValue;
        this.statSecondValue = statSecondValue;
        this.statSixthValue = statSixthValue;
        this.bannerView = bannerView;
        this.sportRecycler = sportRecycler;
        this.statUnitFirst = statUnitFirst;
        this.statUnitSecond = statUnitSecond;
        this.statUnitThird = statUnitThird;
        this.syncView = syncView;
        this.tvTotalMinute = tvTotalMinute;
        this.tvHourUnit = tvHourUnit;
        this.tvMinuteUnit = tvMinuteUnit;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvStartLabel = tvStartLabel;
        this.tvEndLabel = tvEndLabel;
        this.tvChartTitle = tvChartTitle;
        // Java requires each final field to be assigned exactly once before the constructor
        // completes, so adding a field means adding both a parameter in the matching position and
        // an assignment here.
        this.tvTotalLabel = tvTotalLabel;
    }
}
