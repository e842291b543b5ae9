/*
 * One listener class serves two search boxes, chosen by type. Type 0 filters
 * ContactSelectActivity's contact list. Any other type drives WorldClockAddActivity's time zone
 * search. For contacts, typing only matters when the box becomes blank, which restores the full
 * list; the actual filtering runs on submit. For time zones, each non-empty change and every
 * submit reload the zone list. The activity is cast to the class its branch expects, so a wrong
 * pairing throws ClassCastException once a cast is reached.
 */
package com.dradanor.orunningplus.function.contact;

import android.text.TextUtils;
import android.widget.SearchView;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSearchQueryListener implements SearchView.OnQueryTextListener {
    /**
     * 0 selects contact search; every other value selects time zone search.
     */
    public final int type;
    public final BaseActivity activity;

    public ContactSearchQueryListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                String tag = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.w("文本变化：", str);
                // Null, empty or whitespace-only text rebinds the activity's full contactList,
                // which undoes an earlier filter. Non-blank text waits for submit.
                if (!(str != null && !kotlin.text.StringsKt.isBlank(str))) {
                    ((ContactSelectActivity) baseActivity).bindContactList(((ContactSelectActivity) baseActivity).contactList);
                }
                // Returning false leaves suggestion handling to the SearchView. The time zone
                // branch returns true instead.
                return false;
            default:
                // TextUtils.isEmpty treats null and "" alike, and only then is nothing reloaded.
                // Whitespace still goes to loadTimeZones.
                if (TextUtils.isEmpty(str)) {
                    String logTag = LogConfig.LINE_SEPARATOR;
                    androidx.health.connect.client.records.b.w("输出输入时激活==", str);
                } else {
                    ((WorldClockAddActivity) baseActivity).loadTimeZones(str, true);
                    String logTag = LogConfig.LINE_SEPARATOR;
                    androidx.health.connect.client.records.b.w("输出输入时激活=2=", str);
                }
                return true;
        }
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                String tag = LogConfig.LINE_SEPARATOR;
                androidx.health.connect.client.records.b.w("提交文本：", str);
                // A null or empty submission leaves the list as it is.
                if (str != null) {
                    ContactSelectActivity contactSelectActivity = (ContactSelectActivity) baseActivity;
                    if (str.length() > 0) {
                        ArrayList<ContactModel> arrayList = contactSelectActivity.contactList;
                        ArrayList arrayList2 = new ArrayList();
                        // Keeps each contact whose name, or failing that whose phone, contains the
                        // query, after lower-casing both with Locale.ROOT. For example, the query
                        // "AN" matches the name "Dan". The query "55" matches the phone "555-0100"
                        // even when the name does not match. A contact with neither name nor phone
                        // is dropped. Order is kept.
                        for (Object obj : arrayList) {
                            boolean z = false;
                            ContactModel contactModel = (ContactModel) obj;
                            String contactName = contactModel.getContactName();
                            if (contactName != null) {
                                Locale locale = Locale.ROOT;
                                String lowerCase = contactName.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                String lowerCase2 = str.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                if (kotlin.text.StringsKt.contains(lowerCase, lowerCase2, false)) {
                                    z = true;
                                }
                            }
                            if (!z) {
                                String contactPhone = contactModel.getContactPhone();
                                if (contactPhone != null) {
                                    Locale locale2 = Locale.ROOT;
                                    String lowerCase3 = contactPhone.toLowerCase(locale2);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                                    String lowerCase4 = str.toLowerCase(locale2);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                                    if (kotlin.text.StringsKt.contains(lowerCase3, lowerCase4, false)) {
                                        z = true;
                                    }
                                }
                            }
                            if (z) {
                                arrayList2.add(obj);
                            }
                        }
                        contactSelectActivity.bindContactList(arrayList2);
                    }
                }
                return false;
            // Unlike a text change, a submit passes the query on even when it is null or empty.
            default:
                ((WorldClockAddActivity) baseActivity).loadTimeZones(str, true);
                return false;
        }
    }
}
