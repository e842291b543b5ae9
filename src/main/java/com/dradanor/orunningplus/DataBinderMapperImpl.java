/*
 * Maps each data-binding layout of the app to its binding class, and maps tag strings back to
 * layout ids. A static table gives each layout id a local id from 1 to 267. getDataBinder turns
 * that local id into a group of 50. The switch for that group then checks the root view's tag
 * against "layout/<name>_0" and constructs the matching ...BindingImpl. getLayoutId goes the other
 * way, from a tag string to a layout id, through the map in InnerLayoutIdLookup, and
 * convertBrIdToString reads a one-entry id-to-name table. Four things must stay in step: the local
 * ids, the switch each case sits in, the tag literals in the cases, and the keys of that map.
 */
package com.dradanor.orunningplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.databinding.ActivityAboutBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAgpsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAlarmBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCameraBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactNewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDeviceInfomationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialBgBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialCustomBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMiroRixBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFeedBackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGestureBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHelpBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHrvBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMainBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanShareBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityQrScannerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoundMiroRixBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRunningSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityShieldBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityShowMoreDataBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySystemSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBackgroundBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTodayQuoteSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWatchOrientationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWebViewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWelcomeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockBindingImpl;
import com.dradanor.orunningplus.databinding.CheckDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.CommonDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.DialogWeightSeekbarBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloricesBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartAltitudeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartCadenceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartHeartBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartPaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartTriathlonBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementDirectionBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMiroRixElementSelectBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMiroRixScaleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMiroRixWalpaperBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGenderBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHealthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMenstruationBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMonthNewBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindersNullBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUsernameBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUserphotoBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemNumberTurnsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemScrollPickerRoundMiroRixBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateBindingImpl;
import com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBindingImpl;
import com.dradanor.orunningplus.databinding.ItemWeekChartBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutBannerBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutMiroRixPageBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutMiroRixPreviewSquare172320BindingImpl;
import com.dradanor.orunningplus.databinding.LayoutMiroRixPreviewSquareBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutWelcomeNextBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarViewBindingImpl;
import com.dradanor.orunningplus.databinding.ScoreInputDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBindingImpl;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportCountDownBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportEditBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportMapBindingImpl;
import com.dradanor.orunningplus.databinding.WelcomeProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables filled once during class
 * initialization, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". The ids run without gaps from 1 to 267
   * in the alphabetical order of the layout names. A layout inserted by name therefore shifts
   * every id after it, and the shift can carry a layout across a group boundary.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Ids 1 to 50 all fall in group 0, because integer division gives (id - 1) / 50 = 0 for each of
   * them; this one is 2, so (2 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYADDREMIND = 2;

  private static final int LAYOUT_ACTIVITYADDTEXTREMIND = 3;

  private static final int LAYOUT_ACTIVITYAGPS = 4;

  private static final int LAYOUT_ACTIVITYALARM = 5;

  private static final int LAYOUT_ACTIVITYAPPDATEEXPORT = 6;

  private static final int LAYOUT_ACTIVITYAPPNOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNING = 8;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS = 9;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY = 10;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT = 11;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK = 12;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME = 13;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT = 14;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST = 15;

  /**
   * The layout name is activity_b_p_details, so its constant drops every underscore and reads
   * ACTIVITYBPDETAILS; it still sorts before activity_blood_... because '_' comes before 'l'.
   */
  private static final int LAYOUT_ACTIVITYBPDETAILS = 16;

  private static final int LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYBLOODOXYGEN = 18;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY = 19;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS = 20;

  private static final int LAYOUT_ACTIVITYBREASTDETECTION = 21;

  private static final int LAYOUT_ACTIVITYBREASTDETECTIONHISTORY = 22;

  private static final int LAYOUT_ACTIVITYBUSINESSCARD = 23;

  private static final int LAYOUT_ACTIVITYCALENDER = 24;

  private static final int LAYOUT_ACTIVITYCALENDERPHYSIOLOGY = 25;

  private static final int LAYOUT_ACTIVITYCALIBRATION = 26;

  private static final int LAYOUT_ACTIVITYCAMERA = 27;

  private static final int LAYOUT_ACTIVITYCLOCKFACE = 28;

  private static final int LAYOUT_ACTIVITYCONNECT = 29;

  private static final int LAYOUT_ACTIVITYCONTACT = 30;

  private static final int LAYOUT_ACTIVITYCONTACTNEW = 31;

  private static final int LAYOUT_ACTIVITYCUSTOMCLOCKFACE = 32;

  private static final int LAYOUT_ACTIVITYDATAMIGRATION = 33;

  private static final int LAYOUT_ACTIVITYDETAILS = 34;

  private static final int LAYOUT_ACTIVITYDEVICEINFOMATION = 35;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICS = 36;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICSSETTING = 37;

  private static final int LAYOUT_ACTIVITYDIALBG = 38;

  private static final int LAYOUT_ACTIVITYDIALCUSTOM = 39;

  /**
   * Named after the activity_dial_design layout, but the case for it constructs
   * ActivityMiroRixBindingImpl, so the constant, the layout and the class do not share one name. A
   * search by class name will not find this constant.
   */
  private static final int LAYOUT_ACTIVITYDIALDESIGN = 40;

  private static final int LAYOUT_ACTIVITYDIALSELECT = 41;

  private static final int LAYOUT_ACTIVITYDISPLAYSET = 42;

  private static final int LAYOUT_ACTIVITYDISPLAYSETTHEME = 43;

  private static final int LAYOUT_ACTIVITYECGDETAILS = 44;

  private static final int LAYOUT_ACTIVITYECGMEASUR = 45;

  private static final int LAYOUT_ACTIVITYECGREPLAY = 46;

  private static final int LAYOUT_ACTIVITYECGREPORT = 47;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 48;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 49;

  /**
   * Last id of group 0: (50 - 1) / 50 = 0. If a new layout sorted before this one, it would become
   * 51 and be sent to group 1, and its case would also have to move into that switch.
   */
  private static final int LAYOUT_ACTIVITYFIRSTPOINTER = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1, so its case sits in the second inline switch of
   * getDataBinder, not the first.
   */
  private static final int LAYOUT_ACTIVITYGESTURE = 51;

  private static final int LAYOUT_ACTIVITYGIVESUGGESTION = 52;

  private static final int LAYOUT_ACTIVITYGOAL = 53;

  private static final int LAYOUT_ACTIVITYGOOGLEDIRVE = 54;

  private static final int LAYOUT_ACTIVITYGOOGLEFIT = 55;

  private static final int LAYOUT_ACTIVITYGOOGLEMAPTEST = 56;

  private static final int LAYOUT_ACTIVITYGPSSPORT = 57;

  private static final int LAYOUT_ACTIVITYHEALTH = 58;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECT = 59;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE = 60;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTSETTING = 61;

  private static final int LAYOUT_ACTIVITYHELP = 62;

  private static final int LAYOUT_ACTIVITYHRV = 63;

  private static final int LAYOUT_ACTIVITYICE = 64;

  private static final int LAYOUT_ACTIVITYICEADD = 65;

  private static final int LAYOUT_ACTIVITYINITUSERINFO = 66;

  private static final int LAYOUT_ACTIVITYINITIALIZERUNNING = 67;

  private static final int LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN = 68;

  private static final int LAYOUT_ACTIVITYKEYCHECK = 69;

  private static final int LAYOUT_ACTIVITYLANGUAGESET = 70;

  /**
   * Worked example: activity_main has local id 71, and (71 - 1) / 50 = 1, so getDataBinder handles
   * it in the inline group 1 switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 71;

  private static final int LAYOUT_ACTIVITYMANAGERSPECIFIC = 72;

  private static final int LAYOUT_ACTIVITYMANAGERSPORT = 73;

  private static final int LAYOUT_ACTIVITYMANUALDETECTION = 74;

  private static final int LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY = 75;

  private static final int LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED = 76;

  private static final int LAYOUT_ACTIVITYMESSAGEREMINDCYCLE = 77;

  private static final int LAYOUT_ACTIVITYMOTIONSETTINGS = 78;

  private static final int LAYOUT_ACTIVITYMYSMARTDEVICES = 79;

  private static final int LAYOUT_ACTIVITYNEWCUSTOMDIAL = 80;

  private static final int LAYOUT_ACTIVITYNOTIFIMANAGER = 81;

  private static final int LAYOUT_ACTIVITYOPENAIDIAL = 82;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGEHISTORY = 83;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGESHOW = 84;

  private static final int LAYOUT_ACTIVITYOPENAIKEY = 85;

  private static final int LAYOUT_ACTIVITYOPENAISELECT = 86;

  private static final int LAYOUT_ACTIVITYPERMISSION = 87;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING = 88;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY = 89;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND = 90;

  private static final int LAYOUT_ACTIVITYPLANCHANGEDAYS = 91;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 92;

  private static final int LAYOUT_ACTIVITYPLANREMINDERS = 93;

  private static final int LAYOUT_ACTIVITYPLANSETTING = 94;

  private static final int LAYOUT_ACTIVITYPLANSHARE = 95;

  private static final int LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE = 96;

  private static final int LAYOUT_ACTIVITYPOINTER = 97;

  private static final int LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE = 98;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 99;

  /**
   * Last id of group 1: (100 - 1) / 50 = 1. The next id, 101, gives exactly 2 and is the first one
   * handled outside getDataBinder itself.
   */
  private static final int LAYOUT_ACTIVITYQRSCANNER = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2, so getDataBinder hands it to getBindingGroup2
   * together with the tag it has already read.
   */
  private static final int LAYOUT_ACTIVITYREMINDERDAYSELECT = 101;

  private static final int LAYOUT_ACTIVITYREMINDERSET = 102;

  /**
   * The case for activity_round_dial_design constructs ActivityRoundMiroRixBindingImpl, so this
   * constant and that class differ in name, as with LAYOUT_ACTIVITYDIALDESIGN.
   */
  private static final int LAYOUT_ACTIVITYROUNDDIALDESIGN = 103;

  private static final int LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH = 104;

  private static final int LAYOUT_ACTIVITYRUNNINGSETTING = 105;

  private static final int LAYOUT_ACTIVITYSETTINGDEVICE = 106;

  private static final int LAYOUT_ACTIVITYSETTINGGENERAL = 107;

  private static final int LAYOUT_ACTIVITYSETTINGSAPPLICATION = 108;

  private static final int LAYOUT_ACTIVITYSETTINGSBTCALL = 109;

  private static final int LAYOUT_ACTIVITYSETTINGSDISPLAY = 110;

  private static final int LAYOUT_ACTIVITYSETTINGSHEALTH = 111;

  private static final int LAYOUT_ACTIVITYSETTINGSLAW = 112;

  private static final int LAYOUT_ACTIVITYSETTINGSQUICKREPLY = 113;

  private static final int LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT = 114;

  private static final int LAYOUT_ACTIVITYSETTINGSREMIND = 115;

  private static final int LAYOUT_ACTIVITYSETTINGSVIBRATION = 116;

  private static final int LAYOUT_ACTIVITYSETTINGSWATCH = 117;

  private static final int LAYOUT_ACTIVITYSHIELD = 118;

  private static final int LAYOUT_ACTIVITYSHOWMOREDATA = 119;

  private static final int LAYOUT_ACTIVITYSPECIALPERMISSION = 120;

  private static final int LAYOUT_ACTIVITYSPORTDETAILS = 121;

  private static final int LAYOUT_ACTIVITYSPORTHISTORY = 122;

  private static final int LAYOUT_ACTIVITYSPORTPUSH = 123;

  private static final int LAYOUT_ACTIVITYSPORTPUSHSEAT = 124;

  private static final int LAYOUT_ACTIVITYSPORTSELECTMODE = 125;

  private static final int LAYOUT_ACTIVITYSPORTSTATISTICS = 126;

  private static final int LAYOUT_ACTIVITYSTRAVARESPONE = 127;

  private static final int LAYOUT_ACTIVITYSYNCLOADING = 128;

  private static final int LAYOUT_ACTIVITYSYSTEMSET = 129;

  private static final int LAYOUT_ACTIVITYTEMPDETAILS = 130;

  private static final int LAYOUT_ACTIVITYTIMEFORMAT = 131;

  private static final int LAYOUT_ACTIVITYTODAYQUOTE = 132;

  private static final int LAYOUT_ACTIVITYTODAYQUOTEBACKGROUND = 133;

  private static final int LAYOUT_ACTIVITYTODAYQUOTESETTING = 134;

  private static final int LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING = 135;

  private static final int LAYOUT_ACTIVITYTRAJECTORYPLANNING = 136;

  private static final int LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS = 137;

  private static final int LAYOUT_ACTIVITYUNITSET = 138;

  private static final int LAYOUT_ACTIVITYUSERINFO = 139;

  private static final int LAYOUT_ACTIVITYWATCHORIENTATION = 140;

  private static final int LAYOUT_ACTIVITYWEATHERSELECT = 141;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 142;

  private static final int LAYOUT_ACTIVITYWECHATBUSINESSCARD = 143;

  private static final int LAYOUT_ACTIVITYWEEKLYNEWSPAPER = 144;

  private static final int LAYOUT_ACTIVITYWEIGHTADD = 145;

  private static final int LAYOUT_ACTIVITYWEIGHTSHOWALL = 146;

  private static final int LAYOUT_ACTIVITYWEIGHTUNIT = 147;

  private static final int LAYOUT_ACTIVITYWELCOME = 148;

  private static final int LAYOUT_ACTIVITYWORLDCLOCK = 149;

  /**
   * Last id of group 2: (150 - 1) / 50 = 2, so its case is the last one in getBindingGroup2.
   */
  private static final int LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION = 150;

  /**
   * First id of group 3: (151 - 1) / 50 = 3. It is the only activity_ layout whose case sits in
   * getBindingGroup3, because it sorts last among the activity_ names.
   */
  private static final int LAYOUT_ACTIVITYWORLDCLOCKADD = 151;

  /**
   * From here the layout names no longer start with activity_, and the ids keep counting on from
   * 151 in the same alphabetical order.
   */
  private static final int LAYOUT_CHECKDIALOGLAYOUT = 152;

  private static final int LAYOUT_COMMONDIALOGLAYOUT = 153;

  private static final int LAYOUT_DIALOGWEIGHTSEEKBAR = 154;

  private static final int LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE = 155;

  private static final int LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST = 156;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 157;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY = 158;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH = 159;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK = 160;

  private static final int LAYOUT_FRAGMENTBODEATAILDAY = 161;

  private static final int LAYOUT_FRAGMENTBODEATAILMONTH = 162;

  private static final int LAYOUT_FRAGMENTBODEATAILWEEK = 163;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY = 164;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH = 165;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK = 166;

  private static final int LAYOUT_FRAGMENTBPDEATAILDAY = 167;

  private static final int LAYOUT_FRAGMENTBPDEATAILMONTH = 168;

  private static final int LAYOUT_FRAGMENTBPDEATAILWEEK = 169;

  private static final int LAYOUT_FRAGMENTCALORICES = 170;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILDAY = 171;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILMONTH = 172;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILWEEK = 173;

  private static final int LAYOUT_FRAGMENTCHARTALTITUDE = 174;

  private static final int LAYOUT_FRAGMENTCHARTCADENCE = 175;

  private static final int LAYOUT_FRAGMENTCHARTHEART = 176;

  private static final int LAYOUT_FRAGMENTCHARTNUMBERONELAP = 177;

  private static final int LAYOUT_FRAGMENTCHARTPACE = 178;

  private static final int LAYOUT_FRAGMENTCHARTSTRIDE = 179;

  private static final int LAYOUT_FRAGMENTCHARTTRIATHLON = 180;

  private static final int LAYOUT_FRAGMENTCLOCKFACE = 181;

  private static final int LAYOUT_FRAGMENTCONNECTDEVICE = 182;

  private static final int LAYOUT_FRAGMENTCONNECTSUCCESS = 183;

  private static final int LAYOUT_FRAGMENTDIALCONTAINER = 184;

  /**
   * Ids 185 to 188 belong to fragment_dial_design_... layouts whose cases construct
   * FragmentMiroRix...BindingImpl classes. The constants keep the layout names, not the class
   * names.
   */
  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION = 185;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT = 186;

  private static final int LAYOUT_FRAGMENTDIALDESIGNSCALE = 187;

  private static final int LAYOUT_FRAGMENTDIALDESIGNWALPAPER = 188;

  private static final int LAYOUT_FRAGMENTDISTANCE = 189;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILDAY = 190;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILMONTH = 191;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILWEEK = 192;

  private static final int LAYOUT_FRAGMENTGENDER = 193;

  private static final int LAYOUT_FRAGMENTGOALS = 194;

  private static final int LAYOUT_FRAGMENTGOALSSLEEP = 195;

  private static final int LAYOUT_FRAGMENTGOALSSTEP = 196;

  private static final int LAYOUT_FRAGMENTHEALTH = 197;

  private static final int LAYOUT_FRAGMENTHEARTDETAILS = 198;

  private static final int LAYOUT_FRAGMENTHEARTDETAILSDAY = 199;

  /**
   * Last id of group 3: (200 - 1) / 50 = 3. The week variant that follows sorts after month and
   * crosses into group 4, so related day, month and week layouts can sit in different switches.
   */
  private static final int LAYOUT_FRAGMENTHEARTDETAILSMONTH = 200;

  /**
   * First id of group 4: (201 - 1) / 50 = 4, so its case opens getBindingGroup4.
   */
  private static final int LAYOUT_FRAGMENTHEARTDETAILSWEEK = 201;

  private static final int LAYOUT_FRAGMENTHEIGHT = 202;

  private static final int LAYOUT_FRAGMENTICTODAYSPECIFIC = 203;

  private static final int LAYOUT_FRAGMENTMENSTRUATION = 204;

  private static final int LAYOUT_FRAGMENTMONTHNEW = 205;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE = 206;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS = 207;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG = 208;

  private static final int LAYOUT_FRAGMENTPRESSUREDAY = 209;

  private static final int LAYOUT_FRAGMENTPRESSUREMONTH = 210;

  private static final int LAYOUT_FRAGMENTPRESSUREWEEK = 211;

  private static final int LAYOUT_FRAGMENTREMIND = 212;

  private static final int LAYOUT_FRAGMENTREMINDERSNULL = 213;

  private static final int LAYOUT_FRAGMENTSETTINGS = 214;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILDAY = 215;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILMONTH = 216;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILWEEK = 217;

  private static final int LAYOUT_FRAGMENTSPORT = 218;

  private static final int LAYOUT_FRAGMENTSTARTCONTAINER = 219;

  private static final int LAYOUT_FRAGMENTSTARTSPORT = 220;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILDAY = 221;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILMONTH = 222;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILWEEK = 223;

  private static final int LAYOUT_FRAGMENTSTRIDE = 224;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILDAY = 225;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILMONTH = 226;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILWEEK = 227;

  /**
   * Worked example: fragment_today has local id 228, and (228 - 1) / 50 = 4, so getDataBinder
   * reaches it through getBindingGroup4.
   */
  private static final int LAYOUT_FRAGMENTTODAY = 228;

  private static final int LAYOUT_FRAGMENTTODAYCIRCLE = 229;

  /**
   * The case for fragment_today_limit constructs FragmentRalmeMexBindingImpl, so this constant and
   * that class differ in name.
   */
  private static final int LAYOUT_FRAGMENTTODAYLIMIT = 230;

  private static final int LAYOUT_FRAGMENTTODAYSPECIFIC = 231;

  private static final int LAYOUT_FRAGMENTUNITSET = 232;

  private static final int LAYOUT_FRAGMENTUSERNAME = 233;

  private static final int LAYOUT_FRAGMENTUSERPHOTO = 234;

  private static final int LAYOUT_FRAGMENTWEEKSTATIS = 235;

  private static final int LAYOUT_FRAGMENTWEIGHT = 236;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILDAY = 237;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILMONTH = 238;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILWEEK = 239;

  private static final int LAYOUT_FRAGMNETPHYSIOLOGYGOALS = 240;

  private static final int LAYOUT_ITEMNUMBERTURNS = 241;

  /**
   * The case for item_scroll_picker_round_dial_design constructs
   * ItemScrollPickerRoundMiroRixBindingImpl.
   */
  private static final int LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN = 242;

  private static final int LAYOUT_ITEMSELECTSLEEPSTATEMOOD = 243;

  private static final int LAYOUT_ITEMSELECTSLEEPSTATEMOODWEEK = 244;

  private static final int LAYOUT_ITEMSLEEPPRESLEEP = 245;

  private static final int LAYOUT_ITEMSLEEPPRESLEEPSTATE = 246;

  private static final int LAYOUT_ITEMSLEEPPRESLEEPSTATEWAKING = 247;

  private static final int LAYOUT_ITEMWEEKCHART = 248;

  private static final int LAYOUT_LAYOUTBANNER = 249;

  /**
   * Last id of group 4: (250 - 1) / 50 = 4. Its case constructs LayoutMiroRixPageBindingImpl.
   */
  private static final int LAYOUT_LAYOUTDIALDESIGNPAGE = 250;

  /**
   * First id of group 5: (251 - 1) / 50 = 5. Its case constructs
   * LayoutMiroRixPreviewSquareBindingImpl.
   */
  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE = 251;

  /**
   * The layout name layout_dial_design_preview_square_172_320 loses its underscores in the
   * constant, so its digits run together as 172320. It sorts right after the shorter name without
   * the suffix.
   */
  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320 = 252;

  private static final int LAYOUT_LAYOUTWELCOMENEXT = 253;

  private static final int LAYOUT_ONECALENDARPHYSIOLOGYVIEW = 254;

  private static final int LAYOUT_ONECALENDARVIEW = 255;

  private static final int LAYOUT_SCOREINPUTDIALOGLAYOUT = 256;

  private static final int LAYOUT_TOOLBARCOMMON = 257;

  private static final int LAYOUT_TOOLBARCONNECT = 258;

  private static final int LAYOUT_VIEWDATESWITCH = 259;

  private static final int LAYOUT_VIEWMOTIONSETTINGSGOAL = 260;

  private static final int LAYOUT_VIEWMOTIONSETTINGSVOICE = 261;

  private static final int LAYOUT_VIEWREMINDERSIMPLE = 262;

  private static final int LAYOUT_VIEWSPORTCOUNTDOWN = 263;

  private static final int LAYOUT_VIEWSPORTDETAIL = 264;

  private static final int LAYOUT_VIEWSPORTEDIT = 265;

  private static final int LAYOUT_VIEWSPORTMAP = 266;

  /**
   * Highest local id: (267 - 1) / 50 = 5, so group 5 covers 251 to 267, 17 ids in all. This value
   * also equals the capacity given to both lookup tables.
   */
  private static final int LAYOUT_WELCOMEPROGRESS = 267;

  /**
   * Keys are layout ids as named in the static block below; values are the local ids above. The
   * capacity 267 equals the number of put calls, so the backing arrays are sized for every entry
   * from the start. Lookups are binary searches over the sorted keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(267);

  static {
    // Runs once during class initialization, so the table is complete before any method of this
    // class reads it. A layout left out here makes getDataBinder return null even if a case for it
    // exists. Pairing two layout ids with one constant would send both to the same case and the
    // same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_add_remind, LAYOUT_ACTIVITYADDREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_add_text_remind, LAYOUT_ACTIVITYADDTEXTREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_agps, LAYOUT_ACTIVITYAGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_app_date_export, LAYOUT_ACTIVITYAPPDATEEXPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_app_notification, LAYOUT_ACTIVITYAPPNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning, LAYOUT_ACTIVITYAUTOMATICPLANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_add_points, LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_detailed_history, LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_measurement, LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_name, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_point, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_automatic_planning_search_first, LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_b_p_details, LAYOUT_ACTIVITYBPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_blood_glucose_details, LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_blood_oxygen, LAYOUT_ACTIVITYBLOODOXYGEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_body_composition_history, LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_body_composition_history_details, LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_breast_detection, LAYOUT_ACTIVITYBREASTDETECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_breast_detection_history, LAYOUT_ACTIVITYBREASTDETECTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_business_card, LAYOUT_ACTIVITYBUSINESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_calender_physiology, LAYOUT_ACTIVITYCALENDERPHYSIOLOGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_calibration, LAYOUT_ACTIVITYCALIBRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_clock_face, LAYOUT_ACTIVITYCLOCKFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_contact_new, LAYOUT_ACTIVITYCONTACTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_custom_clock_face, LAYOUT_ACTIVITYCUSTOMCLOCKFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_data_migration, LAYOUT_ACTIVITYDATAMIGRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_device_infomation, LAYOUT_ACTIVITYDEVICEINFOMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_diagnostics, LAYOUT_ACTIVITYDIAGNOSTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_diagnostics_setting, LAYOUT_ACTIVITYDIAGNOSTICSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_bg, LAYOUT_ACTIVITYDIALBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_custom, LAYOUT_ACTIVITYDIALCUSTOM);
        // The key is the activity_dial_design layout id; the case it leads to builds
        // ActivityMiroRixBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_design, LAYOUT_ACTIVITYDIALDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_dial_select, LAYOUT_ACTIVITYDIALSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_display_set, LAYOUT_ACTIVITYDISPLAYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_display_set_theme, LAYOUT_ACTIVITYDISPLAYSETTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_details, LAYOUT_ACTIVITYECGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_measur, LAYOUT_ACTIVITYECGMEASUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_replay, LAYOUT_ACTIVITYECGREPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ecg_report, LAYOUT_ACTIVITYECGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_first_pointer, LAYOUT_ACTIVITYFIRSTPOINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_gesture, LAYOUT_ACTIVITYGESTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_give_suggestion, LAYOUT_ACTIVITYGIVESUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_google_dirve, LAYOUT_ACTIVITYGOOGLEDIRVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_google_fit, LAYOUT_ACTIVITYGOOGLEFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_google_map_test, LAYOUT_ACTIVITYGOOGLEMAPTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_gps_sport, LAYOUT_ACTIVITYGPSSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health_connect, LAYOUT_ACTIVITYHEALTHCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health_connect_complete, LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_health_connect_setting, LAYOUT_ACTIVITYHEALTHCONNECTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_hrv, LAYOUT_ACTIVITYHRV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ice, LAYOUT_ACTIVITYICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_ice_add, LAYOUT_ACTIVITYICEADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_init_user_info, LAYOUT_ACTIVITYINITUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_initialize_running, LAYOUT_ACTIVITYINITIALIZERUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_introductory_running_plan, LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_key_check, LAYOUT_ACTIVITYKEYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_language_set, LAYOUT_ACTIVITYLANGUAGESET);
        // Worked example for a full call: getDataBinder receives the activity_main layout id. This
        // table turns it into 71, group 1 is chosen, and the case constructs
        // ActivityMainBindingImpl once the tag equals "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manager_specific, LAYOUT_ACTIVITYMANAGERSPECIFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manager_sport, LAYOUT_ACTIVITYMANAGERSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_manual_detection, LAYOUT_ACTIVITYMANUALDETECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_menstruation_int_pregnancy, LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_menstruation_introduced, LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_message_remind_cycle, LAYOUT_ACTIVITYMESSAGEREMINDCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_motion_settings, LAYOUT_ACTIVITYMOTIONSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_my_smart_devices, LAYOUT_ACTIVITYMYSMARTDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_new_custom_dial, LAYOUT_ACTIVITYNEWCUSTOMDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_notifi_manager, LAYOUT_ACTIVITYNOTIFIMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_dial, LAYOUT_ACTIVITYOPENAIDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_image_history, LAYOUT_ACTIVITYOPENAIIMAGEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_image_show, LAYOUT_ACTIVITYOPENAIIMAGESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_key, LAYOUT_ACTIVITYOPENAIKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_openai_select, LAYOUT_ACTIVITYOPENAISELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_pregnancy, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_remind, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_change_days, LAYOUT_ACTIVITYPLANCHANGEDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_reminders, LAYOUT_ACTIVITYPLANREMINDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_setting, LAYOUT_ACTIVITYPLANSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_plan_share, LAYOUT_ACTIVITYPLANSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_planning_save_sport_type, LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_pointer, LAYOUT_ACTIVITYPOINTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_pregnancy_remind_cycle, LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_reminder_day_select, LAYOUT_ACTIVITYREMINDERDAYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_reminder_set, LAYOUT_ACTIVITYREMINDERSET);
        // Links activity_round_dial_design to id 103, which (103 - 1) / 50 = 2 sends to
        // getBindingGroup2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_round_dial_design, LAYOUT_ACTIVITYROUNDDIALDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_route_punctuation_search, LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_running_setting, LAYOUT_ACTIVITYRUNNINGSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_setting_device, LAYOUT_ACTIVITYSETTINGDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_setting_general, LAYOUT_ACTIVITYSETTINGGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_application, LAYOUT_ACTIVITYSETTINGSAPPLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_bt_call, LAYOUT_ACTIVITYSETTINGSBTCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_display, LAYOUT_ACTIVITYSETTINGSDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_health, LAYOUT_ACTIVITYSETTINGSHEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_law, LAYOUT_ACTIVITYSETTINGSLAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_quick_reply, LAYOUT_ACTIVITYSETTINGSQUICKREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_quick_reply_edit, LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_remind, LAYOUT_ACTIVITYSETTINGSREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_vibration, LAYOUT_ACTIVITYSETTINGSVIBRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_settings_watch, LAYOUT_ACTIVITYSETTINGSWATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_shield, LAYOUT_ACTIVITYSHIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_show_more_data, LAYOUT_ACTIVITYSHOWMOREDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_special_permission, LAYOUT_ACTIVITYSPECIALPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_details, LAYOUT_ACTIVITYSPORTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_history, LAYOUT_ACTIVITYSPORTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_push, LAYOUT_ACTIVITYSPORTPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_push_seat, LAYOUT_ACTIVITYSPORTPUSHSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_select_mode, LAYOUT_ACTIVITYSPORTSELECTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sport_statistics, LAYOUT_ACTIVITYSPORTSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_strava_respone, LAYOUT_ACTIVITYSTRAVARESPONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_sync_loading, LAYOUT_ACTIVITYSYNCLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_temp_details, LAYOUT_ACTIVITYTEMPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_time_format, LAYOUT_ACTIVITYTIMEFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_today_quote, LAYOUT_ACTIVITYTODAYQUOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_today_quote_background, LAYOUT_ACTIVITYTODAYQUOTEBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_today_quote_setting, LAYOUT_ACTIVITYTODAYQUOTESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_trajectory_manual_planning, LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_trajectory_planning, LAYOUT_ACTIVITYTRAJECTORYPLANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_trajectory_planning_details, LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_unit_set, LAYOUT_ACTIVITYUNITSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_watch_orientation, LAYOUT_ACTIVITYWATCHORIENTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weather_select, LAYOUT_ACTIVITYWEATHERSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_wechat_business_card, LAYOUT_ACTIVITYWECHATBUSINESSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weekly_newspaper, LAYOUT_ACTIVITYWEEKLYNEWSPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weight_add, LAYOUT_ACTIVITYWEIGHTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weight_show_all, LAYOUT_ACTIVITYWEIGHTSHOWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_weight_unit, LAYOUT_ACTIVITYWEIGHTUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_world_clock, LAYOUT_ACTIVITYWORLDCLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_world_clock_abbreviation, LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.activity_world_clock_add, LAYOUT_ACTIVITYWORLDCLOCKADD);
        // First of the non-activity layouts; from here on the ids continue at 152 in alphabetical
        // order across the dialog, fragment, item, layout, toolbar and view names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.check_dialog_layout, LAYOUT_CHECKDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.dialog_weight_seekbar, LAYOUT_DIALOGWEIGHTSEEKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle, LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle_last, LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_day, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_month, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_week, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bo_deatail_day, LAYOUT_FRAGMENTBODEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bo_deatail_month, LAYOUT_FRAGMENTBODEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week, LAYOUT_FRAGMENTBODEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_day, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_month, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_week, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bp_deatail_day, LAYOUT_FRAGMENTBPDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bp_deatail_month, LAYOUT_FRAGMENTBPDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_bp_deatail_week, LAYOUT_FRAGMENTBPDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calorices, LAYOUT_FRAGMENTCALORICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calories_deatail_day, LAYOUT_FRAGMENTCALORIESDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calories_deatail_month, LAYOUT_FRAGMENTCALORIESDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_calories_deatail_week, LAYOUT_FRAGMENTCALORIESDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_altitude, LAYOUT_FRAGMENTCHARTALTITUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_cadence, LAYOUT_FRAGMENTCHARTCADENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_heart, LAYOUT_FRAGMENTCHARTHEART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_number_one_lap, LAYOUT_FRAGMENTCHARTNUMBERONELAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_pace, LAYOUT_FRAGMENTCHARTPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_stride, LAYOUT_FRAGMENTCHARTSTRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_chart_triathlon, LAYOUT_FRAGMENTCHARTTRIATHLON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_clock_face, LAYOUT_FRAGMENTCLOCKFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_connect_device, LAYOUT_FRAGMENTCONNECTDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_connect_success, LAYOUT_FRAGMENTCONNECTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_container, LAYOUT_FRAGMENTDIALCONTAINER);
        // These four dial-design fragment layouts get ids 185 to 188, all in group 3, and their
        // cases build FragmentMiroRix... classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_element_direction, LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_element_select, LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_scale, LAYOUT_FRAGMENTDIALDESIGNSCALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_dial_design_walpaper, LAYOUT_FRAGMENTDIALDESIGNWALPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance, LAYOUT_FRAGMENTDISTANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance_deatail_day, LAYOUT_FRAGMENTDISTANCEDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance_deatail_month, LAYOUT_FRAGMENTDISTANCEDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_distance_deatail_week, LAYOUT_FRAGMENTDISTANCEDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goals_sleep, LAYOUT_FRAGMENTGOALSSLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_goals_step, LAYOUT_FRAGMENTGOALSSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details, LAYOUT_FRAGMENTHEARTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details_day, LAYOUT_FRAGMENTHEARTDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details_month, LAYOUT_FRAGMENTHEARTDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_heart_details_week, LAYOUT_FRAGMENTHEARTDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_ic_today_specific, LAYOUT_FRAGMENTICTODAYSPECIFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_menstruation, LAYOUT_FRAGMENTMENSTRUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_month_new, LAYOUT_FRAGMENTMONTHNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_physiological_cycle_notice, LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_days, LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_long, LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_pressure_day, LAYOUT_FRAGMENTPRESSUREDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_pressure_month, LAYOUT_FRAGMENTPRESSUREMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_pressure_week, LAYOUT_FRAGMENTPRESSUREWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_remind, LAYOUT_FRAGMENTREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_reminders_null, LAYOUT_FRAGMENTREMINDERSNULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day, LAYOUT_FRAGMENTSLEEPDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month, LAYOUT_FRAGMENTSLEEPDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week, LAYOUT_FRAGMENTSLEEPDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_start_container, LAYOUT_FRAGMENTSTARTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_start_sport, LAYOUT_FRAGMENTSTARTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_step_deatail_day, LAYOUT_FRAGMENTSTEPDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_step_deatail_month, LAYOUT_FRAGMENTSTEPDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_step_deatail_week, LAYOUT_FRAGMENTSTEPDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_stride, LAYOUT_FRAGMENTSTRIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_temp_deatail_day, LAYOUT_FRAGMENTTEMPDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_temp_deatail_month, LAYOUT_FRAGMENTTEMPDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week, LAYOUT_FRAGMENTTEMPDEATAILWEEK);
        // Worked example: the fragment_today layout id becomes 228, and (228 - 1) / 50 = 4 sends
        // it to getBindingGroup4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today_circle, LAYOUT_FRAGMENTTODAYCIRCLE);
        // Links fragment_today_limit to id 230, whose case builds FragmentRalmeMexBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today_limit, LAYOUT_FRAGMENTTODAYLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_today_specific, LAYOUT_FRAGMENTTODAYSPECIFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_unit_set, LAYOUT_FRAGMENTUNITSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_username, LAYOUT_FRAGMENTUSERNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_userphoto, LAYOUT_FRAGMENTUSERPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_week_statis, LAYOUT_FRAGMENTWEEKSTATIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight_deatail_day, LAYOUT_FRAGMENTWEIGHTDEATAILDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight_deatail_month, LAYOUT_FRAGMENTWEIGHTDEATAILMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragment_weight_deatail_week, LAYOUT_FRAGMENTWEIGHTDEATAILWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.fragmnet_physiology_goals, LAYOUT_FRAGMNETPHYSIOLOGYGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_number_turns, LAYOUT_ITEMNUMBERTURNS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_scroll_picker_round_dial_design, LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood, LAYOUT_ITEMSELECTSLEEPSTATEMOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood_week, LAYOUT_ITEMSELECTSLEEPSTATEMOODWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep, LAYOUT_ITEMSLEEPPRESLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep_state, LAYOUT_ITEMSLEEPPRESLEEPSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_sleep_presleep_state_waking, LAYOUT_ITEMSLEEPPRESLEEPSTATEWAKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.item_week_chart, LAYOUT_ITEMWEEKCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
        // Ids 250 and 251 sit on the boundary between groups 4 and 5, so the page layout and the
        // first preview layout are handled by different helper methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_dial_design_page, LAYOUT_LAYOUTDIALDESIGNPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square, LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square_172_320, LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.layout_welcome_next, LAYOUT_LAYOUTWELCOMENEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.one_calendar_physiology_view, LAYOUT_ONECALENDARPHYSIOLOGYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.one_calendar_view, LAYOUT_ONECALENDARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.score_input_dialog_layout, LAYOUT_SCOREINPUTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.toolbar_connect, LAYOUT_TOOLBARCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_date_switch, LAYOUT_VIEWDATESWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_motion_settings_goal, LAYOUT_VIEWMOTIONSETTINGSGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_motion_settings_voice, LAYOUT_VIEWMOTIONSETTINGSVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_reminder_simple, LAYOUT_VIEWREMINDERSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_count_down, LAYOUT_VIEWSPORTCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_detail, LAYOUT_VIEWSPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_edit, LAYOUT_VIEWSPORTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.view_sport_map, LAYOUT_VIEWSPORTMAP);
        // Final entry, id 267. After this block the table holds 267 pairs, one for each LAYOUT_
        // constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradanor.orunningplus.R.layout.welcome_progress, LAYOUT_WELCOMEPROGRESS);
  }

  /**
   * Builds the binding object for a layout id and its inflated root view. The layout id becomes a
   * local id through INTERNAL_LAYOUT_ID_LOOKUP, the local id becomes a group, and the group's case
   * checks the tag and calls the ...BindingImpl(view, component) constructor. Three outcomes are
   * possible. It returns null when the id is not in the table, throws RuntimeException when the
   * root view has no tag, and throws IllegalArgumentException when the tag names a different
   * layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, the SparseIntArray default, and none of the
    // local ids is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go on to the tag check. An unknown layout skips straight to the
    // final return null, even if its view has no tag.
    if(localizedLayoutId > 0) {
      // Read once here and passed to every comparison and helper below. Each case compares it as
      // an Object against a String literal, so a tag that is not a String can never match.
      final Object tag = view.getTag();
      // A null tag fails before any group is chosen, so a known layout without a tag gets this
      // RuntimeException, not the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids
      int group = (localizedLayoutId - 1) / 50;
      // Integer division splits ids 1 to 267 into six groups: 1 to 50 give 0, 51 to 100 give 1,
      // and so on up to 251 to 267, which give 5. Groups 0 and 1 are switched inline here; groups
      // 2 to 5 call static helper methods.
      if(group == 0) {
        switch(localizedLayoutId) {
        // Each case has two steps. If the tag equals the expected string, the case returns a new
        // binding built from the view and the component. Otherwise it throws
        // IllegalArgumentException, and the message names the layout and prints the tag it
        // received.
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag literal is the layout name wrapped as "layout/<name>_0". Any other text,
          // including a different suffix, fails the equals and reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            // The constructor takes the view first and the component second, in the same order in
            // every case.
            return new ActivityAboutBindingImpl(view, component);
          }
          // A known layout with the wrong tag throws, whereas an unknown layout returns null.
          // Callers can therefore tell a mismatched view apart from a layout this class does not
          // handle.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREMIND: {
          if ("layout/activity_add_remind_0".equals(tag)) {
            return new ActivityAddRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEXTREMIND: {
          if ("layout/activity_add_text_remind_0".equals(tag)) {
            return new ActivityAddTextRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_text_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGPS: {
          if ("layout/activity_agps_0".equals(tag)) {
            return new ActivityAgpsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_agps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPDATEEXPORT: {
          if ("layout/activity_app_date_export_0".equals(tag)) {
            return new ActivityAppDateExportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_app_date_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPNOTIFICATION: {
          if ("layout/activity_app_notification_0".equals(tag)) {
            return new ActivityAppNotificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_app_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNING: {
          if ("layout/activity_automatic_planning_0".equals(tag)) {
            return new ActivityAutomaticPlanningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS: {
          if ("layout/activity_automatic_planning_add_points_0".equals(tag)) {
            return new ActivityAutomaticPlanningAddPointsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_add_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY: {
          if ("layout/activity_automatic_planning_detailed_history_0".equals(tag)) {
            return new ActivityAutomaticPlanningDetailedHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_detailed_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT: {
          if ("layout/activity_automatic_planning_measurement_0".equals(tag)) {
            return new ActivityAutomaticPlanningMeasurementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK: {
          if ("layout/activity_automatic_planning_save_track_0".equals(tag)) {
            return new ActivityAutomaticPlanningSaveTrackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME: {
          if ("layout/activity_automatic_planning_save_track_name_0".equals(tag)) {
            return new ActivityAutomaticPlanningSaveTrackNameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT: {
          if ("layout/activity_automatic_planning_save_track_point_0".equals(tag)) {
            return new ActivityAutomaticPlanningSaveTrackPointBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST: {
          if ("layout/activity_automatic_planning_search_first_0".equals(tag)) {
            return new ActivityAutomaticPlanningSearchFirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_search_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBPDETAILS: {
          if ("layout/activity_b_p_details_0".equals(tag)) {
            return new ActivityBPDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_b_p_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS: {
          if ("layout/activity_blood_glucose_details_0".equals(tag)) {
            return new ActivityBloodGlucoseDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_blood_glucose_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODOXYGEN: {
          if ("layout/activity_blood_oxygen_0".equals(tag)) {
            return new ActivityBloodOxygenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY: {
          if ("layout/activity_body_composition_history_0".equals(tag)) {
            return new ActivityBodyCompositionHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_body_composition_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS: {
          if ("layout/activity_body_composition_history_details_0".equals(tag)) {
            return new ActivityBodyCompositionHistoryDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_body_composition_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREASTDETECTION: {
          if ("layout/activity_breast_detection_0".equals(tag)) {
            return new ActivityBreastDetectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_breast_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREASTDETECTIONHISTORY: {
          if ("layout/activity_breast_detection_history_0".equals(tag)) {
            return new ActivityBreastDetectionHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_breast_detection_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSCARD: {
          if ("layout/activity_business_card_0".equals(tag)) {
            return new ActivityBusinessCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDER: {
          if ("layout/activity_calender_0".equals(tag)) {
            return new ActivityCalenderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDERPHYSIOLOGY: {
          if ("layout/activity_calender_physiology_0".equals(tag)) {
            return new ActivityCalenderPhysiologyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_calender_physiology is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBRATION: {
          if ("layout/activity_calibration_0".equals(tag)) {
            return new ActivityCalibrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKFACE: {
          if ("layout/activity_clock_face_0".equals(tag)) {
            return new ActivityClockFaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_clock_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECT: {
          if ("layout/activity_connect_0".equals(tag)) {
            return new ActivityConnectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTNEW: {
          if ("layout/activity_contact_new_0".equals(tag)) {
            return new ActivityContactNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contact_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCLOCKFACE: {
          if ("layout/activity_custom_clock_face_0".equals(tag)) {
            return new ActivityCustomClockFaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_clock_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAMIGRATION: {
          if ("layout/activity_data_migration_0".equals(tag)) {
            return new ActivityDataMigrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_data_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFOMATION: {
          if ("layout/activity_device_infomation_0".equals(tag)) {
            return new ActivityDeviceInfomationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_device_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSTICS: {
          if ("layout/activity_diagnostics_0".equals(tag)) {
            return new ActivityDiagnosticsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSTICSSETTING: {
          if ("layout/activity_diagnostics_setting_0".equals(tag)) {
            return new ActivityDiagnosticsSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostics_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALBG: {
          if ("layout/activity_dial_bg_0".equals(tag)) {
            return new ActivityDialBgBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALCUSTOM: {
          if ("layout/activity_dial_custom_0".equals(tag)) {
            return new ActivityDialCustomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_custom is invalid. Received: " + tag);
        }
        // activity_dial_design is checked by its layout name in the tag, but the object returned
        // is an ActivityMiroRixBindingImpl.
        case  LAYOUT_ACTIVITYDIALDESIGN: {
          if ("layout/activity_dial_design_0".equals(tag)) {
            return new ActivityMiroRixBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALSELECT: {
          if ("layout/activity_dial_select_0".equals(tag)) {
            return new ActivityDialSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSET: {
          if ("layout/activity_display_set_0".equals(tag)) {
            return new ActivityDisplaySetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_display_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSETTHEME: {
          if ("layout/activity_display_set_theme_0".equals(tag)) {
            return new ActivityDisplaySetThemeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_display_set_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGDETAILS: {
          if ("layout/activity_ecg_details_0".equals(tag)) {
            return new ActivityEcgDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGMEASUR: {
          if ("layout/activity_ecg_measur_0".equals(tag)) {
            return new ActivityEcgMeasurBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_measur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGREPLAY: {
          if ("layout/activity_ecg_replay_0".equals(tag)) {
            return new ActivityEcgReplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGREPORT: {
          if ("layout/activity_ecg_report_0".equals(tag)) {
            return new ActivityEcgReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
          if ("layout/activity_firmware_update_0".equals(tag)) {
            return new ActivityFirmwareUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
        }
        // Last case of group 0 (id 50). Moving it below id 51 would require moving this case into
        // the group 1 switch.
        case  LAYOUT_ACTIVITYFIRSTPOINTER: {
          if ("layout/activity_first_pointer_0".equals(tag)) {
            return new ActivityFirstPointerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_first_pointer is invalid. Received: " + tag);
        }
        }
        // Returns null for an id in 1 to 50 that has no case. Each of ids 1 to 50 has a case
        // above, so only an id added to that range without a case would reach this line.
        return null;
      }
      // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
      if(group == 1) {
        switch(localizedLayoutId) {
        // First case of group 1 (id 51). Its tag literal must match the key for the same layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYGESTURE: {
          if ("layout/activity_gesture_0".equals(tag)) {
            return new ActivityGestureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIVESUGGESTION: {
          if ("layout/activity_give_suggestion_0".equals(tag)) {
            return new ActivityGiveSuggestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_give_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOAL: {
          if ("layout/activity_goal_0".equals(tag)) {
            return new ActivityGoalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEDIRVE: {
          if ("layout/activity_google_dirve_0".equals(tag)) {
            return new ActivityGoogleDirveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_dirve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEFIT: {
          if ("layout/activity_google_fit_0".equals(tag)) {
            return new ActivityGoogleFitBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEMAPTEST: {
          if ("layout/activity_google_map_test_0".equals(tag)) {
            return new ActivityGoogleMapTestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_map_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSSPORT: {
          if ("layout/activity_gps_sport_0".equals(tag)) {
            return new ActivityGpsSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gps_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTH: {
          if ("layout/activity_health_0".equals(tag)) {
            return new ActivityHealthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCONNECT: {
          if ("layout/activity_health_connect_0".equals(tag)) {
            return new ActivityHealthConnectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE: {
          if ("layout/activity_health_connect_complete_0".equals(tag)) {
            return new ActivityHealthConnectCompleteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCONNECTSETTING: {
          if ("layout/activity_health_connect_setting_0".equals(tag)) {
            return new ActivityHealthConnectSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHRV: {
          if ("layout/activity_hrv_0".equals(tag)) {
            return new ActivityHrvBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_hrv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICE: {
          if ("layout/activity_ice_0".equals(tag)) {
            return new ActivityIceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICEADD: {
          if ("layout/activity_ice_add_0".equals(tag)) {
            return new ActivityIceAddBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ice_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITUSERINFO: {
          if ("layout/activity_init_user_info_0".equals(tag)) {
            return new ActivityInitUserInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_init_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALIZERUNNING: {
          if ("layout/activity_initialize_running_0".equals(tag)) {
            return new ActivityInitializeRunningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_initialize_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN: {
          if ("layout/activity_introductory_running_plan_0".equals(tag)) {
            return new ActivityIntroductoryRunningPlanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_introductory_running_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYCHECK: {
          if ("layout/activity_key_check_0".equals(tag)) {
            return new ActivityKeyCheckBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_key_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESET: {
          if ("layout/activity_language_set_0".equals(tag)) {
            return new ActivityLanguageSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language_set is invalid. Received: " + tag);
        }
        // activity_main, id 71. This is the worked example from the lookup table, and the case
        // returns ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERSPECIFIC: {
          if ("layout/activity_manager_specific_0".equals(tag)) {
            return new ActivityManagerSpecificBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manager_specific is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERSPORT: {
          if ("layout/activity_manager_sport_0".equals(tag)) {
            return new ActivityManagerSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manager_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALDETECTION: {
          if ("layout/activity_manual_detection_0".equals(tag)) {
            return new ActivityManualDetectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manual_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY: {
          if ("layout/activity_menstruation_int_pregnancy_0".equals(tag)) {
            return new ActivityMenstruationIntPregnancyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_menstruation_int_pregnancy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED: {
          if ("layout/activity_menstruation_introduced_0".equals(tag)) {
            return new ActivityMenstruationIntroducedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_menstruation_introduced is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEREMINDCYCLE: {
          if ("layout/activity_message_remind_cycle_0".equals(tag)) {
            return new ActivityMessageRemindCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_message_remind_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTIONSETTINGS: {
          if ("layout/activity_motion_settings_0".equals(tag)) {
            return new ActivityMotionSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_motion_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSMARTDEVICES: {
          if ("layout/activity_my_smart_devices_0".equals(tag)) {
            return new ActivityMySmartDevicesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_smart_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCUSTOMDIAL: {
          if ("layout/activity_new_custom_dial_0".equals(tag)) {
            return new ActivityNewCustomDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_custom_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFIMANAGER: {
          if ("layout/activity_notifi_manager_0".equals(tag)) {
            return new ActivityNotifiManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notifi_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIDIAL: {
          if ("layout/activity_openai_dial_0".equals(tag)) {
            return new ActivityOpenaiDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIIMAGEHISTORY: {
          if ("layout/activity_openai_image_history_0".equals(tag)) {
            return new ActivityOpenaiImageHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_image_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIIMAGESHOW: {
          if ("layout/activity_openai_image_show_0".equals(tag)) {
            return new ActivityOpenaiImageShowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIKEY: {
          if ("layout/activity_openai_key_0".equals(tag)) {
            return new ActivityOpenaiKeyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAISELECT: {
          if ("layout/activity_openai_select_0".equals(tag)) {
            return new ActivityOpenaiSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING: {
          if ("layout/activity_physiology_goals_setting_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY: {
          if ("layout/activity_physiology_goals_setting_pregnancy_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingPregnancyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_pregnancy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND: {
          if ("layout/activity_physiology_goals_setting_remind_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCHANGEDAYS: {
          if ("layout/activity_plan_change_days_0".equals(tag)) {
            return new ActivityPlanChangeDaysBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_change_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANREMINDERS: {
          if ("layout/activity_plan_reminders_0".equals(tag)) {
            return new ActivityPlanRemindersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSETTING: {
          if ("layout/activity_plan_setting_0".equals(tag)) {
            return new ActivityPlanSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSHARE: {
          if ("layout/activity_plan_share_0".equals(tag)) {
            return new ActivityPlanShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE: {
          if ("layout/activity_planning_save_sport_type_0".equals(tag)) {
            return new ActivityPlanningSaveSportTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_planning_save_sport_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTER: {
          if ("layout/activity_pointer_0".equals(tag)) {
            return new ActivityPointerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pointer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE: {
          if ("layout/activity_pregnancy_remind_cycle_0".equals(tag)) {
            return new ActivityPregnancyRemindCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pregnancy_remind_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        // Last case of group 1 (id 100). Id 101 onward is handled by getBindingGroup2.
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        }
        // Returns null for an id in 51 to 100 without a case; each of the 50 ids in that range has
        // one above.
        return null;
      }
      // Ids 101 to 150; for example 101 gives 100 / 50 = 2. The tag is passed along already read
      // and already checked for null.
      if(group == 2) {
        return getBindingGroup2(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200; for example 200 gives 199 / 50 = 3.
      if(group == 3) {
        return getBindingGroup3(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 250; for example 228 (fragment_today) gives 227 / 50 = 4.
      if(group == 4) {
        return getBindingGroup4(component, view, localizedLayoutId, tag);
      }
      // Ids 251 to 267; for example 267 gives 266 / 50 = 5. No table entry maps to a higher id, so
      // no group beyond 5 is tested.
      if(group == 5) {
        return getBindingGroup5(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the local id is 0, meaning the layout id is not in the table. Every positive id
    // from 1 to 267 returns or throws inside one of the branches above.
    return null;
  }

  /**
   * Handles local ids 101 to 150 with the same per-layout tag check as the inline switches. It is
   * public and static and does not repeat the null-tag check. A direct caller that passes a null
   * tag for a listed id gets IllegalArgumentException ending in "Received: null", not the
   * RuntimeException that getDataBinder throws.
   */
  public static ViewDataBinding getBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Any id without a case, including ids outside 101 to 150, falls through to return null.
    switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREMINDERDAYSELECT: {
          if ("layout/activity_reminder_day_select_0".equals(tag)) {
            return new ActivityReminderDaySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_day_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSET: {
          if ("layout/activity_reminder_set_0".equals(tag)) {
            return new ActivityReminderSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_set is invalid. Received: " + tag);
        }
        // activity_round_dial_design, id 103. The tag uses the layout name, but the object built
        // is an ActivityRoundMiroRixBindingImpl.
        case  LAYOUT_ACTIVITYROUNDDIALDESIGN: {
          if ("layout/activity_round_dial_design_0".equals(tag)) {
            return new ActivityRoundMiroRixBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_round_dial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH: {
          if ("layout/activity_route_punctuation_search_0".equals(tag)) {
            return new ActivityRoutePunctuationSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_route_punctuation_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNINGSETTING: {
          if ("layout/activity_running_setting_0".equals(tag)) {
            return new ActivityRunningSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_running_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDEVICE: {
          if ("layout/activity_setting_device_0".equals(tag)) {
            return new ActivitySettingDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGGENERAL: {
          if ("layout/activity_setting_general_0".equals(tag)) {
            return new ActivitySettingGeneralBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSAPPLICATION: {
          if ("layout/activity_settings_application_0".equals(tag)) {
            return new ActivitySettingsApplicationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSBTCALL: {
          if ("layout/activity_settings_bt_call_0".equals(tag)) {
            return new ActivitySettingsBtCallBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_bt_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSDISPLAY: {
          if ("layout/activity_settings_display_0".equals(tag)) {
            return new ActivitySettingsDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSHEALTH: {
          if ("layout/activity_settings_health_0".equals(tag)) {
            return new ActivitySettingsHealthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSLAW: {
          if ("layout/activity_settings_law_0".equals(tag)) {
            return new ActivitySettingsLawBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSQUICKREPLY: {
          if ("layout/activity_settings_quick_reply_0".equals(tag)) {
            return new ActivitySettingsQuickReplyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSQUICKREPLYEDIT: {
          if ("layout/activity_settings_quick_reply_edit_0".equals(tag)) {
            return new ActivitySettingsQuickReplyEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_quick_reply_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSREMIND: {
          if ("layout/activity_settings_remind_0".equals(tag)) {
            return new ActivitySettingsRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSVIBRATION: {
          if ("layout/activity_settings_vibration_0".equals(tag)) {
            return new ActivitySettingsVibrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_vibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSWATCH: {
          if ("layout/activity_settings_watch_0".equals(tag)) {
            return new ActivitySettingsWatchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIELD: {
          if ("layout/activity_shield_0".equals(tag)) {
            return new ActivityShieldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_shield is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMOREDATA: {
          if ("layout/activity_show_more_data_0".equals(tag)) {
            return new ActivityShowMoreDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_show_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALPERMISSION: {
          if ("layout/activity_special_permission_0".equals(tag)) {
            return new ActivitySpecialPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_special_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTDETAILS: {
          if ("layout/activity_sport_details_0".equals(tag)) {
            return new ActivitySportDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTHISTORY: {
          if ("layout/activity_sport_history_0".equals(tag)) {
            return new ActivitySportHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTPUSH: {
          if ("layout/activity_sport_push_0".equals(tag)) {
            return new ActivitySportPushBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTPUSHSEAT: {
          if ("layout/activity_sport_push_seat_0".equals(tag)) {
            return new ActivitySportPushSeatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_push_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSELECTMODE: {
          if ("layout/activity_sport_select_mode_0".equals(tag)) {
            return new ActivitySportSelectModeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_select_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSTATISTICS: {
          if ("layout/activity_sport_statistics_0".equals(tag)) {
            return new ActivitySportStatisticsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRAVARESPONE: {
          if ("layout/activity_strava_respone_0".equals(tag)) {
            return new ActivityStravaResponeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_strava_respone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCLOADING: {
          if ("layout/activity_sync_loading_0".equals(tag)) {
            return new ActivitySyncLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sync_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSET: {
          if ("layout/activity_system_set_0".equals(tag)) {
            return new ActivitySystemSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPDETAILS: {
          if ("layout/activity_temp_details_0".equals(tag)) {
            return new ActivityTempDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_temp_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEFORMAT: {
          if ("layout/activity_time_format_0".equals(tag)) {
            return new ActivityTimeFormatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_time_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYQUOTE: {
          if ("layout/activity_today_quote_0".equals(tag)) {
            return new ActivityTodayQuoteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_today_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYQUOTEBACKGROUND: {
          if ("layout/activity_today_quote_background_0".equals(tag)) {
            return new ActivityTodayQuoteBackgroundBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_today_quote_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYQUOTESETTING: {
          if ("layout/activity_today_quote_setting_0".equals(tag)) {
            return new ActivityTodayQuoteSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_today_quote_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING: {
          if ("layout/activity_trajectory_manual_planning_0".equals(tag)) {
            return new ActivityTrajectoryManualPlanningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_trajectory_manual_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAJECTORYPLANNING: {
          if ("layout/activity_trajectory_planning_0".equals(tag)) {
            return new ActivityTrajectoryPlanningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_trajectory_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS: {
          if ("layout/activity_trajectory_planning_details_0".equals(tag)) {
            return new ActivityTrajectoryPlanningDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_trajectory_planning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITSET: {
          if ("layout/activity_unit_set_0".equals(tag)) {
            return new ActivityUnitSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_unit_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHORIENTATION: {
          if ("layout/activity_watch_orientation_0".equals(tag)) {
            return new ActivityWatchOrientationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_watch_orientation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERSELECT: {
          if ("layout/activity_weather_select_0".equals(tag)) {
            return new ActivityWeatherSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weather_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATBUSINESSCARD: {
          if ("layout/activity_wechat_business_card_0".equals(tag)) {
            return new ActivityWechatBusinessCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKLYNEWSPAPER: {
          if ("layout/activity_weekly_newspaper_0".equals(tag)) {
            return new ActivityWeeklyNewspaperBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weekly_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTADD: {
          if ("layout/activity_weight_add_0".equals(tag)) {
            return new ActivityWeightAddBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTSHOWALL: {
          if ("layout/activity_weight_show_all_0".equals(tag)) {
            return new ActivityWeightShowAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_show_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTUNIT: {
          if ("layout/activity_weight_unit_0".equals(tag)) {
            return new ActivityWeightUnitBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLDCLOCK: {
          if ("layout/activity_world_clock_0".equals(tag)) {
            return new ActivityWorldClockBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_world_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION: {
          if ("layout/activity_world_clock_abbreviation_0".equals(tag)) {
            return new ActivityWorldClockAbbreviationBindingImpl(view, component);
          }
          // Last case of group 2 (id 150). activity_world_clock_add, which sorts right after it,
          // is id 151 and lives in getBindingGroup3.
          throw new IllegalArgumentException("The tag for activity_world_clock_abbreviation is invalid. Received: " + tag);
        }
    }
    // Returns null for an id with no case in this switch.
    return null;
  }

  /**
   * Handles local ids 151 to 200, following the same tag-then-construct pattern and the same
   * null-tag behaviour as getBindingGroup2.
   */
  public static ViewDataBinding getBindingGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // First case of group 3 (id 151). It is the only activity_ layout handled here, because
        // the group boundary falls right after activity_world_clock_abbreviation.
        case  LAYOUT_ACTIVITYWORLDCLOCKADD: {
          if ("layout/activity_world_clock_add_0".equals(tag)) {
            return new ActivityWorldClockAddBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_world_clock_add is invalid. Received: " + tag);
        }
        // First non-activity layout (id 152). This check_dialog_layout case and the common dialog
        // case below follow the same pattern.
        case  LAYOUT_CHECKDIALOGLAYOUT: {
          if ("layout/check_dialog_layout_0".equals(tag)) {
            return new CheckDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for check_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLAYOUT: {
          if ("layout/common_dialog_layout_0".equals(tag)) {
            return new CommonDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIGHTSEEKBAR: {
          if ("layout/dialog_weight_seekbar_0".equals(tag)) {
            return new DialogWeightSeekbarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_weight_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE: {
          if ("layout/fragment_about_physiological_cycle_0".equals(tag)) {
            return new FragmentAboutPhysiologicalCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST: {
          if ("layout/fragment_about_physiological_cycle_last_0".equals(tag)) {
            return new FragmentAboutPhysiologicalCycleLastBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle_last is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAY: {
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new FragmentBirthdayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY: {
          if ("layout/fragment_blood_glucose_deatail_day_0".equals(tag)) {
            return new FragmentBloodGlucoseDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH: {
          if ("layout/fragment_blood_glucose_deatail_month_0".equals(tag)) {
            return new FragmentBloodGlucoseDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK: {
          if ("layout/fragment_blood_glucose_deatail_week_0".equals(tag)) {
            return new FragmentBloodGlucoseDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODEATAILDAY: {
          if ("layout/fragment_bo_deatail_day_0".equals(tag)) {
            return new FragmentBoDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bo_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODEATAILMONTH: {
          if ("layout/fragment_bo_deatail_month_0".equals(tag)) {
            return new FragmentBoDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bo_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODEATAILWEEK: {
          if ("layout/fragment_bo_deatail_week_0".equals(tag)) {
            return new FragmentBoDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bo_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY: {
          if ("layout/fragment_body_composition_deatail_day_0".equals(tag)) {
            return new FragmentBodyCompositionDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH: {
          if ("layout/fragment_body_composition_deatail_month_0".equals(tag)) {
            return new FragmentBodyCompositionDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK: {
          if ("layout/fragment_body_composition_deatail_week_0".equals(tag)) {
            return new FragmentBodyCompositionDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBPDEATAILDAY: {
          if ("layout/fragment_bp_deatail_day_0".equals(tag)) {
            return new FragmentBpDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bp_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBPDEATAILMONTH: {
          if ("layout/fragment_bp_deatail_month_0".equals(tag)) {
            return new FragmentBpDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bp_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBPDEATAILWEEK: {
          if ("layout/fragment_bp_deatail_week_0".equals(tag)) {
            return new FragmentBpDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bp_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALORICES: {
          if ("layout/fragment_calorices_0".equals(tag)) {
            return new FragmentCaloricesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calorices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALORIESDEATAILDAY: {
          if ("layout/fragment_calories_deatail_day_0".equals(tag)) {
            return new FragmentCaloriesDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calories_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALORIESDEATAILMONTH: {
          if ("layout/fragment_calories_deatail_month_0".equals(tag)) {
            return new FragmentCaloriesDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calories_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALORIESDEATAILWEEK: {
          if ("layout/fragment_calories_deatail_week_0".equals(tag)) {
            return new FragmentCaloriesDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_calories_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTALTITUDE: {
          if ("layout/fragment_chart_altitude_0".equals(tag)) {
            return new FragmentChartAltitudeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_altitude is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTCADENCE: {
          if ("layout/fragment_chart_cadence_0".equals(tag)) {
            return new FragmentChartCadenceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_cadence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTHEART: {
          if ("layout/fragment_chart_heart_0".equals(tag)) {
            return new FragmentChartHeartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTNUMBERONELAP: {
          if ("layout/fragment_chart_number_one_lap_0".equals(tag)) {
            return new FragmentChartNumberOneLapBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_number_one_lap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTPACE: {
          if ("layout/fragment_chart_pace_0".equals(tag)) {
            return new FragmentChartPaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_pace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTSTRIDE: {
          if ("layout/fragment_chart_stride_0".equals(tag)) {
            return new FragmentChartStrideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_stride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTTRIATHLON: {
          if ("layout/fragment_chart_triathlon_0".equals(tag)) {
            return new FragmentChartTriathlonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_triathlon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKFACE: {
          if ("layout/fragment_clock_face_0".equals(tag)) {
            return new FragmentClockFaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_face is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTDEVICE: {
          if ("layout/fragment_connect_device_0".equals(tag)) {
            return new FragmentConnectDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTSUCCESS: {
          if ("layout/fragment_connect_success_0".equals(tag)) {
            return new FragmentConnectSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALCONTAINER: {
          if ("layout/fragment_dial_container_0".equals(tag)) {
            return new FragmentDialContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dial_container is invalid. Received: " + tag);
        }
        // Ids 185 to 188: the tag literals use the fragment_dial_design_... layout names, while
        // the objects returned are FragmentMiroRix...BindingImpl classes.
        case  LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION: {
          if ("layout/fragment_dial_design_element_direction_0".equals(tag)) {
            return new FragmentMiroRixElementDirectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dial_design_element_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT: {
          if ("layout/fragment_dial_design_element_select_0".equals(tag)) {
            return new FragmentMiroRixElementSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dial_design_element_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALDESIGNSCALE: {
          if ("layout/fragment_dial_design_scale_0".equals(tag)) {
            return new FragmentMiroRixScaleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dial_design_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALDESIGNWALPAPER: {
          if ("layout/fragment_dial_design_walpaper_0".equals(tag)) {
            return new FragmentMiroRixWalpaperBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_dial_design_walpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCE: {
          if ("layout/fragment_distance_0".equals(tag)) {
            return new FragmentDistanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCEDEATAILDAY: {
          if ("layout/fragment_distance_deatail_day_0".equals(tag)) {
            return new FragmentDistanceDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCEDEATAILMONTH: {
          if ("layout/fragment_distance_deatail_month_0".equals(tag)) {
            return new FragmentDistanceDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCEDEATAILWEEK: {
          if ("layout/fragment_distance_deatail_week_0".equals(tag)) {
            return new FragmentDistanceDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_distance_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENDER: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new FragmentGenderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALS: {
          if ("layout/fragment_goals_0".equals(tag)) {
            return new FragmentGoalsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALSSLEEP: {
          if ("layout/fragment_goals_sleep_0".equals(tag)) {
            return new FragmentGoalsSleepBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_goals_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALSSTEP: {
          if ("layout/fragment_goals_step_0".equals(tag)) {
            return new FragmentGoalsStepBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_goals_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTDETAILS: {
          if ("layout/fragment_heart_details_0".equals(tag)) {
            return new FragmentHeartDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTDETAILSDAY: {
          if ("layout/fragment_heart_details_day_0".equals(tag)) {
            return new FragmentHeartDetailsDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_details_day is invalid. Received: " + tag);
        }
        // Last case of group 3 (id 200). The week variant of this layout is id 201 and is handled
        // in getBindingGroup4, not next to the day and month cases here.
        case  LAYOUT_FRAGMENTHEARTDETAILSMONTH: {
          if ("layout/fragment_heart_details_month_0".equals(tag)) {
            return new FragmentHeartDetailsMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_details_month is invalid. Received: " + tag);
        }
    }
    // Returns null for an id with no case in this switch.
    return null;
  }

  /**
   * Handles local ids 201 to 250, following the same tag-then-construct pattern and the same
   * null-tag behaviour as the other group helpers.
   */
  public static ViewDataBinding getBindingGroup4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // First case of group 4 (id 201), the week variant split off from the day and month cases
        // in group 3.
        case  LAYOUT_FRAGMENTHEARTDETAILSWEEK: {
          if ("layout/fragment_heart_details_week_0".equals(tag)) {
            return new FragmentHeartDetailsWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_details_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHT: {
          if ("layout/fragment_height_0".equals(tag)) {
            return new FragmentHeightBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTICTODAYSPECIFIC: {
          if ("layout/fragment_ic_today_specific_0".equals(tag)) {
            return new FragmentIcTodaySpecificBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ic_today_specific is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENSTRUATION: {
          if ("layout/fragment_menstruation_0".equals(tag)) {
            return new FragmentMenstruationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_menstruation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHNEW: {
          if ("layout/fragment_month_new_0".equals(tag)) {
            return new FragmentMonthNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_month_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE: {
          if ("layout/fragment_physiological_cycle_notice_0".equals(tag)) {
            return new FragmentPhysiologicalCycleNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_physiological_cycle_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS: {
          if ("layout/fragment_physiology_menstrual_days_0".equals(tag)) {
            return new FragmentPhysiologyMenstrualDaysBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_physiology_menstrual_days is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG: {
          if ("layout/fragment_physiology_menstrual_long_0".equals(tag)) {
            return new FragmentPhysiologyMenstrualLongBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_physiology_menstrual_long is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESSUREDAY: {
          if ("layout/fragment_pressure_day_0".equals(tag)) {
            return new FragmentPressureDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_pressure_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESSUREMONTH: {
          if ("layout/fragment_pressure_month_0".equals(tag)) {
            return new FragmentPressureMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_pressure_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESSUREWEEK: {
          if ("layout/fragment_pressure_week_0".equals(tag)) {
            return new FragmentPressureWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_pressure_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMIND: {
          if ("layout/fragment_remind_0".equals(tag)) {
            return new FragmentRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERSNULL: {
          if ("layout/fragment_reminders_null_0".equals(tag)) {
            return new FragmentRemindersNullBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_reminders_null is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPDEATAILDAY: {
          if ("layout/fragment_sleep_deatail_day_0".equals(tag)) {
            return new FragmentSleepDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPDEATAILMONTH: {
          if ("layout/fragment_sleep_deatail_month_0".equals(tag)) {
            return new FragmentSleepDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPDEATAILWEEK: {
          if ("layout/fragment_sleep_deatail_week_0".equals(tag)) {
            return new FragmentSleepDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORT: {
          if ("layout/fragment_sport_0".equals(tag)) {
            return new FragmentSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTCONTAINER: {
          if ("layout/fragment_start_container_0".equals(tag)) {
            return new FragmentStartContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_start_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTSPORT: {
          if ("layout/fragment_start_sport_0".equals(tag)) {
            return new FragmentStartSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_start_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPDEATAILDAY: {
          if ("layout/fragment_step_deatail_day_0".equals(tag)) {
            return new FragmentStepDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_step_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPDEATAILMONTH: {
          if ("layout/fragment_step_deatail_month_0".equals(tag)) {
            return new FragmentStepDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_step_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPDEATAILWEEK: {
          if ("layout/fragment_step_deatail_week_0".equals(tag)) {
            return new FragmentStepDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_step_deatail_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRIDE: {
          if ("layout/fragment_stride_0".equals(tag)) {
            return new FragmentStrideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_stride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPDEATAILDAY: {
          if ("layout/fragment_temp_deatail_day_0".equals(tag)) {
            return new FragmentTempDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPDEATAILMONTH: {
          if ("layout/fragment_temp_deatail_month_0".equals(tag)) {
            return new FragmentTempDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPDEATAILWEEK: {
          if ("layout/fragment_temp_deatail_week_0".equals(tag)) {
            return new FragmentTempDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_deatail_week is invalid. Received: " + tag);
        }
        // fragment_today, id 228. This is the worked example from the lookup table, and the case
        // returns FragmentTodayBindingImpl.
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYCIRCLE: {
          if ("layout/fragment_today_circle_0".equals(tag)) {
            return new FragmentTodayCircleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_today_circle is invalid. Received: " + tag);
        }
        // fragment_today_limit, id 230. The tag uses the layout name, but the object built is a
        // FragmentRalmeMexBindingImpl.
        case  LAYOUT_FRAGMENTTODAYLIMIT: {
          if ("layout/fragment_today_limit_0".equals(tag)) {
            return new FragmentRalmeMexBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_today_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYSPECIFIC: {
          if ("layout/fragment_today_specific_0".equals(tag)) {
            return new FragmentTodaySpecificBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_today_specific is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITSET: {
          if ("layout/fragment_unit_set_0".equals(tag)) {
            return new FragmentUnitSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNAME: {
          if ("layout/fragment_username_0".equals(tag)) {
            return new FragmentUsernameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPHOTO: {
          if ("layout/fragment_userphoto_0".equals(tag)) {
            return new FragmentUserphotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_userphoto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKSTATIS: {
          if ("layout/fragment_week_statis_0".equals(tag)) {
            return new FragmentWeekStatisBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_week_statis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTDEATAILDAY: {
          if ("layout/fragment_weight_deatail_day_0".equals(tag)) {
            return new FragmentWeightDeatailDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_deatail_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTDEATAILMONTH: {
          if ("layout/fragment_weight_deatail_month_0".equals(tag)) {
            return new FragmentWeightDeatailMonthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_deatail_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTDEATAILWEEK: {
          if ("layout/fragment_weight_deatail_week_0".equals(tag)) {
            return new FragmentWeightDeatailWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_deatail_week is invalid. Received: " + tag);
        }
        // The layout name here starts with fragmnet_, so it sorts after every fragment_ name and
        // takes id 240. Its tag literal must keep that same spelling.
        case  LAYOUT_FRAGMNETPHYSIOLOGYGOALS: {
          if ("layout/fragmnet_physiology_goals_0".equals(tag)) {
            return new FragmnetPhysiologyGoalsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragmnet_physiology_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBERTURNS: {
          if ("layout/item_number_turns_0".equals(tag)) {
            return new ItemNumberTurnsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_number_turns is invalid. Received: " + tag);
        }
        // item_scroll_picker_round_dial_design, id 242. The object built is an
        // ItemScrollPickerRoundMiroRixBindingImpl.
        case  LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN: {
          if ("layout/item_scroll_picker_round_dial_design_0".equals(tag)) {
            return new ItemScrollPickerRoundMiroRixBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_scroll_picker_round_dial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSLEEPSTATEMOOD: {
          if ("layout/item_select_sleep_state_mood_0".equals(tag)) {
            return new ItemSelectSleepStateMoodBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_select_sleep_state_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSLEEPSTATEMOODWEEK: {
          if ("layout/item_select_sleep_state_mood_week_0".equals(tag)) {
            return new ItemSelectSleepStateMoodWeekBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_select_sleep_state_mood_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPPRESLEEP: {
          if ("layout/item_sleep_presleep_0".equals(tag)) {
            return new ItemSleepPresleepBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sleep_presleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPPRESLEEPSTATE: {
          if ("layout/item_sleep_presleep_state_0".equals(tag)) {
            return new ItemSleepPresleepStateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sleep_presleep_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLEEPPRESLEEPSTATEWAKING: {
          if ("layout/item_sleep_presleep_state_waking_0".equals(tag)) {
            return new ItemSleepPresleepStateWakingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sleep_presleep_state_waking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKCHART: {
          if ("layout/item_week_chart_0".equals(tag)) {
            return new ItemWeekChartBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_week_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        // Last case of group 4 (id 250), which builds LayoutMiroRixPageBindingImpl. Its preview
        // layouts, ids 251 and 252, are in getBindingGroup5.
        case  LAYOUT_LAYOUTDIALDESIGNPAGE: {
          if ("layout/layout_dial_design_page_0".equals(tag)) {
            return new LayoutMiroRixPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_dial_design_page is invalid. Received: " + tag);
        }
    }
    // Returns null for an id with no case in this switch.
    return null;
  }

  /**
   * Handles local ids 251 to 267, the last and smallest group with 17 cases. It follows the same
   * tag check and the same null-tag behaviour as the other helpers.
   */
  public static ViewDataBinding getBindingGroup5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Id 251 builds LayoutMiroRixPreviewSquareBindingImpl. The 172_320 variant below checks a
        // longer tag, so each of the two tags matches only its own case.
        case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE: {
          if ("layout/layout_dial_design_preview_square_0".equals(tag)) {
            return new LayoutMiroRixPreviewSquareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_dial_design_preview_square is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of the layout name ("..._172_320_0"), even though the
        // constant name drops them.
        case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320: {
          if ("layout/layout_dial_design_preview_square_172_320_0".equals(tag)) {
            return new LayoutMiroRixPreviewSquare172320BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_dial_design_preview_square_172_320 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWELCOMENEXT: {
          if ("layout/layout_welcome_next_0".equals(tag)) {
            return new LayoutWelcomeNextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_welcome_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ONECALENDARPHYSIOLOGYVIEW: {
          if ("layout/one_calendar_physiology_view_0".equals(tag)) {
            return new OneCalendarPhysiologyViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for one_calendar_physiology_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ONECALENDARVIEW: {
          if ("layout/one_calendar_view_0".equals(tag)) {
            return new OneCalendarViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for one_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREINPUTDIALOGLAYOUT: {
          if ("layout/score_input_dialog_layout_0".equals(tag)) {
            return new ScoreInputDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for score_input_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCOMMON: {
          if ("layout/toolbar_common_0".equals(tag)) {
            return new ToolbarCommonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCONNECT: {
          if ("layout/toolbar_connect_0".equals(tag)) {
            return new ToolbarConnectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for toolbar_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATESWITCH: {
          if ("layout/view_date_switch_0".equals(tag)) {
            return new ViewDateSwitchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_date_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOTIONSETTINGSGOAL: {
          if ("layout/view_motion_settings_goal_0".equals(tag)) {
            return new ViewMotionSettingsGoalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_motion_settings_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOTIONSETTINGSVOICE: {
          if ("layout/view_motion_settings_voice_0".equals(tag)) {
            return new ViewMotionSettingsVoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_motion_settings_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREMINDERSIMPLE: {
          if ("layout/view_reminder_simple_0".equals(tag)) {
            return new ViewReminderSimpleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_reminder_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPORTCOUNTDOWN: {
          if ("layout/view_sport_count_down_0".equals(tag)) {
            return new ViewSportCountDownBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_sport_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPORTDETAIL: {
          if ("layout/view_sport_detail_0".equals(tag)) {
            return new ViewSportDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_sport_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPORTEDIT: {
          if ("layout/view_sport_edit_0".equals(tag)) {
            return new ViewSportEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_sport_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPORTMAP: {
          if ("layout/view_sport_map_0".equals(tag)) {
            return new ViewSportMapBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_sport_map is invalid. Received: " + tag);
        }
        // Last case overall (id 267). A layout added after this one in sorted order would get id
        // 268, and (268 - 1) / 50 = 5 would still route it here.
        case  LAYOUT_WELCOMEPROGRESS: {
          if ("layout/welcome_progress_0".equals(tag)) {
            return new WelcomeProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for welcome_progress is invalid. Received: " + tag);
        }
    }
    // Returns null for an id with no case in this switch.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and for an unknown layout. For a known layout it only checks that the first view has a
   * tag, throwing RuntimeException if not, and then also returns null. No layout in these tables
   * is built through this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, because this overload has no per-layout cases.
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder: it takes a tag string such as
   * "layout/activity_about_0" and returns the layout id paired with it in InnerLayoutIdLookup.
   * Null and unknown tags both give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup.sKeys is touched, means a null tag never triggers
    // initialization of that class and its 267 insertions.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Only id 0, mapped to "_all", is in the table, so
   * any other id returns null unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and this method passes that null straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with a new mapper instance from each of two other packages on every call.
   * The initial capacity of 2 matches the two add calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.donkingliang.groupedadapter package, created the same way as the one
    // above.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class it is initialized the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used only by getLayoutId; its static block runs on the
   * first read of sKeys. Every key must match, character for character, the tag literal that
   * getDataBinder checks for the same layout. Otherwise the two directions disagree: getLayoutId
   * would return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 267 gives a 512-slot table
     * that resizes only after 384 entries, so the 267 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(267);

    static {
      // Each key is "layout/<name>_0" and each value is the matching layout id. For example, this
      // tag maps to the activity_about id, which INTERNAL_LAYOUT_ID_LOOKUP turns into local id 1
      // in group 0, completing the round trip back to the first case of getDataBinder.
      sKeys.put("layout/activity_about_0", com.dradanor.orunningplus.R.layout.activity_about);
      sKeys.put("layout/activity_add_remind_0", com.dradanor.orunningplus.R.layout.activity_add_remind);
      sKeys.put("layout/activity_add_text_remind_0", com.dradanor.orunningplus.R.layout.activity_add_text_remind);
      sKeys.put("layout/activity_agps_0", com.dradanor.orunningplus.R.layout.activity_agps);
      sKeys.put("layout/activity_alarm_0", com.dradanor.orunningplus.R.layout.activity_alarm);
      sKeys.put("layout/activity_app_date_export_0", com.dradanor.orunningplus.R.layout.activity_app_date_export);
      sKeys.put("layout/activity_app_notification_0", com.dradanor.orunningplus.R.layout.activity_app_notification);
      sKeys.put("layout/activity_automatic_planning_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning);
      sKeys.put("layout/activity_automatic_planning_add_points_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_add_points);
      sKeys.put("layout/activity_automatic_planning_detailed_history_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_detailed_history);
      sKeys.put("layout/activity_automatic_planning_measurement_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_measurement);
      sKeys.put("layout/activity_automatic_planning_save_track_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track);
      sKeys.put("layout/activity_automatic_planning_save_track_name_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_name);
      sKeys.put("layout/activity_automatic_planning_save_track_point_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_point);
      sKeys.put("layout/activity_automatic_planning_search_first_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_search_first);
      sKeys.put("layout/activity_b_p_details_0", com.dradanor.orunningplus.R.layout.activity_b_p_details);
      sKeys.put("layout/activity_blood_glucose_details_0", com.dradanor.orunningplus.R.layout.activity_blood_glucose_details);
      sKeys.put("layout/activity_blood_oxygen_0", com.dradanor.orunningplus.R.layout.activity_blood_oxygen);
      sKeys.put("layout/activity_body_composition_history_0", com.dradanor.orunningplus.R.layout.activity_body_composition_history);
      sKeys.put("layout/activity_body_composition_history_details_0", com.dradanor.orunningplus.R.layout.activity_body_composition_history_details);
      sKeys.put("layout/activity_breast_detection_0", com.dradanor.orunningplus.R.layout.activity_breast_detection);
      sKeys.put("layout/activity_breast_detection_history_0", com.dradanor.orunningplus.R.layout.activity_breast_detection_history);
      sKeys.put("layout/activity_business_card_0", com.dradanor.orunningplus.R.layout.activity_business_card);
      sKeys.put("layout/activity_calender_0", com.dradanor.orunningplus.R.layout.activity_calender);
      sKeys.put("layout/activity_calender_physiology_0", com.dradanor.orunningplus.R.layout.activity_calender_physiology);
      sKeys.put("layout/activity_calibration_0", com.dradanor.orunningplus.R.layout.activity_calibration);
      sKeys.put("layout/activity_camera_0", com.dradanor.orunningplus.R.layout.activity_camera);
      sKeys.put("layout/activity_clock_face_0", com.dradanor.orunningplus.R.layout.activity_clock_face);
      sKeys.put("layout/activity_connect_0", com.dradanor.orunningplus.R.layout.activity_connect);
      sKeys.put("layout/activity_contact_0", com.dradanor.orunningplus.R.layout.activity_contact);
      sKeys.put("layout/activity_contact_new_0", com.dradanor.orunningplus.R.layout.activity_contact_new);
      sKeys.put("layout/activity_custom_clock_face_0", com.dradanor.orunningplus.R.layout.activity_custom_clock_face);
      sKeys.put("layout/activity_data_migration_0", com.dradanor.orunningplus.R.layout.activity_data_migration);
      sKeys.put("layout/activity_details_0", com.dradanor.orunningplus.R.layout.activity_details);
      sKeys.put("layout/activity_device_infomation_0", com.dradanor.orunningplus.R.layout.activity_device_infomation);
      sKeys.put("layout/activity_diagnostics_0", com.dradanor.orunningplus.R.layout.activity_diagnostics);
      sKeys.put("layout/activity_diagnostics_setting_0", com.dradanor.orunningplus.R.layout.activity_diagnostics_setting);
      sKeys.put("layout/activity_dial_bg_0", com.dradanor.orunningplus.R.layout.activity_dial_bg);
      sKeys.put("layout/activity_dial_custom_0", com.dradanor.orunningplus.R.layout.activity_dial_custom);
      // The key uses the activity_dial_design layout name, the same string the case for
      // ActivityMiroRixBindingImpl checks.
      sKeys.put("layout/activity_dial_design_0", com.dradanor.orunningplus.R.layout.activity_dial_design);
      sKeys.put("layout/activity_dial_select_0", com.dradanor.orunningplus.R.layout.activity_dial_select);
      sKeys.put("layout/activity_display_set_0", com.dradanor.orunningplus.R.layout.activity_display_set);
      sKeys.put("layout/activity_display_set_theme_0", com.dradanor.orunningplus.R.layout.activity_display_set_theme);
      sKeys.put("layout/activity_ecg_details_0", com.dradanor.orunningplus.R.layout.activity_ecg_details);
      sKeys.put("layout/activity_ecg_measur_0", com.dradanor.orunningplus.R.layout.activity_ecg_measur);
      sKeys.put("layout/activity_ecg_replay_0", com.dradanor.orunningplus.R.layout.activity_ecg_replay);
      sKeys.put("layout/activity_ecg_report_0", com.dradanor.orunningplus.R.layout.activity_ecg_report);
      sKeys.put("layout/activity_feed_back_0", com.dradanor.orunningplus.R.layout.activity_feed_back);
      sKeys.put("layout/activity_firmware_update_0", com.dradanor.orunningplus.R.layout.activity_firmware_update);
      sKeys.put("layout/activity_first_pointer_0", com.dradanor.orunningplus.R.layout.activity_first_pointer);
      sKeys.put("layout/activity_gesture_0", com.dradanor.orunningplus.R.layout.activity_gesture);
      sKeys.put("layout/activity_give_suggestion_0", com.dradanor.orunningplus.R.layout.activity_give_suggestion);
      sKeys.put("layout/activity_goal_0", com.dradanor.orunningplus.R.layout.activity_goal);
      sKeys.put("layout/activity_google_dirve_0", com.dradanor.orunningplus.R.layout.activity_google_dirve);
      sKeys.put("layout/activity_google_fit_0", com.dradanor.orunningplus.R.layout.activity_google_fit);
      sKeys.put("layout/activity_google_map_test_0", com.dradanor.orunningplus.R.layout.activity_google_map_test);
      sKeys.put("layout/activity_gps_sport_0", com.dradanor.orunningplus.R.layout.activity_gps_sport);
      sKeys.put("layout/activity_health_0", com.dradanor.orunningplus.R.layout.activity_health);
      sKeys.put("layout/activity_health_connect_0", com.dradanor.orunningplus.R.layout.activity_health_connect);
      sKeys.put("layout/activity_health_connect_complete_0", com.dradanor.orunningplus.R.layout.activity_health_connect_complete);
      sKeys.put("layout/activity_health_connect_setting_0", com.dradanor.orunningplus.R.layout.activity_health_connect_setting);
      sKeys.put("layout/activity_help_0", com.dradanor.orunningplus.R.layout.activity_help);
      sKeys.put("layout/activity_hrv_0", com.dradanor.orunningplus.R.layout.activity_hrv);
      sKeys.put("layout/activity_ice_0", com.dradanor.orunningplus.R.layout.activity_ice);
      sKeys.put("layout/activity_ice_add_0", com.dradanor.orunningplus.R.layout.activity_ice_add);
      sKeys.put("layout/activity_init_user_info_0", com.dradanor.orunningplus.R.layout.activity_init_user_info);
      sKeys.put("layout/activity_initialize_running_0", com.dradanor.orunningplus.R.layout.activity_initialize_running);
      sKeys.put("layout/activity_introductory_running_plan_0", com.dradanor.orunningplus.R.layout.activity_introductory_running_plan);
      sKeys.put("layout/activity_key_check_0", com.dradanor.orunningplus.R.layout.activity_key_check);
      sKeys.put("layout/activity_language_set_0", com.dradanor.orunningplus.R.layout.activity_language_set);
      // Round-trip example: getLayoutId("layout/activity_main_0") returns the activity_main id,
      // and passing that id to getDataBinder leads to local id 71 in group 1.
      sKeys.put("layout/activity_main_0", com.dradanor.orunningplus.R.layout.activity_main);
      sKeys.put("layout/activity_manager_specific_0", com.dradanor.orunningplus.R.layout.activity_manager_specific);
      sKeys.put("layout/activity_manager_sport_0", com.dradanor.orunningplus.R.layout.activity_manager_sport);
      sKeys.put("layout/activity_manual_detection_0", com.dradanor.orunningplus.R.layout.activity_manual_detection);
      sKeys.put("layout/activity_menstruation_int_pregnancy_0", com.dradanor.orunningplus.R.layout.activity_menstruation_int_pregnancy);
      sKeys.put("layout/activity_menstruation_introduced_0", com.dradanor.orunningplus.R.layout.activity_menstruation_introduced);
      sKeys.put("layout/activity_message_remind_cycle_0", com.dradanor.orunningplus.R.layout.activity_message_remind_cycle);
      sKeys.put("layout/activity_motion_settings_0", com.dradanor.orunningplus.R.layout.activity_motion_settings);
      sKeys.put("layout/activity_my_smart_devices_0", com.dradanor.orunningplus.R.layout.activity_my_smart_devices);
      sKeys.put("layout/activity_new_custom_dial_0", com.dradanor.orunningplus.R.layout.activity_new_custom_dial);
      sKeys.put("layout/activity_notifi_manager_0", com.dradanor.orunningplus.R.layout.activity_notifi_manager);
      sKeys.put("layout/activity_openai_dial_0", com.dradanor.orunningplus.R.layout.activity_openai_dial);
      sKeys.put("layout/activity_openai_image_history_0", com.dradanor.orunningplus.R.layout.activity_openai_image_history);
      sKeys.put("layout/activity_openai_image_show_0", com.dradanor.orunningplus.R.layout.activity_openai_image_show);
      sKeys.put("layout/activity_openai_key_0", com.dradanor.orunningplus.R.layout.activity_openai_key);
      sKeys.put("layout/activity_openai_select_0", com.dradanor.orunningplus.R.layout.activity_openai_select);
      sKeys.put("layout/activity_permission_0", com.dradanor.orunningplus.R.layout.activity_permission);
      sKeys.put("layout/activity_physiology_goals_setting_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting);
      sKeys.put("layout/activity_physiology_goals_setting_pregnancy_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_pregnancy);
      sKeys.put("layout/activity_physiology_goals_setting_remind_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_remind);
      sKeys.put("layout/activity_plan_change_days_0", com.dradanor.orunningplus.R.layout.activity_plan_change_days);
      sKeys.put("layout/activity_plan_detail_0", com.dradanor.orunningplus.R.layout.activity_plan_detail);
      sKeys.put("layout/activity_plan_reminders_0", com.dradanor.orunningplus.R.layout.activity_plan_reminders);
      sKeys.put("layout/activity_plan_setting_0", com.dradanor.orunningplus.R.layout.activity_plan_setting);
      sKeys.put("layout/activity_plan_share_0", com.dradanor.orunningplus.R.layout.activity_plan_share);
      sKeys.put("layout/activity_planning_save_sport_type_0", com.dradanor.orunningplus.R.layout.activity_planning_save_sport_type);
      sKeys.put("layout/activity_pointer_0", com.dradanor.orunningplus.R.layout.activity_pointer);
      sKeys.put("layout/activity_pregnancy_remind_cycle_0", com.dradanor.orunningplus.R.layout.activity_pregnancy_remind_cycle);
      sKeys.put("layout/activity_privacy_policy_0", com.dradanor.orunningplus.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_qr_scanner_0", com.dradanor.orunningplus.R.layout.activity_qr_scanner);
      sKeys.put("layout/activity_reminder_day_select_0", com.dradanor.orunningplus.R.layout.activity_reminder_day_select);
      sKeys.put("layout/activity_reminder_set_0", com.dradanor.orunningplus.R.layout.activity_reminder_set);
      // Paired with the tag checked in the case that builds ActivityRoundMiroRixBindingImpl.
      sKeys.put("layout/activity_round_dial_design_0", com.dradanor.orunningplus.R.layout.activity_round_dial_design);
      sKeys.put("layout/activity_route_punctuation_search_0", com.dradanor.orunningplus.R.layout.activity_route_punctuation_search);
      sKeys.put("layout/activity_running_setting_0", com.dradanor.orunningplus.R.layout.activity_running_setting);
      sKeys.put("layout/activity_setting_device_0", com.dradanor.orunningplus.R.layout.activity_setting_device);
      sKeys.put("layout/activity_setting_general_0", com.dradanor.orunningplus.R.layout.activity_setting_general);
      sKeys.put("layout/activity_settings_application_0", com.dradanor.orunningplus.R.layout.activity_settings_application);
      sKeys.put("layout/activity_settings_bt_call_0", com.dradanor.orunningplus.R.layout.activity_settings_bt_call);
      sKeys.put("layout/activity_settings_display_0", com.dradanor.orunningplus.R.layout.activity_settings_display);
      sKeys.put("layout/activity_settings_health_0", com.dradanor.orunningplus.R.layout.activity_settings_health);
      sKeys.put("layout/activity_settings_law_0", com.dradanor.orunningplus.R.layout.activity_settings_law);
      sKeys.put("layout/activity_settings_quick_reply_0", com.dradanor.orunningplus.R.layout.activity_settings_quick_reply);
      sKeys.put("layout/activity_settings_quick_reply_edit_0", com.dradanor.orunningplus.R.layout.activity_settings_quick_reply_edit);
      sKeys.put("layout/activity_settings_remind_0", com.dradanor.orunningplus.R.layout.activity_settings_remind);
      sKeys.put("layout/activity_settings_vibration_0", com.dradanor.orunningplus.R.layout.activity_settings_vibration);
      sKeys.put("layout/activity_settings_watch_0", com.dradanor.orunningplus.R.layout.activity_settings_watch);
      sKeys.put("layout/activity_shield_0", com.dradanor.orunningplus.R.layout.activity_shield);
      sKeys.put("layout/activity_show_more_data_0", com.dradanor.orunningplus.R.layout.activity_show_more_data);
      sKeys.put("layout/activity_special_permission_0", com.dradanor.orunningplus.R.layout.activity_special_permission);
      sKeys.put("layout/activity_sport_details_0", com.dradanor.orunningplus.R.layout.activity_sport_details);
      sKeys.put("layout/activity_sport_history_0", com.dradanor.orunningplus.R.layout.activity_sport_history);
      sKeys.put("layout/activity_sport_push_0", com.dradanor.orunningplus.R.layout.activity_sport_push);
      sKeys.put("layout/activity_sport_push_seat_0", com.dradanor.orunningplus.R.layout.activity_sport_push_seat);
      sKeys.put("layout/activity_sport_select_mode_0", com.dradanor.orunningplus.R.layout.activity_sport_select_mode);
      sKeys.put("layout/activity_sport_statistics_0", com.dradanor.orunningplus.R.layout.activity_sport_statistics);
      sKeys.put("layout/activity_strava_respone_0", com.dradanor.orunningplus.R.layout.activity_strava_respone);
      sKeys.put("layout/activity_sync_loading_0", com.dradanor.orunningplus.R.layout.activity_sync_loading);
      sKeys.put("layout/activity_system_set_0", com.dradanor.orunningplus.R.layout.activity_system_set);
      sKeys.put("layout/activity_temp_details_0", com.dradanor.orunningplus.R.layout.activity_temp_details);
      sKeys.put("layout/activity_time_format_0", com.dradanor.orunningplus.R.layout.activity_time_format);
      sKeys.put("layout/activity_today_quote_0", com.dradanor.orunningplus.R.layout.activity_today_quote);
      sKeys.put("layout/activity_today_quote_background_0", com.dradanor.orunningplus.R.layout.activity_today_quote_background);
      sKeys.put("layout/activity_today_quote_setting_0", com.dradanor.orunningplus.R.layout.activity_today_quote_setting);
      sKeys.put("layout/activity_trajectory_manual_planning_0", com.dradanor.orunningplus.R.layout.activity_trajectory_manual_planning);
      sKeys.put("layout/activity_trajectory_planning_0", com.dradanor.orunningplus.R.layout.activity_trajectory_planning);
      sKeys.put("layout/activity_trajectory_planning_details_0", com.dradanor.orunningplus.R.layout.activity_trajectory_planning_details);
      sKeys.put("layout/activity_unit_set_0", com.dradanor.orunningplus.R.layout.activity_unit_set);
      sKeys.put("layout/activity_user_info_0", com.dradanor.orunningplus.R.layout.activity_user_info);
      sKeys.put("layout/activity_watch_orientation_0", com.dradanor.orunningplus.R.layout.activity_watch_orientation);
      sKeys.put("layout/activity_weather_select_0", com.dradanor.orunningplus.R.layout.activity_weather_select);
      sKeys.put("layout/activity_web_view_0", com.dradanor.orunningplus.R.layout.activity_web_view);
      sKeys.put("layout/activity_wechat_business_card_0", com.dradanor.orunningplus.R.layout.activity_wechat_business_card);
      sKeys.put("layout/activity_weekly_newspaper_0", com.dradanor.orunningplus.R.layout.activity_weekly_newspaper);
      sKeys.put("layout/activity_weight_add_0", com.dradanor.orunningplus.R.layout.activity_weight_add);
      sKeys.put("layout/activity_weight_show_all_0", com.dradanor.orunningplus.R.layout.activity_weight_show_all);
      sKeys.put("layout/activity_weight_unit_0", com.dradanor.orunningplus.R.layout.activity_weight_unit);
      sKeys.put("layout/activity_welcome_0", com.dradanor.orunningplus.R.layout.activity_welcome);
      sKeys.put("layout/activity_world_clock_0", com.dradanor.orunningplus.R.layout.activity_world_clock);
      sKeys.put("layout/activity_world_clock_abbreviation_0", com.dradanor.orunningplus.R.layout.activity_world_clock_abbreviation);
      // This entry is an activity_ layout, but its case lives in getBindingGroup3, not
      // getBindingGroup2. The order of entries in this map has no effect on lookups; only the
      // strings matter.
      sKeys.put("layout/activity_world_clock_add_0", com.dradanor.orunningplus.R.layout.activity_world_clock_add);
      sKeys.put("layout/check_dialog_layout_0", com.dradanor.orunningplus.R.layout.check_dialog_layout);
      sKeys.put("layout/common_dialog_layout_0", com.dradanor.orunningplus.R.layout.common_dialog_layout);
      sKeys.put("layout/dialog_weight_seekbar_0", com.dradanor.orunningplus.R.layout.dialog_weight_seekbar);
      sKeys.put("layout/fragment_about_physiological_cycle_0", com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle);
      sKeys.put("layout/fragment_about_physiological_cycle_last_0", com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle_last);
      sKeys.put("layout/fragment_birthday_0", com.dradanor.orunningplus.R.layout.fragment_birthday);
      sKeys.put("layout/fragment_blood_glucose_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_day);
      sKeys.put("layout/fragment_blood_glucose_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_month);
      sKeys.put("layout/fragment_blood_glucose_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_week);
      sKeys.put("layout/fragment_bo_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_day);
      sKeys.put("layout/fragment_bo_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_month);
      sKeys.put("layout/fragment_bo_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week);
      sKeys.put("layout/fragment_body_composition_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_day);
      sKeys.put("layout/fragment_body_composition_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_month);
      sKeys.put("layout/fragment_body_composition_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_week);
      sKeys.put("layout/fragment_bp_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_day);
      sKeys.put("layout/fragment_bp_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_month);
      sKeys.put("layout/fragment_bp_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_week);
      sKeys.put("layout/fragment_calorices_0", com.dradanor.orunningplus.R.layout.fragment_calorices);
      sKeys.put("layout/fragment_calories_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_day);
      sKeys.put("layout/fragment_calories_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_month);
      sKeys.put("layout/fragment_calories_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_week);
      sKeys.put("layout/fragment_chart_altitude_0", com.dradanor.orunningplus.R.layout.fragment_chart_altitude);
      sKeys.put("layout/fragment_chart_cadence_0", com.dradanor.orunningplus.R.layout.fragment_chart_cadence);
      sKeys.put("layout/fragment_chart_heart_0", com.dradanor.orunningplus.R.layout.fragment_chart_heart);
      sKeys.put("layout/fragment_chart_number_one_lap_0", com.dradanor.orunningplus.R.layout.fragment_chart_number_one_lap);
      sKeys.put("layout/fragment_chart_pace_0", com.dradanor.orunningplus.R.layout.fragment_chart_pace);
      sKeys.put("layout/fragment_chart_stride_0", com.dradanor.orunningplus.R.layout.fragment_chart_stride);
      sKeys.put("layout/fragment_chart_triathlon_0", com.dradanor.orunningplus.R.layout.fragment_chart_triathlon);
      sKeys.put("layout/fragment_clock_face_0", com.dradanor.orunningplus.R.layout.fragment_clock_face);
      sKeys.put("layout/fragment_connect_device_0", com.dradanor.orunningplus.R.layout.fragment_connect_device);
      sKeys.put("layout/fragment_connect_success_0", com.dradanor.orunningplus.R.layout.fragment_connect_success);
      sKeys.put("layout/fragment_dial_container_0", com.dradanor.orunningplus.R.layout.fragment_dial_container);
      sKeys.put("layout/fragment_dial_design_element_direction_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_element_direction);
      sKeys.put("layout/fragment_dial_design_element_select_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_element_select);
      sKeys.put("layout/fragment_dial_design_scale_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_scale);
      sKeys.put("layout/fragment_dial_design_walpaper_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_walpaper);
      sKeys.put("layout/fragment_distance_0", com.dradanor.orunningplus.R.layout.fragment_distance);
      sKeys.put("layout/fragment_distance_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_day);
      sKeys.put("layout/fragment_distance_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_month);
      sKeys.put("layout/fragment_distance_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_week);
      sKeys.put("layout/fragment_gender_0", com.dradanor.orunningplus.R.layout.fragment_gender);
      sKeys.put("layout/fragment_goals_0", com.dradanor.orunningplus.R.layout.fragment_goals);
      sKeys.put("layout/fragment_goals_sleep_0", com.dradanor.orunningplus.R.layout.fragment_goals_sleep);
      sKeys.put("layout/fragment_goals_step_0", com.dradanor.orunningplus.R.layout.fragment_goals_step);
      sKeys.put("layout/fragment_health_0", com.dradanor.orunningplus.R.layout.fragment_health);
      sKeys.put("layout/fragment_heart_details_0", com.dradanor.orunningplus.R.layout.fragment_heart_details);
      sKeys.put("layout/fragment_heart_details_day_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_day);
      sKeys.put("layout/fragment_heart_details_month_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_month);
      // The week variant's tag; its case is in getBindingGroup4, while the day and month cases
      // above it are in getBindingGroup3.
      sKeys.put("layout/fragment_heart_details_week_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_week);
      sKeys.put("layout/fragment_height_0", com.dradanor.orunningplus.R.layout.fragment_height);
      sKeys.put("layout/fragment_ic_today_specific_0", com.dradanor.orunningplus.R.layout.fragment_ic_today_specific);
      sKeys.put("layout/fragment_menstruation_0", com.dradanor.orunningplus.R.layout.fragment_menstruation);
      sKeys.put("layout/fragment_month_new_0", com.dradanor.orunningplus.R.layout.fragment_month_new);
      sKeys.put("layout/fragment_physiological_cycle_notice_0", com.dradanor.orunningplus.R.layout.fragment_physiological_cycle_notice);
      sKeys.put("layout/fragment_physiology_menstrual_days_0", com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_days);
      sKeys.put("layout/fragment_physiology_menstrual_long_0", com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_long);
      sKeys.put("layout/fragment_pressure_day_0", com.dradanor.orunningplus.R.layout.fragment_pressure_day);
      sKeys.put("layout/fragment_pressure_month_0", com.dradanor.orunningplus.R.layout.fragment_pressure_month);
      sKeys.put("layout/fragment_pressure_week_0", com.dradanor.orunningplus.R.layout.fragment_pressure_week);
      sKeys.put("layout/fragment_remind_0", com.dradanor.orunningplus.R.layout.fragment_remind);
      sKeys.put("layout/fragment_reminders_null_0", com.dradanor.orunningplus.R.layout.fragment_reminders_null);
      sKeys.put("layout/fragment_settings_0", com.dradanor.orunningplus.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sleep_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day);
      sKeys.put("layout/fragment_sleep_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month);
      sKeys.put("layout/fragment_sleep_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week);
      sKeys.put("layout/fragment_sport_0", com.dradanor.orunningplus.R.layout.fragment_sport);
      sKeys.put("layout/fragment_start_container_0", com.dradanor.orunningplus.R.layout.fragment_start_container);
      sKeys.put("layout/fragment_start_sport_0", com.dradanor.orunningplus.R.layout.fragment_start_sport);
      sKeys.put("layout/fragment_step_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_day);
      sKeys.put("layout/fragment_step_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_month);
      sKeys.put("layout/fragment_step_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_week);
      sKeys.put("layout/fragment_stride_0", com.dradanor.orunningplus.R.layout.fragment_stride);
      sKeys.put("layout/fragment_temp_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_day);
      sKeys.put("layout/fragment_temp_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_month);
      sKeys.put("layout/fragment_temp_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week);
      // Round-trip example: this tag gives the fragment_today id, which maps to local id 228 and
      // reaches FragmentTodayBindingImpl through getBindingGroup4.
      sKeys.put("layout/fragment_today_0", com.dradanor.orunningplus.R.layout.fragment_today);
      sKeys.put("layout/fragment_today_circle_0", com.dradanor.orunningplus.R.layout.fragment_today_circle);
      // Paired with the tag checked in the case that builds FragmentRalmeMexBindingImpl.
      sKeys.put("layout/fragment_today_limit_0", com.dradanor.orunningplus.R.layout.fragment_today_limit);
      sKeys.put("layout/fragment_today_specific_0", com.dradanor.orunningplus.R.layout.fragment_today_specific);
      sKeys.put("layout/fragment_unit_set_0", com.dradanor.orunningplus.R.layout.fragment_unit_set);
      sKeys.put("layout/fragment_username_0", com.dradanor.orunningplus.R.layout.fragment_username);
      sKeys.put("layout/fragment_userphoto_0", com.dradanor.orunningplus.R.layout.fragment_userphoto);
      sKeys.put("layout/fragment_week_statis_0", com.dradanor.orunningplus.R.layout.fragment_week_statis);
      sKeys.put("layout/fragment_weight_0", com.dradanor.orunningplus.R.layout.fragment_weight);
      sKeys.put("layout/fragment_weight_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_day);
      sKeys.put("layout/fragment_weight_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_month);
      sKeys.put("layout/fragment_weight_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_week);
      // The key keeps the fragmnet_ spelling of the layout name, the same string the case for id
      // 240 compares against.
      sKeys.put("layout/fragmnet_physiology_goals_0", com.dradanor.orunningplus.R.layout.fragmnet_physiology_goals);
      sKeys.put("layout/item_number_turns_0", com.dradanor.orunningplus.R.layout.item_number_turns);
      sKeys.put("layout/item_scroll_picker_round_dial_design_0", com.dradanor.orunningplus.R.layout.item_scroll_picker_round_dial_design);
      sKeys.put("layout/item_select_sleep_state_mood_0", com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood);
      sKeys.put("layout/item_select_sleep_state_mood_week_0", com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood_week);
      sKeys.put("layout/item_sleep_presleep_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep);
      sKeys.put("layout/item_sleep_presleep_state_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_state);
      sKeys.put("layout/item_sleep_presleep_state_waking_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_state_waking);
      sKeys.put("layout/item_week_chart_0", com.dradanor.orunningplus.R.layout.item_week_chart);
      sKeys.put("layout/layout_banner_0", com.dradanor.orunningplus.R.layout.layout_banner);
      sKeys.put("layout/layout_dial_design_page_0", com.dradanor.orunningplus.R.layout.layout_dial_design_page);
      sKeys.put("layout/layout_dial_design_preview_square_0", com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square);
      // The key keeps the underscores that the LAYOUT_ constant drops, so it matches the
      // "..._172_320_0" literal in getBindingGroup5.
      sKeys.put("layout/layout_dial_design_preview_square_172_320_0", com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square_172_320);
      sKeys.put("layout/layout_welcome_next_0", com.dradanor.orunningplus.R.layout.layout_welcome_next);
      sKeys.put("layout/one_calendar_physiology_view_0", com.dradanor.orunningplus.R.layout.one_calendar_physiology_view);
      sKeys.put("layout/one_calendar_view_0", com.dradanor.orunningplus.R.layout.one_calendar_view);
      sKeys.put("layout/score_input_dialog_layout_0", com.dradanor.orunningplus.R.layout.score_input_dialog_layout);
      sKeys.put("layout/toolbar_common_0", com.dradanor.orunningplus.R.layout.toolbar_common);
      sKeys.put("layout/toolbar_connect_0", com.dradanor.orunningplus.R.layout.toolbar_connect);
      sKeys.put("layout/view_date_switch_0", com.dradanor.orunningplus.R.layout.view_date_switch);
      sKeys.put("layout/view_motion_settings_goal_0", com.dradanor.orunningplus.R.layout.view_motion_settings_goal);
      sKeys.put("layout/view_motion_settings_voice_0", com.dradanor.orunningplus.R.layout.view_motion_settings_voice);
      sKeys.put("layout/view_reminder_simple_0", com.dradanor.orunningplus.R.layout.view_reminder_simple);
      sKeys.put("layout/view_sport_count_down_0", com.dradanor.orunningplus.R.layout.view_sport_count_down);
      sKeys.put("layout/view_sport_detail_0", com.dradanor.orunningplus.R.layout.view_sport_detail);
      sKeys.put("layout/view_sport_edit_0", com.dradanor.orunningplus.R.layout.view_sport_edit);
      sKeys.put("layout/view_sport_map_0", com.dradanor.orunningplus.R.layout.view_sport_map);
      // Last of 267 entries, one for each LAYOUT_ constant and each case across the six switches.
      sKeys.put("layout/welcome_progress_0", com.dradanor.orunningplus.R.layout.welcome_progress);
    }
  }
}
