/*
 * Static values computed once when the class loads: support and feedback emails from remote
 * config, the app files directory, and names built from the package name, plus shortcuts into
 * UserDataRepository. ApplicationHolder must already provide its context and remote config before
 * any member is first used, since the static block reads both.
 */
package app.constants;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.manager.UserDataRepository;

import java.io.File;

import kotlin.Lazy;

public abstract class AppConstants {
    public static final String supportEmail;
    public static final String feedbackEmail;

    public static final File filesDir;
    public static final String notificationServiceName;
    public static final String fileProviderAuthority;
    public static final String intentUriKey="Intent_URI";
    public static final String isReportKey="IS_REPORT";

    /** The shared UserDataRepository, created on first use. */
    public static final Lazy lazyInstance = UserDataRepository.lazyInstance;
    /**
     * Both aliases hold the same Lazy, so they yield the same repository.
     */
    public static final Lazy configHolder = lazyInstance;
    public static final Lazy instanceLazy = lazyInstance;
    static {
        ApplicationHolder.getRemoteConfig().getString("otav2_url");
        supportEmail = ApplicationHolder.getRemoteConfig().getString("support_email_android");
        feedbackEmail = ApplicationHolder.getRemoteConfig().getString("support_email_feedback");
        filesDir = ApplicationHolder.getContext().getFilesDir();
        String packageName = ApplicationHolder.getContext().getPackageName();

        // The package name, a slash and the fully qualified receiver service class, the flattened
        // component name form.
        notificationServiceName = packageName.concat("/com.dradanor.orunningplus.service.NotificationReceiverService");
        // The package name plus ".fileprovider"; for package p this gives p.fileprovider.
        fileProviderAuthority = packageName
                .concat(".fileprovider");

    }

    public static UserDataRepository getInstance() {
        return UserDataRepository.getInstance();
    }

    /** The stored user profile, created with defaults when none exists yet. */
    public static UserInfoModel getUserInfo() {
        return UserDataRepository.Companion.getUserInfo();
    }

    /** The goals are fields of the user profile. */
    public static UserInfoModel getGoal() {
        return getUserInfo();
    }

    public static void resetRecords() {
        UserDataRepository.resetRecords();
    }
}
