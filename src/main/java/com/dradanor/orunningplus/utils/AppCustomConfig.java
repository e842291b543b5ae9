package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.manager.ServiceProvider;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.IOException;
import java.util.Properties;

import app.config.RemoteConfig;

/**
 * Flags read from the bundled appCustom.properties, where "1" means on and any other value or a
 * missing key means off.
 */
public final class AppCustomConfig {
  public final Properties properties = new Properties();

  public static final Lazy instanceLazy$delegate;

  static {
    instanceLazy$delegate =
            CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider.appCustomConfigProvider);
  }

  /** The shared instance (made on first use of this class), under the names the screens use. */
  public static final AppCustomConfig instance = (AppCustomConfig) instanceLazy$delegate.getValue();

  public static final AppCustomConfig instanceLazy = instance;

  public static AppCustomConfig getInstance() {
    return instance;
  }

  public AppCustomConfig() {
    try {
      // A failed read is rethrown unchecked, so construction fails instead of yielding empty
      // properties.
      this.properties.load(AppCustomConfig.class.getResourceAsStream("/assets/appCustom.properties"));
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  public final boolean isCustomThemeColor() {
    return this.properties.getProperty("isCustomThemeColor", "0").equals("1");
  }

  public final boolean isRemoteThemeHomeCardColor() {
    return this.properties.getProperty("isRemoteThemeHomeCardColor", "0").equals("1");
  }

  public final boolean isCustomRefreshHeaderColor() {
    return this.properties.getProperty("isCustomRefreshHeaderColor", "0").equals("1");
  }

  // The names some screens use for isCustomThemeColor: with the "white" theme they keep the
  // layout's own toolbar colours when it is on.
  public final boolean getHoliday() {
    return isCustomThemeColor();
  }

  public final boolean isWhiteTheme() {
    return isCustomThemeColor();
  }

  public final boolean isWhiteThemeEnabled() {
    return isCustomThemeColor();
  }

  public final boolean isDarkFont() {
    return isCustomThemeColor();
  }

  // The names of the notification, quick-reply, sync, business-card and world-clock screens for
  // isCustomThemeColor (the "white" theme keeps the layout's own colours when it is on).
  public final boolean isWhite() {
    return isCustomThemeColor();
  }

  public final boolean isEnabled() {
    return isCustomThemeColor();
  }

  public final boolean getIsFlyme() {
    return isCustomThemeColor();
  }

  public final boolean isEnableCustomConfig() {
    return isCustomThemeColor();
  }

  public final boolean isPowerInk() {
    return isCustomThemeColor();
  }

  public final boolean isWhiteThemeDefault() {
    return isCustomThemeColor();
  }

  public final boolean isRemoteThemeEnabled() {
    return isCustomThemeColor();
  }

  public final boolean isThemeEnabled() {
    return isCustomThemeColor();
  }

  // The names of the running-plan and route-planning screens for isCustomThemeColor.
  public final boolean shouldConfigureNavText() {
    return isCustomThemeColor();
  }

  public final boolean usesWhiteDefaults() {
    return isCustomThemeColor();
  }

  public final boolean isNormalBlackTheme() {
    return isCustomThemeColor();
  }

  // The name of the watch settings screens for isCustomThemeColor.
  public final boolean getNavCheckOut() {
    return isCustomThemeColor();
  }

  public final boolean isSupport() {
    return isCustomThemeColor();
  }

  public final boolean isGroupUser() {
    return isCustomThemeColor();
  }

  public final boolean isCustomTheme() {
    return isCustomThemeColor();
  }

  public final boolean isThemeCustomized() {
    return isCustomThemeColor();
  }

  public final boolean isBackButtonImageWhite() {
    return isCustomThemeColor();
  }

  public static AppCustomConfig getInstanceLazy() {
    return instance;
  }

  public boolean statusPending = true;
  public boolean gpsCalorieEnabled = true;

  /**
   * The remote value is read only on the first call and cached from then on.
   */
  public final boolean isGpsCalorieEnabled() {
    if (this.statusPending) {
      String val = RemoteConfig.getString("gps_calorie_status");
      // An empty value means enabled; otherwise only "1" enables it, and a value that is not a
      // number throws NumberFormatException.
      this.gpsCalorieEnabled =
              !(val.length() > 0) || Integer.parseInt(val) == 1;
    }
    this.statusPending = false;
    return this.gpsCalorieEnabled;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
