/*
 * Three Robolectric tests of weather data on its way to the watch, all sharing the Realm behind
 * DatabaseHolder. The first test seeds Realm with today's weather row for a place and a forecast
 * row for tomorrow, accepts the privacy policy, and grants location. It then opens MainActivity
 * and reads back what the watch link kept under "todayWeather" and "futureWeather". The second
 * runs SaveWeatherListTransaction directly inside a write and reads each stored city's send flag.
 * The third runs BuildLocalForecastsTransaction over four days and checks the weather code each
 * day gets.
 */
package com.dradanor.orunningplus.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.welcome.FirebaseInstallationsStandIn;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * On opening the main screen with a connected watch, the stored (still fresh) weather of the
 * place and its cached forecast are sent to the watch; nothing is fetched from the weather server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class WeatherSyncCallbackTest {

  @Test
  public void freshStoredWeatherIsSentToTheWatch() {
    // The watch link is connected before the screen opens, so MainActivity finds a connected watch
    // when it starts.
    CrpWatchLink.connect();
    // the policy version the stand-in remote config publishes, already accepted
    FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("privacypolicy_version", "20250101"));
    FirebaseRemoteConfig.getInstance().fetch(0);
    FirebaseRemoteConfig.getInstance().activate();
    // The accepted version equals the published one, so the main screen has no newer policy to ask
    // about and no dialog covers the weather path.
    SharedPrefUtils.putValue(20250101f, "PP_VERSION");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    // The last location is set to the same coordinates as the stored row below (52.52, 13.40), so
    // the place the app looks up is the place already stored.
    Location here = new Location("gps");
    here.setLatitude(52.52);
    here.setLongitude(13.40);
    OSportApplication.Companion.setLastLocation(here);
    NewWeatherDataModel today = new NewWeatherDataModel();
    today.setCityName("Berlin");
    today.setCurrentSendWeather(true);
    // The time is stored in seconds (milliseconds / 1000) and equals now, which makes the row as
    // fresh as it can be.
    today.setTime(System.currentTimeMillis() / 1000);
    today.setLatitude(52.52);
    today.setLongitude(13.40);
    today.setCurrTemp(21.4);
    today.setMaxTemp(25);
    today.setMinTemp(15);
    today.setWeatherCode(800);
    LocalWeatherModel tomorrow = new LocalWeatherModel();
    tomorrow.setIsfuture(true);
    // Tomorrow's date is now plus 86 400 000 ms (one day), written as yyyy-MM-dd. Locale.US keeps
    // the digits ASCII whatever the default locale is.
    tomorrow.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L)));
    tomorrow.setMinTemp(10);
    tomorrow.setMaxTemp(20);
    tomorrow.setWeatherCode(500);
    // With UpdatePolicy.ERROR, the copy throws if a row with the same primary key already exists.
    // The lambda returns null because writeBlocking expects a result.
    DatabaseHolder.getDb().writeBlocking(r -> { r.copyToRealm(today, io.realm.kotlin.UpdatePolicy.ERROR);
      r.copyToRealm(tomorrow, io.realm.kotlin.UpdatePolicy.ERROR); return null; });

    // the app is exempt from battery optimisation (else the main screen asks first)
    android.os.PowerManager pm = (android.os.PowerManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.POWER_SERVICE);
    shadowOf(pm).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
    // setup() drives the activity through create, start and resume. The idle() that follows runs
    // whatever the screen posted to the main looper, including the send to the watch.
    Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();

    CRPTodayWeatherInfo sent = (CRPTodayWeatherInfo) CrpWatchLink.kept("todayWeather");
    assertNotNull(sent);
    assertEquals("Berlin", sent.getCity());
    // The stored 21.4 arrives as the whole number 21.
    assertEquals(21, sent.getTemp());
    CRPFutureWeatherInfo future = (CRPFutureWeatherInfo) CrpWatchLink.kept("futureWeather");
    assertNotNull(future);
    // the forecast's first day is today: today's weather, lowest and highest temperature
    assertEquals(sent.getWeatherId(), future.getFuture().get(0).getWeatherId());
    // The first forecast day takes today's row (15 and 25), not tomorrow's stored 10 and 20.
    assertEquals(15, future.getFuture().get(0).getLowTemperature());
    assertEquals(25, future.getFuture().get(0).getHighTemperature());
  }

  /** Picking a city not stored yet makes it the one sent; the city sent before stays in the saved list. */
  @Test
  public void sendingANewCityKeepsTheCitySentBefore() {
    // Distinct ids 1 and 2 let both rows live in Realm at once. Only Berlin starts with the send
    // flag set; Paris keeps the model's default.
    NewWeatherDataModel berlin = new NewWeatherDataModel();
    berlin.setId(1);
    berlin.setCityId(2950159);
    berlin.setCityName("Berlin");
    berlin.setCurrentSendWeather(true);
    NewWeatherDataModel paris = new NewWeatherDataModel();
    paris.setId(2);
    paris.setCityId(2988507);
    paris.setCityName("Paris");
    // The saved list passed to the transaction holds Berlin only, the city sent before.
    java.util.List<NewWeatherDataModel> list = new java.util.ArrayList<>(Collections.singletonList(berlin));
    // Every NewWeatherDataModel row is deleted first, for example a row left by the first test, so
    // the map built below holds only this test's cities.
    DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(NewWeatherDataModel.class));
      r.copyToRealm(berlin, io.realm.kotlin.UpdatePolicy.ERROR); return null; });
    DatabaseHolder.getDb().writeBlocking(r -> {
      // The transaction is invoked directly on the MutableRealm of this write, with Paris as the
      // picked city and the one-city list.
      new com.dradanor.orunningplus.function.weather.SaveWeatherListTransaction(paris, list, "[]", 1).invoke(r); return null; });

    java.util.Map<String, Boolean> sent = new java.util.HashMap<>();
    // TRUEPREDICATE matches every row. The map keys on the city name, so it holds the send flag
    // per city.
    for (NewWeatherDataModel w : DatabaseHolder.getDb().query(kotlin.jvm.JvmClassMappingKt.getKotlinClass(NewWeatherDataModel.class),
        "TRUEPREDICATE", new Object[0]).find()) sent.put(w.getCityName(), w.isCurrentSendWeather());
    // The rows are cleared again so this test leaves no cities for later tests.
    DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(NewWeatherDataModel.class)); return null; });
    assertEquals(Boolean.FALSE, sent.get("Berlin"));
    assertEquals(Boolean.TRUE, sent.get("Paris"));
  }

  /** A forecast day with rain showers (WMO 80 to 82) shows rain (2), not snow (3); snow showers (85) stay snow. */
  @Test
  public void rainShowersAreForecastAsRain() {
    NewWeatherDataModel today = new NewWeatherDataModel();
    today.setCityName("Berlin");
    java.util.ArrayList<LocalWeatherModel> days = new java.util.ArrayList<>();
    // All four days share the same temperatures, so only the WMO codes differ between days.
    java.util.List<Double> temps = java.util.Arrays.asList(10.0, 10.0, 10.0, 10.0);
    DatabaseHolder.getDb().writeBlocking(r -> {
      new com.dradanor.orunningplus.function.weather.BuildLocalForecastsTransaction(new kotlin.jvm.internal.Ref.BooleanRef(), today,
          new com.dradanor.orunningplus.function.weather.WeatherRepository(), 4, days, 52.52, 13.40,
          new com.dradanor.orunningplus.bean.WeatherMethodTwoBean(), temps, temps, java.util.Arrays.asList(80, 81, 82, 85),
          java.util.Arrays.asList("2025-06-01", "2025-06-02", "2025-06-03", "2025-06-04")).invoke(r);
      return null; });
    // days is filled in input order: indexes 0 to 2 come from 80, 81 and 82, and index 3 comes
    // from 85.
    assertEquals(2, days.get(0).getWeatherCode());
    assertEquals(2, days.get(1).getWeatherCode());
    assertEquals(2, days.get(2).getWeatherCode());
    assertEquals(3, days.get(3).getWeatherCode());
  }
}
