package sdk;

import android.app.Application;
import options.FcOptions;

/** What the SDK is started with: the application and the connector options. */
public final class FcConfig {
    public final Application application;
    public final FcOptions options;

    public FcConfig(Application application, FcOptions options) {
        this.application = application;
        this.options = options == null ? new FcOptions() : options;
    }
}
