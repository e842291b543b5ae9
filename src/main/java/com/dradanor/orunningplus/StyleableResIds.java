/*
 * Pairs arrays of attribute identifiers with index constants so custom views can read their XML
 * attributes: a view passes one array, such as ArcProgress, to obtainStyledAttributes and then
 * reads each value from the returned TypedArray at the position given by the matching Name_attr
 * constant. Every index constant equals the position of its attribute in the array of the same
 * prefix, so an array and its constants must be edited together. Each non-empty array lists its
 * ids in ascending order, and the index constants for a prefix count up from zero in that same
 * order.
 */
package com.dradanor.orunningplus;

public abstract class StyleableResIds {
	/**
	 * ArcProgress has twelve entries and its indices run 0 through 11; for example
	 * ArcProgress_radius is 8, so ArcProgress[8], which is 2130969720, is the attribute read for
	 * the radius.
	 */
	public static int ArcProgress_arcCapRound = 0;
	public static int ArcProgress_arcbgColor = 1;
	public static int ArcProgress_bgShow = 2;
	public static int ArcProgress_borderWidth = 3;
	public static int ArcProgress_currStep = 4;
	public static int ArcProgress_degree = 5;
	public static int ArcProgress_progressColor = 6;
	public static int ArcProgress_progressStyle = 7;
	public static int ArcProgress_radius = 8;
	public static int ArcProgress_tickDensity = 9;
	public static int ArcProgress_tickWidth = 10;
	public static int ArcProgress_unprogresColor = 11;
	/**
	 * Numbering restarts at 0 for each prefix, so equal values such as
	 * CircularProgressView_backColor and ArcProgress_arcCapRound both being 0 are expected and
	 * mean something only alongside their own array.
	 */
	public static int CircularProgressView_backColor = 0;
	public static int CircularProgressView_backWidth = 1;
	public static int CircularProgressView_progColor = 2;
	public static int CircularProgressView_progFirstColor = 3;
	public static int CircularProgressView_progStartColor = 4;
	public static int CircularProgressView_progWidth = 5;
	public static int CircularProgressView_progress = 6;
	public static int CustomFlowLayoutWithWeight_horizontal_spacing = 0;
	public static int CustomFlowLayoutWithWeight_vertical_spacing = 1;
	public static int CustomLoadingView_round_inside_angle = 0;
	public static int CustomLoadingView_round_inside_color = 1;
	public static int CustomLoadingView_round_once_time = 2;
	public static int CustomLoadingView_round_outside_angle = 3;
	public static int CustomLoadingView_round_outside_color = 4;
	public static int CustomLoadingView_round_start_angle = 5;
	public static int DateSelectView_isShowIcon = 0;
	public static int DateSelectView_timeModel = 1;
	public static int DiscreteScrollView_dsv_orientation = 0;
	/**
	 * DorteDexView's eleven indices 0 to 10 match its eleven array entries; DorteDexView_maxValue
	 * is 5, which points at 2130969494.
	 */
	public static int DorteDexView_marginBottom = 0;
	public static int DorteDexView_marginLeft = 1;
	public static int DorteDexView_marginRight = 2;
	public static int DorteDexView_marginTop = 3;
	public static int DorteDexView_maxHeartRateNum = 4;
	public static int DorteDexView_maxValue = 5;
	public static int DorteDexView_minValue = 6;
	public static int DorteDexView_strokeColor = 7;
	public static int DorteDexView_strokeShadowColor = 8;
	public static int DorteDexView_strokeShadowWidth = 9;
	public static int DorteDexView_strokeWidth = 10;
	public static int LeftDeleteView_deleteBtnWidth = 0;
	public static int LevelProgressBar_levelProgressHeight = 0;
	public static int LevelProgressBar_levelProgressModel = 1;
	public static int LevelProgressBar_levelTextColor = 2;
	public static int LevelProgressBar_levelTextSize = 3;
	public static int LevelProgressBar_rectangle = 4;
	public static int LongClickProgressView_centerDrawable = 0;
	public static int NavigationTabStrip_nts_active_color = 0;
	public static int NavigationTabStrip_nts_animation_duration = 1;
	public static int NavigationTabStrip_nts_color = 2;
	public static int NavigationTabStrip_nts_corners_radius = 3;
	public static int NavigationTabStrip_nts_factor = 4;
	public static int NavigationTabStrip_nts_gravity = 5;
	public static int NavigationTabStrip_nts_inactive_color = 6;
	public static int NavigationTabStrip_nts_size = 7;
	public static int NavigationTabStrip_nts_titles = 8;
	public static int NavigationTabStrip_nts_type = 9;
	public static int NavigationTabStrip_nts_typeface = 10;
	public static int NavigationTabStrip_nts_weight = 11;
	public static int OneCalendarView_backgroundColorDaysOfAnotherMonth = 0;
	public static int OneCalendarView_backgroundColorDaysOfMonth = 1;
	public static int OneCalendarView_backgroundColorSelectedDay = 2;
	public static int OneCalendarView_calendarBackgroundColor = 3;
	public static int OneCalendarView_calendarLanguage = 4;
	public static int OneCalendarView_currentDayBackgroundColor = 5;
	public static int OneCalendarView_mainBackgroundColor = 6;
	public static int OneCalendarView_textColorDaysOfAnotherMonth = 7;
	public static int OneCalendarView_textColorDaysOfMonth = 8;
	public static int OneCalendarView_textColorMonthAndYear = 9;
	public static int OneCalendarView_textColorSelectedDay = 10;
	/**
	 * These indices are meaningful only against this class's ProgressBar array; used with another
	 * array of six entries they would read different attributes without any error.
	 */
	public static int ProgressBar_pb_background_color = 0;
	public static int ProgressBar_pb_fill_color = 1;
	public static int ProgressBar_pb_flat = 2;
	public static int ProgressBar_pb_percent = 3;
	public static int ProgressBar_pb_rectangle = 4;
	public static int ProgressBar_pb_show_text = 5;
	/**
	 * Inserting an id into the middle of an array shifts every later position, so each index
	 * constant after it must be raised by one to stay aligned. Declaration order against the index
	 * constants does not matter, because no initializer reads another field.
	 */
	public static int[] ArcProgress = new int[]{2130968638, 2130968640, 2130968710, 2130968716, 2130968980, 2130969008,
			2130969709, 2130969711, 2130969720, 2130970072, 2130970079, 2130970169};
	public static int[] CircularProgressView = new int[]{2130968655, 2130968657, 2130969702, 2130969703, 2130969704,
			2130969705, 2130969706};
	public static int[] CustomFlowLayoutWithWeight = new int[]{2130969233, 2130970178};
	public static int[] CustomLoadingView = new int[]{2130969747, 2130969748, 2130969749, 2130969750, 2130969751,
			2130969752};
	public static int[] DateSelectView = new int[]{2130969272, 2130970081};
	/**
	 * A single-entry array pairs with one index constant of value 0, as DiscreteScrollView does
	 * with DiscreteScrollView_dsv_orientation.
	 */
	public static int[] DiscreteScrollView = new int[]{2130969046};
	public static int[] DorteDexView = new int[]{2130969429, 2130969431, 2130969433, 2130969435, 2130969488, 2130969494,
			2130969507, 2130969921, 2130969922, 2130969923, 2130969924};
	public static int[] LeftDeleteView = new int[]{2130969009};
	public static int[] LevelProgressBar = new int[]{2130969393, 2130969394, 2130969395, 2130969396, 2130969729};
	public static int[] LongClickProgressView = new int[]{2130968782};
	/**
	 * MyChartView has no attribute ids and no index constants, so a lookup made with it yields no
	 * values to read.
	 */
	public static int[] MyChartView = new int[]{};
	public static int[] NavigationTabStrip = new int[]{2130969593, 2130969594, 2130969595, 2130969596, 2130969597,
			2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604};
	public static int[] OneCalendarView = new int[]{2130968660, 2130968661, 2130968662, 2130968753, 2130968754,
			2130968981, 2130969425, 2130970025, 2130970026, 2130970027, 2130970029};
	public static int[] ProgressBar = new int[]{2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642};
	/**
	 * ProgressCircle's twelve ids are read through the twelve indices declared after the arrays;
	 * ProgressCircle_pc_text_center_size is 11, the last slot, which holds 2130969648.
	 */
	public static int[] ProgressCircle = new int[]{2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581,
			2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648};
	public static int[] RingProgress = new int[]{2130968708, 2130968709, 2130969739, 2130969740, 2130969743, 2130969803,
			2130969804, 2130969810};
	/**
	 * SelectBar, like MyChartView and pointer_view, is empty and has no index constants.
	 */
	public static int[] SelectBar = new int[]{};
	public static int[] SimpleRatingBar = new int[]{2130969144, 2130969204, 2130969205, 2130969206, 2130969207,
			2130969208, 2130969209, 2130969211, 2130969592};
	public static int[] StravaLoginButton = new int[]{2130970141};
	public static int[] ThemeTextView = new int[]{2130970023, 2130970032, 2130970046};
	public static int[] ToolbarTextView = new int[]{2130969974, 2130969975, 2130969976};
	public static int[] TrajectoryView = new int[]{2130970114, 2130970115, 2130970116};
	public static int[] VerificationCodeEditText = new int[]{2130968847, 2130968848, 2130968849, 2130968850, 2130968851,
			2130968852};
	public static int[] pickerview = new int[]{2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
			2130970199};
	public static int[] pointer_view = new int[]{};
	/**
	 * These constants follow the same rule as the rest: the mpc_ names take positions 0 to 5 and
	 * the pc_ names 6 to 11, matching the two ascending runs of ids in the ProgressCircle array.
	 */
	public static int ProgressCircle_mpc_default_color = 0;
	public static int ProgressCircle_mpc_end_color = 1;
	public static int ProgressCircle_mpc_foot_over_head = 2;
	public static int ProgressCircle_mpc_percent = 3;
	public static int ProgressCircle_mpc_start_color = 4;
	public static int ProgressCircle_mpc_stroke_width = 5;
	public static int ProgressCircle_pc_icon = 6;
	public static int ProgressCircle_pc_text_bottom = 7;
	public static int ProgressCircle_pc_text_bottom_size = 8;
	public static int ProgressCircle_pc_text_center = 9;
	public static int ProgressCircle_pc_text_center_color = 10;
	public static int ProgressCircle_pc_text_center_size = 11;
	/**
	 * RingProgress has eight entries, indices 0 to 7; RingProgress_rotate is 4, which selects
	 * 2130969743.
	 */
	public static int RingProgress_bgColor = 0;
	public static int RingProgress_bgShadowColor = 1;
	public static int RingProgress_ringSweepAngle = 2;
	public static int RingProgress_ringWidthScale = 3;
	public static int RingProgress_rotate = 4;
	public static int RingProgress_showBackground = 5;
	public static int RingProgress_showBackgroundShadow = 6;
	public static int RingProgress_showRingCorner = 7;
	/**
	 * SimpleRatingBar_normalDrawable is 8, the last of nine slots, which holds 2130969592, the
	 * largest id in that array.
	 */
	public static int SimpleRatingBar_fillDrawable = 0;
	public static int SimpleRatingBar_grade = 1;
	public static int SimpleRatingBar_gradeCount = 2;
	public static int SimpleRatingBar_gradeHeight = 3;
	public static int SimpleRatingBar_gradeSpace = 4;
	public static int SimpleRatingBar_gradeStep = 5;
	public static int SimpleRatingBar_gradeWidth = 6;
	public static int SimpleRatingBar_halfDrawable = 7;
	public static int SimpleRatingBar_normalDrawable = 8;
	/**
	 * StravaLoginButton_type is the only index for the single-entry StravaLoginButton array, which
	 * holds 2130970141.
	 */
	public static int StravaLoginButton_type = 0;
	/**
	 * ThemeTextView and ToolbarTextView each have three indices, 0 to 2, but their arrays hold
	 * different ids, so each view must read with its own array.
	 */
	public static int ThemeTextView_textColor = 0;
	public static int ThemeTextView_textFont = 1;
	public static int ThemeTextView_textSize = 2;
	public static int ToolbarTextView_tb_textColor = 0;
	public static int ToolbarTextView_tb_textFont = 1;
	public static int ToolbarTextView_tb_textSize = 2;
	/**
	 * TrajectoryView indices 0 to 2 select 2130970114, 2130970115 and 2130970116 in that order.
	 */
	public static int TrajectoryView_traView_BackG = 0;
	public static int TrajectoryView_traView_LineColor = 1;
	public static int TrajectoryView_traView_LineSize = 2;
	/**
	 * VerificationCodeEditText_codeLength is 3, so it reads the fourth id, 2130968850.
	 */
	public static int VerificationCodeEditText_codeBackground = 0;
	public static int VerificationCodeEditText_codeCursorDrawable = 1;
	public static int VerificationCodeEditText_codeCursorVisible = 2;
	public static int VerificationCodeEditText_codeLength = 3;
	public static int VerificationCodeEditText_codeMargin = 4;
	public static int VerificationCodeEditText_codeWidth = 5;
	/**
	 * The pickerview indices 0 to 6 cover all seven ids in the lowercase pickerview array;
	 * references must use that exact case, since Java identifiers are case sensitive.
	 */
	public static int pickerview_wheelview_dividerColor = 0;
	public static int pickerview_wheelview_dividerWidth = 1;
	public static int pickerview_wheelview_gravity = 2;
	public static int pickerview_wheelview_lineSpacingMultiplier = 3;
	public static int pickerview_wheelview_textColorCenter = 4;
	public static int pickerview_wheelview_textColorOut = 5;
	public static int pickerview_wheelview_textSize = 6;
}
