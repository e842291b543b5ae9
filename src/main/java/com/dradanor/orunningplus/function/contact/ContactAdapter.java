/*
 * List adapter for contact rows. On each bind it reads the saved theme index (default 2) and turns
 * it into a colour model through a blocking coroutine-flow helper. It then passes the row's
 * contact, its view holder and the adapter itself to a ContactItemBinder, which it runs through
 * the database's o call. Listeners elsewhere use the adapter's public fields to find the open
 * swipe row and the activity holders.
 */
package com.dradanor.orunningplus.function.contact;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.ContactModel;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import io.realm.kotlin.Realm;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

public final class ContactAdapter extends BaseQuickAdapter {
    public DataColorModel themeColor;
    public LeftDeleteView leftDeleteView;
    public boolean isSwipeOpen;
    public Function1 onItemAction;
    public ContactActivityHolder emergencyHolder;
    public ContactActivityHolder replaceEmergencyHolder;
    public final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public ContactAdapter(int layoutResId, ArrayList arrayList) {
        super(layoutResId, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ContactModel contactModel = (ContactModel) obj;
        // The theme is loaded again on every bind, so a changed theme reaches each row when that
        // row is next rebound.
        this.themeColor = (DataColorModel) UiHelpers.runBlockingFlow(UiHelpers.createCoroutineFlow(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope.INSTANCE, null, 3), null);
        Realm value = DatabaseHolder.db;
        // If the database has not been set up, binding throws an uninitialized-property exception
        // instead of drawing the row.
        if (value != null) {
            ((RealmImpl) value).o(new ContactItemBinder(contactModel, baseViewHolder, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }
}
