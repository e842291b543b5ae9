package app.locale;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.service.BleServiceHolder;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.d0_2;

import app.constants.ActivityStack;
import app.constants.LanguageTable;

/**
 * Keeps the process-wide Resources on the app's chosen locale (AppCompatDelegate) rather than the raw system
 * locale, and on a real system-locale change re-pushes the language to the watch and refreshes app
 * state.
 */
public final class LocaleChangeListener implements ComponentCallbacks {

    /**
     * Last system locale seen; starts as the first system locale at class load, and is compared
     * against each new configuration to skip work when only other settings changed.
     */
    public static volatile Locale currentLocale =
            Resources.getSystem().getConfiguration().getLocales().get(0);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LocaleList localeList = newConfig.getLocales();
        Locale newLocale = localeList.get(0);
        final Locale oldLocale = currentLocale;
        {
            Context application = d0_2.e;
            // Copies the incoming configuration so the locale override does not alter the object
            // the framework passed in.
            Configuration config = new Configuration(newConfig);
            // The app's own language when one is set, else the new system locale.
            LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
            Locale currentLanguage = appLocales.isEmpty() ? newLocale : appLocales.get(0);
            config.setLocales(new LocaleList(currentLanguage));
            Resources resources = application.getResources();
            // Runs before the unchanged-locale return, so any configuration change (rotation, font
            // scale) still re-applies the chosen language instead of letting the system locale
            // show through.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            if (newLocale.equals(oldLocale)) { // 当前语言没变
                return;
            }
            currentLocale = newLocale;
        }
        {
            String currentSelect = d0_2.e
                    .getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                    .getString("key_language", null);
            // A null or empty stored choice means no language has been picked in this store, so
            // the application context follows the new system locale.
            if (currentSelect == null || "".equals(currentSelect)) {
                applyLocale(d0_2.e.getResources(), newLocale);
            }
        }
        {
            BleServiceHolder serviceHolder = d0_2.f;
            // With no BLE service holder there is no watch to notify and no app language refresh,
            // though currentLocale has already been updated.
            if (serviceHolder == null) {
                return;
            }
            String TAG = LogConfig.TAG;
            Logger2.debug("registerLanguageListener : 系统语言改变");
            BleService service = serviceHolder.service;
            WatchDeviceController watchDeviceController = service.deviceManager.getDeviceController();
            if (watchDeviceController != null) {
                watchDeviceController.chageLanguage();
            }
            Lazy prefStore = SharedPrefUtils.preferenceStore;
            List<String> languageList = LanguageTable.allLanguages;
            String curSelectedLanguage = SharedPrefUtils.getString("APP_LANGUAGE", "auto");
            // Only when the app language is "auto" does it follow the system, so the app context
            // is refreshed and the open screens finished; an explicit choice is left alone.
            if (Intrinsics.areEqual(curSelectedLanguage, "auto")) {
                Logger2.debug("registerLanguageListener : 更新语言");
                applyLocale(service.appContext.getResources(), newLocale);
                ActivityStack.getInstance().finishAll();
            }
        }
    }

    /** Puts the resources on the given locale (the configuration they hold is updated in place). */
    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public void onLowMemory() {
    }
}
