/*
 * Raw HashMap subclass whose contents depend on the constructor variant. Any value except 1 fills
 * package names mapped to Integer ids, while 1 fills Long keys mapped to String labels instead.
 */
package com.obvelio.fundo;

import java.util.HashMap;

public final class PackageIdMap extends HashMap {
    public PackageIdMap(int variant) {
        super();
        // The early return keeps the two tables apart, so a map never holds both kinds of key.
        if (variant != 1) {
            // Several packages share an id: com.android.incallui and com.android.dialer both map
            // to 0, and four packages map to 1, so lookups must expect many-to-one.
            put("com.android.incallui",0);
            put("com.android.dialer",0);
            put("com.android.mms",1);
            put("cn.nubia.mms",1);
            put("com.samsung.android.messaging",1);
            put("com.android.mms.service",1);
            put("com.tencent.mobileqq",2);
            put("com.tencent.mm",3);
            put("com.facebook.katana",4);
            put("com.facebook.lite",4);
            put("com.facebook.orca",5);
            put("com.facebook.mlite",5);
            put("com.twitter.android",6);
            put("com.twitter.android.lite",6);
            put("com.whatsapp",7);
            put("com.whatsapp.w4b",7);
            put("com.instagram.android",8);
            put("com.linkedin.android",9);
            put("com.viber.voip",17);
            put("jp.naver.line.android",18);
            put("com.skype.raider",19);
            put("com.skype.rover",19);
            put("com.skype.insiders",19);
            put("com.microsoft.office.lync15",19);
            put("com.snapchat.android",20);
            put("com.microsoft.office.outlook",21);
            put("com.google.android.gm",22);
            put("com.google.android.gm.lite",22);
            put("com.vkontakte.android",24);
            put("ru.yandex.mail",25);
            put("ru.yandex.disk",25);
            put("com.canyon.fit",26);
            put("com.woyunsoft.yxd",27);
            put("com.kakao.talk",28);
            return;
        }
        // Keys are Long, so get with an int argument boxes it to Integer and finds nothing.
        put(461L, "FIREPERF_AUTOPUSH");
        put(462L, "FIREPERF");
        put(675L, "FIREPERF_INTERNAL_LOW");
        put(676L, "FIREPERF_INTERNAL_HIGH");
    }
}
