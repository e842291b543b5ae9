/*
 * Binds the settings screen's inflated view tree to typed fields, with an included toolbar as the
 * only nested binding. The static block fills two shared tables. One maps the toolbar include to
 * slot 31 and the other maps 189 view ids to slots 32 to 220 of a 221-element array. The public
 * constructor has the library walk the tree once to fill that array, and the private constructor
 * casts each slot to its widget type, passes them to the superclass, clears binding tags and
 * requests the first rebind. The rebind methods share one lock-guarded word, mDirtyFlags, and each
 * of them checks or forwards to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * Its own state is the dirty-flag word plus the link to the toolbar binding made in the
 * constructor. It evaluates no binding expressions of its own, so its overrides of the library's
 * rebind hooks mostly reset flags and delegate to the toolbar.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Built once in the static block when the class is initialised, and shared by every instance.
     * The constructor only reads it. Its size of 221 must agree with the count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes. A SparseIntArray keeps its keys sorted and
     * finds them by binary search, so each lookup during tree mapping costs O(log n) over the 189
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 221 slots, one per tracked view. Slot 0 is the root, slots 1 to 30 are
        // views found by their binding tag, slot 31 is the included toolbar, and slots 32 to 220
        // are views found by their view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(221);
        // Index 0 says the include sits in the layout whose root fills slot 0. The three parallel
        // arrays give the include's layout name, the slot that receives its binding, and the
        // layout resource used to create that binding. They must keep equal length and matching
        // positions, so a second include means appending to all three in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {31},
            new int[] {LayoutIds.toolbar_common});
        // This maps each view id to its fixed slot in the bindings array. Every slot here must be
        // unique and lie in 32..220. Reusing a slot makes two fields share one view, and the cast
        // in the constructor then fails or binds the wrong view.
        sViewsWithIds = new SparseIntArray();
        // The id-mapped slots start at 32, right after the toolbar's slot 31, so the tag-found
        // slots 0 to 31 and the id-found slots 32 to 220 never overlap.
        sViewsWithIds.put(ViewIds.cv_setting_banner, 32);
        sViewsWithIds.put(ViewIds.sb_banner, 33);
        sViewsWithIds.put(ViewIds.indicator_ly, 34);
        sViewsWithIds.put(ViewIds.ll_setting_disconn, 35);
        sViewsWithIds.put(ViewIds.rl_setting_disconn, 36);
        sViewsWithIds.put(ViewIds.tv_setting, 37);
        sViewsWithIds.put(ViewIds.rl_setting_conn_ic, 38);
        sViewsWithIds.put(ViewIds.iv_setting_conn_ic, 39);
        sViewsWithIds.put(ViewIds.img_setting_permission_ic, 40);
        sViewsWithIds.put(ViewIds.tv_conn_ic, 41);
        sViewsWithIds.put(ViewIds.tv_last_sync_ic, 42);
        sViewsWithIds.put(ViewIds.tv_battery_ic, 43);
        sViewsWithIds.put(ViewIds.tv_disconn, 44);
        sViewsWithIds.put(ViewIds.rl_setting_conn, 45);
        sViewsWithIds.put(ViewIds.tv_battery, 46);
        sViewsWithIds.put(ViewIds.img_setting_permission, 47);
        sViewsWithIds.put(ViewIds.tv_conn, 48);
        sViewsWithIds.put(ViewIds.tv_last_sync, 49);
        sViewsWithIds.put(ViewIds.rv_settings, 50);
        sViewsWithIds.put(ViewIds.sv_settings_ic, 51);
        sViewsWithIds.put(ViewIds.rl_setting_ic, 52);
        sViewsWithIds.put(ViewIds.cv_name_ic, 53);
        sViewsWithIds.put(ViewIds.iv_icon, 54);
        sViewsWithIds.put(ViewIds.tv_name, 55);
        sViewsWithIds.put(ViewIds.iv_arrow, 56);
        sViewsWithIds.put(ViewIds.cv_settings_conn_ic, 57);
        sViewsWithIds.put(ViewIds.iv_settings_conn, 58);
        sViewsWithIds.put(ViewIds.tv_settings_conn, 59);
        sViewsWithIds.put(ViewIds.iv_arrow_conn, 60);
        sViewsWithIds.put(ViewIds.cv_settings_disconn_ic, 61);
        sViewsWithIds.put(ViewIds.iv_settings_disconn, 62);
        sViewsWithIds.put(ViewIds.tv_settings_disconn, 63);
        sViewsWithIds.put(ViewIds.iv_arrow_disconn, 64);
        sViewsWithIds.put(ViewIds.cv_smartWatch_ic, 65);
        sViewsWithIds.put(ViewIds.iv_icon_smartWatch_ic, 66);
        sViewsWithIds.put(ViewIds.tv_smartWatch_ic_name, 67);
        sViewsWithIds.put(ViewIds.iv__smartWatch_icarrow, 68);
        sViewsWithIds.put(ViewIds.iv_icon_activityWellness_ic, 69);
        sViewsWithIds.put(ViewIds.tv_activityWellness_ic_name, 70);
        sViewsWithIds.put(ViewIds.iv__activityWellness_icarrow, 71);
        sViewsWithIds.put(ViewIds.iv_icon_newTypeSetting_ic, 72);
        sViewsWithIds.put(ViewIds.tv_newTypeSetting_ic_name, 73);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_icarrow, 74);
        sViewsWithIds.put(ViewIds.cv_notification_ic, 75);
        sViewsWithIds.put(ViewIds.iv_icon_notification_ic, 76);
        sViewsWithIds.put(ViewIds.tv_notification_ic_name, 77);
        sViewsWithIds.put(ViewIds.iv_notification_icarrow, 78);
        sViewsWithIds.put(ViewIds.iv_icon_settings_weather_ic, 79);
        sViewsWithIds.put(ViewIds.tv_settings_weather_ic_name, 80);
        sViewsWithIds.put(ViewIds.iv_settings_weather_icarrow, 81);
        sViewsWithIds.put(ViewIds.cv_settings_googlefit_ic, 82);
        sViewsWithIds.put(ViewIds.iv_settings_googlefit_conn, 83);
        sViewsWithIds.put(ViewIds.tv_settings_googlefit_conn, 84);
        sViewsWithIds.put(ViewIds.sb_settings_googlefit, 85);
        sViewsWithIds.put(ViewIds.iv_settings_googlefit, 86);
        sViewsWithIds.put(ViewIds.cv_settings_health_connect_ic, 87);
        sViewsWithIds.put(ViewIds.iv_settings_health_connect_conn, 88);
        sViewsWithIds.put(ViewIds.tv_settings_health_connect_conn, 89);
        sViewsWithIds.put(ViewIds.iv_settings_health_connect, 90);
        sViewsWithIds.put(ViewIds.cv_settings_help_ic, 91);
        sViewsWithIds.put(ViewIds.iv_settings_help_ic, 92);
        sViewsWithIds.put(ViewIds.tv_settings_help_name, 93);
        sViewsWithIds.put(ViewIds.iv_settings_help_icarrow, 94);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_legal_ic, 95);
        sViewsWithIds.put(ViewIds.tv_newTypeSetting_legal_name, 96);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_legal_icarrow, 97);
        sViewsWithIds.put(ViewIds.iv_settings_withdraw_ic, 98);
        sViewsWithIds.put(ViewIds.tv_settings_withdraw_name, 99);
        sViewsWithIds.put(ViewIds.iv_settings_withdraw_icarrow, 100);
        sViewsWithIds.put(ViewIds.sv_settings_novel, 101);
        sViewsWithIds.put(ViewIds.cv_settings_limit_novel, 102);
        sViewsWithIds.put(ViewIds.rl_setting_novel, 103);
        sViewsWithIds.put(ViewIds.iv_novel, 104);
        sViewsWithIds.put(ViewIds.tv_name_novel, 105);
        sViewsWithIds.put(ViewIds.iv_arrow_novel, 106);
        sViewsWithIds.put(ViewIds.iv_settings_conn_novel, 107);
        sViewsWithIds.put(ViewIds.tv_settings_conn_novel, 108);
        sViewsWithIds.put(ViewIds.iv_arrow_conn_novel, 109);
        sViewsWithIds.put(ViewIds.iv_settings_disconn_novel, 110);
        sViewsWithIds.put(ViewIds.tv_settings_disconn_novel, 111);
        sViewsWithIds.put(ViewIds.iv_arrow_disconn_novel, 112);
        sViewsWithIds.put(ViewIds.iv_icon_smartWatch_novel, 113);
        sViewsWithIds.put(ViewIds.tv_smartWatch_novel_name, 114);
        sViewsWithIds.put(ViewIds.iv__smartWatch_novelarrow, 115);
        sViewsWithIds.put(ViewIds.iv_icon_activityWellness_novel, 116);
        sViewsWithIds.put(ViewIds.tv_activityWellness_novel_name, 117);
        sViewsWithIds.put(ViewIds.iv__activityWellness_novelarrow, 118);
        sViewsWithIds.put(ViewIds.rl_settings_advanced_novel, 119);
        sViewsWithIds.put(ViewIds.iv_icon_newTypeSetting_novel, 120);
        sViewsWithIds.put(ViewIds.tv_newTypeSetting_novel_name, 121);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_novelarrow, 122);
        sViewsWithIds.put(ViewIds.iv_icon_todayquote_novel, 123);
        sViewsWithIds.put(ViewIds.tv_todayquote_novel_name, 124);
        sViewsWithIds.put(ViewIds.iv__todayquote_novelarrow, 125);
        sViewsWithIds.put(ViewIds.rl_settings_menstruation_novel, 126);
        sViewsWithIds.put(ViewIds.iv_icon_menstruation_novel, 127);
        sViewsWithIds.put(ViewIds.tv_menstruation_novel_name, 128);
        sViewsWithIds.put(ViewIds.iv_menstruation_novelarrow, 129);
        sViewsWithIds.put(ViewIds.rl_notification_novel, 130);
        sViewsWithIds.put(ViewIds.iv_icon_notification_novel, 131);
        sViewsWithIds.put(ViewIds.tv_notification_novel_name, 132);
        sViewsWithIds.put(ViewIds.iv_notification_novelarrow, 133);
        sViewsWithIds.put(ViewIds.rl_weather_novel, 134);
        sViewsWithIds.put(ViewIds.iv_icon_settings_weather_novel, 135);
        sViewsWithIds.put(ViewIds.tv_settings_weather_novel_name, 136);
        sViewsWithIds.put(ViewIds.iv_settings_weather_novelarrow, 137);
        sViewsWithIds.put(ViewIds.cv_settings_googlefit_novel, 138);
        sViewsWithIds.put(ViewIds.iv_settings_googlefit_conn_novel, 139);
        sViewsWithIds.put(ViewIds.tv_settings_googlefit_conn_novel, 140);
        sViewsWithIds.put(ViewIds.sb_settings_googlefit_novel, 141);
        sViewsWithIds.put(ViewIds.iv_settings_googlefit_novel, 142);
        sViewsWithIds.put(ViewIds.cv_settings_health_connect_novel, 143);
        sViewsWithIds.put(ViewIds.iv_settings_health_connect_conn_novel, 144);
        sViewsWithIds.put(ViewIds.tv_settings_health_connect_conn_novel, 145);
        sViewsWithIds.put(ViewIds.sb_settings_health_connect_novel, 146);
        sViewsWithIds.put(ViewIds.iv_settings_health_connect_novel, 147);
        sViewsWithIds.put(ViewIds.cv_settings_help_novel, 148);
        sViewsWithIds.put(ViewIds.iv_settings_help_novel, 149);
        sViewsWithIds.put(ViewIds.tv_settings_help_name_novel, 150);
        sViewsWithIds.put(ViewIds.iv_settings_help_novelarrow, 151);
        sViewsWithIds.put(ViewIds.cv_settings_device_user_manual, 152);
        sViewsWithIds.put(ViewIds.iv_settings_device_user_manual, 153);
        sViewsWithIds.put(ViewIds.tv_settings_device_user_manual, 154);
        sViewsWithIds.put(ViewIds.iv_settings_device_user_manual_novelarrow, 155);
        sViewsWithIds.put(ViewIds.rl_newTypeSetting_legal_novel, 156);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_legal_novel, 157);
        sViewsWithIds.put(ViewIds.tv_newTypeSetting_legal_name_novel, 158);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_legal_novelarrow, 159);
        sViewsWithIds.put(ViewIds.rl_newTypeSetting_privacy_policy, 160);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_privacy_policy, 161);
        sViewsWithIds.put(ViewIds.tv_newTypeSetting_privacy_policy, 162);
        sViewsWithIds.put(ViewIds.iv_newTypeSetting_privacy_policyarrow, 163);
        sViewsWithIds.put(ViewIds.rl_settings_withdraw_novel, 164);
        sViewsWithIds.put(ViewIds.iv_settings_withdraw_novel, 165);
        sViewsWithIds.put(ViewIds.tv_settings_withdraw_name_novel, 166);
        sViewsWithIds.put(ViewIds.iv_settings_withdraw_novelarrow, 167);
        // From here the keys come from R.id rather than ViewIds, but both are plain int ids in one
        // table. put replaces the value for a key already present. If two constants in this table
        // held the same id, the earlier slot would never be filled and its cast in the constructor
        // would yield null.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.toolbar_common_binding, 168);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.super_banner, 169);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view5, 170);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view6, 171);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.image_view3, 172);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view3, 173);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.recycler_view, 174);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view4, 175);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view8, 176);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view9, 177);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout22, 178);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout28, 179);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout31, 180);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout33, 181);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout34, 182);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout35, 183);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout29, 184);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout32, 185);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view10, 186);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view11, 187);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view12, 188);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view13, 189);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view14, 190);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view15, 191);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view16, 192);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view17, 193);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view18, 194);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view19, 195);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view20, 196);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view21, 197);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view22, 198);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view23, 199);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view24, 200);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view25, 201);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view26, 202);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view27, 203);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view28, 204);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view29, 205);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view30, 206);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view31, 207);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view32, 208);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view33, 209);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view34, 210);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view35, 211);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view36, 212);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view37, 213);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view38, 214);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view39, 215);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.linear_layout2, 216);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.linear_layout3, 217);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_view7, 218);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view1, 219);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view2, 220);
    }

    /**
     * The root must be inflated from the layout these tables describe. mapBindings matches each
     * descendant's tag and id against them, and a listed id that is absent from the tree leaves
     * its slot null. Delegating with this(...) lets the filled array be computed once inside the
     * argument list, because Java allows no statement before that call.
     */
    public FragmentSettingsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 221 must match the IncludedLayouts size and the highest slot used (220) plus
        // one. mapBindings walks the inflated tree once and fills an array of that length, so a
        // slot index above 220 would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 221, sIncludes, sViewsWithIds));
    }
    /**
     * The steps run in a fixed order. The superclass first receives every typed view, then the
     * toolbar is linked, binding tags are cleared, the root is tagged and only then is the first
     * rebind requested. This order means no rebind can start while fields are still unassigned.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type that parameter expects. A slot holding a view
        // of another class throws ClassCastException and construction fails. A null slot casts to
        // null and leaves that field null. Java matches the arguments by position, so this order
        // must track the superclass constructor's parameter list exactly.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.RelativeLayout) bindings[152]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (android.widget.RelativeLayout) bindings[138]
            , (androidx.cardview.widget.CardView) bindings[87]
            , (android.widget.RelativeLayout) bindings[143]
            , (androidx.cardview.widget.CardView) bindings[102]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[40]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[156]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[160]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[164]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[134]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[33]
            , (com.suke.widget.SwitchButton) bindings[85]
            , (com.suke.widget.SwitchButton) bindings[141]
            , (android.widget.ScrollView) bindings[51]
            , (android.widget.ScrollView) bindings[101]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[117]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[49]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[128]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[105]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[73]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[96]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[158]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[121]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[162]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[77]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[132]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[108]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[154]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[63]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[111]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[140]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[145]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[93]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[150]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[80]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[136]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[99]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[166]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[67]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[114]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[124], (android.widget.LinearLayout) bindings[168], (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[169], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[170], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[171], (android.widget.ImageView) bindings[172], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[173], (androidx.recyclerview.widget.RecyclerView) bindings[174], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[175], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[176], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[177], (android.widget.LinearLayout) bindings[178], (android.widget.LinearLayout) bindings[179], (android.widget.LinearLayout) bindings[180], (android.widget.LinearLayout) bindings[181], (android.widget.LinearLayout) bindings[182], (android.widget.LinearLayout) bindings[183], (android.widget.LinearLayout) bindings[184], (android.widget.LinearLayout) bindings[185], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[186], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[187], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[188], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[189], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[190], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[191], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[192], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[193], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[194], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[195], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[196], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[197], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[198], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[199], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[200], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[201], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[202], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[203], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[204], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[205], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[206], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[207], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[208], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[209], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[210], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[211], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[212], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[213], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[214], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[215], (android.widget.LinearLayout) bindings[216], (android.widget.LinearLayout) bindings[217], (androidx.cardview.widget.CardView) bindings[218], (android.widget.LinearLayout) bindings[219], (android.widget.LinearLayout) bindings[220]
            );
        // Marks the toolbar binding as contained in this one. The library then routes the child's
        // rebind requests through this parent, so one pass rebinds both.
        setContainedBinding(this.includeToolbar);
        // mapBindings has already read the binding tags it needed, so clearing them now leaves the
        // array intact and frees each view's plain tag for other code. Slots 22 and 28 to 30 have
        // no superclass field, so they are cast only so their tags can be cleared.
        this.llProductInformation.setTag(null);
        ((android.widget.RelativeLayout) bindings[22]).setTag(null);
        ((android.widget.RelativeLayout) bindings[28]).setTag(null);
        ((android.widget.RelativeLayout) bindings[29]).setTag(null);
        ((android.widget.RelativeLayout) bindings[30]).setTag(null);
        // These calls go through the fields the super call just assigned, which is why the whole
        // tag-clearing block must stay after that call.
        this.rlCity.setTag(null);
        this.relativeLayout11.setTag(null);
        this.rlBackStage.setTag(null);
        this.relativeLayout14.setTag(null);
        this.relativeLayout7.setTag(null);
        this.rlHeart.setTag(null);
        this.relativeLayout5.setTag(null);
        this.relativeLayout12.setTag(null);
        this.rlLoginOut.setTag(null);
        this.rlBreakfastConfig.setTag(null);
        this.relativeLayout8.setTag(null);
        this.relativeLayout17.setTag(null);
        this.rlChangePassword.setTag(null);
        this.relativeLayout9.setTag(null);
        this.rlResetPassword.setTag(null);
        this.rlBrandNum.setTag(null);
        this.rlWechat.setTag(null);
        this.rlUserRule.setTag(null);
        this.relativeLayout4.setTag(null);
        this.relativeLayout16.setTag(null);
        this.rlPressure.setTag(null);
        this.relativeLayout15.setTag(null);
        this.relativeLayout6.setTag(null);
        this.rlCheckUpdate.setTag(null);
        this.relativeLayout10.setTag(null);
        this.relativeLayout13.setTag(null);
        // Stores this binding against the root view, so the library can later hand back this
        // object for that root instead of mapping the tree again.
        setRootTag(root);
        // Called last so the flag word, the toolbar and the rebind request all act on a fully
        // built object. It also replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Forces a full rebind by making flag 1 (0x2) the only dirty bit, which discards earlier bits,
     * then invalidates the toolbar and asks the library for a pass. Example: if a toolbar change
     * had left 0x1, this leaves exactly 0x2, still non-zero, so hasPendingBindings stays true
     * until executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        // This lock guards mDirtyFlags, which onChangeToolbarCommon and executeBindings also write
        // under the same lock.
        synchronized(this) {
                // The field is declared below with all 64 bits set. Java runs that initializer
                // after the superclass constructor returns, so that value lasts only until the
                // constructor's final invalidateAll writes 0x2 here.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so this object's monitor is not held while the child does its own
        // work.
        includeToolbar.invalidateAll();
        // requestRebind posts the work rather than running it now, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags are non-zero or the toolbar still has
     * pending work. A caller that waits for false therefore knows both bindings are up to date.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, 0x1 from a toolbar change
            // and 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, for the same reason as in invalidateAll.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value, including null. This class declares no
     * variable fields to receive it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Records the owner here, then hands the same owner to the toolbar binding, so both bindings
     * observe under one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The library calls this when an observed object changes. Local field 0 is the toolbar binding
     * and the only case handled. Any other id returns false, which means no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. Only that case sets bit 0x1 and returns true,
     * which makes the library request a rebind. Example: fieldId 0 with flags at 0 leaves 0x1 and
     * returns true, while fieldId 5 leaves the flags unchanged and returns false.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits already set, such as 0x2 from invalidateAll, instead of
                    // overwriting them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit, then runs the toolbar's bindings as part of this pass. This class
     * has no expressions of its own, so its flags are only reset here and never tested.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock before the child runs. A toolbar change that
            // arrives during the child's pass sets its bit again, so hasPendingBindings still
            // reports it afterwards.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run within this parent's pass, which relies on the link made by
        // setContainedBinding in the constructor.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
