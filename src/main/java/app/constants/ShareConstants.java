/*
 * Package names used as share or notification targets. The first two, the device's dialer and SMS
 * app, come from AppUtils when the class loads; fixed package ids follow, ending with "Uxpp.UC"
 * and "APP_PACKAGE_OTHEER".
 */
package app.constants;

import com.dradanor.orunningplus.utils.AppUtils;

import collections.ListUtils;

import java.util.ArrayList;

public abstract class ShareConstants {

    /** Event type of a notification to forward to the watch (EventMessage type). */
    public static final String defaultFormat = "SEND_NOTIFICATION";
    /**
     * Despite the name, holds the dialer package from AppUtils; osVersion likewise holds the SMS
     * app package.
     */
    public static final String osName = AppUtils.INSTANCE.getDialerPackage();
    public static final String osVersion = AppUtils.INSTANCE.getSmsAppPackage();

    /**
     * The dialer and SMS packages sit at index 0 and 1; the rest keep the order written here.
     */
    public static final ArrayList shareTargets = ListUtils.toArrayList(
            osName,
            osVersion,
            "com.tencent.mobileqq",
            "com.tencent.mm",
            "com.whatsapp",
            "com.facebook.orca",
            "com.twitter.android",
            "com.linkedin.android",
            "com.instagram.android",
            "com.facebook.katana",
            "jp.naver.line.android",
            "com.viber.voip",
            "com.skype.raider",
            "com.microsoft.office.outlook",
            "org.telegram.messenger.web",
            "com.snapchat.android",
            "com.discord",
            "com.kakao.talk",
            "com.zhiliaoapp.musically",
            "com.google.android.youtube",
            "com.pinterest",
            "com.reddit.frontpage",
            "com.tumblr",
            "com.google.android.gm",
            "Uxpp.UC",
            "APP_PACKAGE_OTHEER"
    );
}
