package sdk;

import android.app.Application;

import app.bluetooth.ConnectorOptions;
import app.bluetooth.FcBuiltInFeatures;
import lifecycle.AppStateAware;
import options.FcOptions;

/**
 * What ManagerLazyDelegate sets up the SDK module with: the application, the app's foreground and
 * background tracker, whether the module is enabled, and the built-in features the connector
 * carries out beside the link. FcModule is built from the FcConfig this hands over.
 */
public final class ModuleConfig {
    public final Application application;
    public final AppStateAware appStateAware;
    public boolean enabled = true;
    public FcBuiltInFeatures builtInFeatures;

    public ModuleConfig(Application application, AppStateAware appStateAware) {
        this.application = application;
        this.appStateAware = appStateAware;
    }

    /** The built-in features become the connector's session options. */
    public FcConfig toFcConfig() {
        FcOptions options = new FcOptions();
        FcBuiltInFeatures features = builtInFeatures;
        if (features != null) {
            ConnectorOptions sessionOptions = new ConnectorOptions();
            sessionOptions.cacheFlags = features.cacheFlags;
            sessionOptions.autoSetTime = features.autoSetTime;
            sessionOptions.autoSetLanguage = features.autoSetLanguage;
            sessionOptions.mediaControl = features.mediaControl;
            sessionOptions.musicControl = features.musicControl;
            sessionOptions.telephonyControl = features.telephonyControl;
            sessionOptions.melnoRelApiKey = features.melnoRelApiKey;
            sessionOptions.aliAgent = features.aliAgent;
            options.sessionOptions = sessionOptions;
        }
        return new FcConfig(application, options);
    }
}
