package com.dradanor.orunningplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import app.constants.AppConstants;
import app.db.DatabaseHolder;
import com.dradanor.orunningplus.manager.InsertEcgRecord;
import event.EventMessage;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import com.dradanor.orunningplus.function.WorkerRunner;
import com.dradanor.orunningplus.utils.TimeUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * Every activity of the manifest, started as the program starts it (the manifest's
 * Application, the extras that its entry passes) and laid out at a phone size, shows each view that
 * its code binds and leaves visible: none is 0 px, outside the window or under another bound clickable
 * view (BoundViews), and the window draws without a view throwing. Each page of a screen's pager is
 * looked at too. MainActivity and its tabs are MainActivity's layout test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ScreensLayoutTest {

  /** Manifest activities this test does not start, and why. */
  private static final Map<String, String> LEFT_OUT = new HashMap<>();

  static {
    LEFT_OUT.put("com.dradanor.orunningplus.function.main.MainActivity", "MainActivity and its tabs have their own layout test");
    LEFT_OUT.put("com.valbelia.bluetooth.KCTDfuNotificationActivity", "an abstract class: Android cannot start it either");
    LEFT_OUT.put("com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity",
        "its GifDrawable fields need the native libpl_droidsonroids_gif.so, which the served AAR holds for Android ABIs only");
  }

  /** The intents that the screens' entries start them with, where the screen reads extras. */
  private static List<Intent> entries(Application app, String name) throws ClassNotFoundException {
    Class<?> cls = Class.forName(name);
    String simple = cls.getSimpleName();
    List<Intent> out = new ArrayList<>();
    switch (simple) {
      case "ReminderSetActivity": // the reminder rows of the health and device settings
        for (int type : new int[] {0, 1, 2, 3, 6, 8, 11, 12, 13, 14, 15, 16}) out.add(intent(app, cls).putExtra("RemindType", type));
        break;
      case "DetailsActivity": // the cards of the home page
        for (int type : new int[] {0, 1, 2, 5, 6, 7, 8, 9, 16, 17, 18, 19}) out.add(intent(app, cls).putExtra("TodayDataType", type));
        break;
      case "ManualDetectionActivity": // the manual measurement cards
        for (int type : new int[] {0, 1, 3, 4, 5, 7, 10, 11}) out.add(intent(app, cls).putExtra("ManualType", type));
        break;
      case "BloodGlucoseDetailsActivity":
      case "BPDetailsActivity":
      case "TempDetailsActivity":
      case "BloodOxygenActivity":
        out.add(intent(app, cls).putExtra("TodayDate", new Date().getTime()));
        break;
      case "CalenderActivity":
        out.add(intent(app, cls).putExtra("SELECT_DATE", TimeUtils.formatDate(new Date())));
        break;
      case "CustomDialActivity":
      case "DialCustomActivity":
      case "ClockFaceActivity":
        out.add(intent(app, cls).putExtra("dial_position", 0));
        break;
      case "WechatBusinessCardActivity": // a card row of the business-card list
        out.add(intent(app, cls).putExtra("BusinessCardType", 0));
        break;
      case "CameraActivity":
        out.add(intent(app, cls).putExtra("isPhoneOPen", true));
        break;
      case "IceAddActivity": // the add button of the ICE list
        out.add(intent(app, cls).putExtra("iceAddType", 9999));
        break;
      case "GpsSportActivity":
        out.add(intent(app, cls).putExtra("model", 2));
        break;
      case "MotionSettingsActivity":
        out.add(intent(app, cls).putExtra("SETTINGS_TYPE", 0));
        out.add(intent(app, cls).putExtra("SETTINGS_TYPE", 1));
        break;
      case "InitializeRunningActivity": // the three running plans of the sport tab
        for (int plan = 0; plan < 3; plan++) out.add(intent(app, cls).putExtra("TodayDataType", plan));
        break;
      case "PointerActivity":
        out.add(intent(app, cls).putExtra("pointer_type", 1));
        break;
      case "WebViewActivity": // the privacy policy row of the legal settings
        out.add(intent(app, cls).putExtra("url_type", "PP").putExtra("activity_action_title", "Privacy policy")
            .putExtra(AppConstants.intentUriKey, "file:///android_asset/privacy.html"));
        break;
      case "AutomaticPlanningSaveTrackActivity": // the save button of the track-name screen, after a route is planned
        com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean route = new com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean();
        route.setSiteName("Park");
        fit.FitUtils.INSTANCE.setGpsAutomaticPlanningBean(route);
        out.add(intent(app, cls).putExtra("pleaseEnterTrackPointName", "Track 1"));
        break;
      case "OplayerDfuNotifiActivity": // the DFU notification
        out.add(intent(app, cls).putExtra("IsUnfinished", true));
        break;
      case "EcgDetailsActivity": // an ECG that a watch measured, as the health list or the home card hands it on
      case "HrvActivity":
        out.add(intent(app, cls));
        Ref.ObjectRef<com.dradanor.db.model.ECGModel> ecg = new Ref.ObjectRef<>();
        String watch = simple.equals("HrvActivity") ? "C1:22:33:44:55:E2" : "C1:22:33:44:55:E1";
        DatabaseHolder.db.writeBlocking(new InsertEcgRecord(watch, new Date(), ecg, "", "1|2|3|", "", 72, 80, 62));
        EventBus.getDefault().postSticky(new EventMessage("ECG_DETAIL_DATA", ecg.element));
        break;
      default:
        out.add(intent(app, cls));
    }
    return out;
  }

  private static Intent intent(Application app, Class<?> cls) {
    return new Intent(app, cls);
  }

  @Before
  public void setUpThePhone() {
    Application app = RuntimeEnvironment.getApplication();
    // Android starts the manifest's androidx.startup provider (WorkManagerInitializer) before any screen.
    WorkerRunner.startWorkManager(app);
    // A phone has a WebView provider and an icon for the app; Robolectric has neither by default.
    ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
    shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), new ColorDrawable(0xff00aa00));
    // The ECG calibration screen reads the blood pressure that the profile page stores.
    com.dradanor.orunningplus.manager.UserDataRepository.getInstance().getUserInfo().setBloodPressure("120/80");
  }

  @Test
  public void everyScreenShowsTheViewsItsCodeBinds() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ActivityInfo[] infos = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    TreeSet<String> names = new TreeSet<>();
    for (ActivityInfo info : infos) names.add(info.name);
    List<String> problems = new ArrayList<>();
    for (String name : names) {
      if (LEFT_OUT.containsKey(name)) continue;
      for (Intent intent : entries(app, name)) {
        String screen = name.substring(name.lastIndexOf('.') + 1) + extras(intent);
        try {
          Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
          // a first-visit guide covers its screen until the user taps it away (route planning)
          View guide = activity.findViewById(highlight.HighlightIds.high_light_view);
          if (guide != null && guide.isShown()) {
            guide.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
          }
          for (String p : pages(activity)) problems.add(screen + ": " + p);
        } catch (Throwable e) {
          problems.add(screen + ": does not start: " + e);
        }
      }
    }
    assertEquals("", String.join("\n", problems));
  }

  /** The problems of the screen and of each page of its pagers, each page shown in turn. */
  private static List<String> pages(Activity activity) {
    List<String> out = new ArrayList<>(BoundViews.problems(activity));
    out.addAll(drawn(activity));
    List<String> seen = new ArrayList<>();
    for (String p : out) seen.add(p.replaceAll(": \\[.*", ""));
    List<View> pagers = new ArrayList<>();
    pagers(activity.getWindow().getDecorView(), pagers);
    for (View pager : pagers) {
      int count = pager instanceof ViewPager
          ? (((ViewPager) pager).getAdapter() == null ? 0 : ((ViewPager) pager).getAdapter().getCount())
          : (((ViewPager2) pager).getAdapter() == null ? 0 : ((ViewPager2) pager).getAdapter().getItemCount());
      for (int i = 1; i < count; i++) {
        if (pager instanceof ViewPager) ((ViewPager) pager).setCurrentItem(i, false);
        else ((ViewPager2) pager).setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<String> found = new ArrayList<>(BoundViews.problems(activity));
        found.addAll(drawn(activity));
        for (String p : found) {
          String fault = p.replaceAll(": \\[.*", ""); // the same fault of a page laid out beside the shown one
          if (!seen.contains(fault)) {
            seen.add(fault);
            out.add("page " + i + ": " + p);
          }
        }
      }
    }
    return out;
  }

  private static Bitmap canvas;

  /** Draws the window as Android draws it on screen: a view that throws while drawing is a problem. */
  static List<String> drawn(Activity activity) {
    View root = activity.getWindow().getDecorView();
    if (canvas == null || canvas.getWidth() != root.getWidth() || canvas.getHeight() != root.getHeight()) {
      canvas = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    }
    try {
      root.draw(new Canvas(canvas));
      return new ArrayList<>();
    } catch (Throwable e) {
      List<String> out = new ArrayList<>();
      out.add("does not draw: " + e);
      return out;
    }
  }

  private static void pagers(View v, List<View> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof ViewPager || v instanceof ViewPager2) out.add(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pagers(((ViewGroup) v).getChildAt(i), out);
    }
  }

  private static String extras(Intent intent) {
    if (intent.getExtras() == null || intent.getExtras().isEmpty()) return "";
    List<String> parts = new ArrayList<>();
    for (String key : new TreeSet<>(intent.getExtras().keySet())) parts.add(key + "=" + intent.getExtras().get(key));
    return " " + Arrays.toString(parts.toArray());
  }
}
