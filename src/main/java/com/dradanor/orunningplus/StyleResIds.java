/*
 * Gives integer identifiers for style and theme resources, for use wherever a style resource id is
 * expected, such as setting an activity theme or building a dialog with a style.
 */
package com.dradanor.orunningplus;

public abstract class StyleResIds {
	/**
	 * Android turns dots in style names into underscores in these field names, so
	 * AppLightTheme_NoActionBar refers to the style named with a dot in that place; keep that
	 * mapping in mind when searching the style definitions.
	 */
	public static int AppLightTheme = 2131951637;
	public static int AppLightTheme_AppBarOverlay = 2131951638;
	public static int AppLightTheme_NoActionBar = 2131951639;
	public static int AppLightTheme_PopupOverlay = 2131951640;
	public static int BottomSheetDialog = 2131951918;
	public static int CustomDialog = 2131951922;
	public static int CustomProgressDialog = 2131951923;
	public static int CustomProgressDialogStyle = 2131951924;
	public static int Dialog_FullScreen = 2131951925;
	public static int EditText = 2131951926;
	public static int MNCustomDialog = 2131951942;
	public static int bottomSheetStyleWrapper = 2131952796;
	public static int custom_dialog2 = 2131952797;
	public static int dialogNoBg = 2131952798;
	public static int loading_dialog = 2131952800;
	public static int picker_view_scale_anim = 2131952801;
	public static int picker_view_slide_anim = 2131952802;
	public static int progress_Scale_High = 2131952805;
	public static int progress_Scale_Medium = 2131952806;
	public static int progress_Scale_Nomal = 2131952807;
	public static int progress_Scale_Relax = 2131952808;
	public static int progress_bar = 2131952809;
	public static int weight_Scale = 2131952816;
	public static int weight_Scale_vertical = 2131952817;
}
