package app.constants;

import com.dradanor.orunningplus.ApplicationHolder;

import java.io.File;

/**
 * Values resolved once, when the class is first used; this requires the application context and
 * remote config to be ready by then.
 */
public abstract class AppConstants {
    public static final String supportEmail;
    public static final String feedbackEmail;

    public static final File filesDir;
    public static final String notificationServiceName;
    public static final String fileProviderAuthority;
    public static final String intentUriKey="Intent_URI";
    public static final String isReportKey="IS_REPORT";
    static {
        // The result is discarded; only the lookup itself happens here.
        ApplicationHolder.getRemoteConfig().getString("otav2_url");
        supportEmail = ApplicationHolder.getRemoteConfig().getString("support_email_android");
        feedbackEmail = ApplicationHolder.getRemoteConfig().getString("support_email_feedback");
        filesDir = ApplicationHolder.getContext().getFilesDir();
        String packageName = ApplicationHolder.getContext().getPackageName();

        // Forms a component name "<package>/<service class>" for the notification receiver.
        notificationServiceName = packageName.concat("/com.dradanor.orunningplus.service.NotificationReceiverService");
        // Must match the authority declared for the file provider, "<package>.fileprovider".
        fileProviderAuthority = packageName
                .concat(".fileprovider");

    }
}
