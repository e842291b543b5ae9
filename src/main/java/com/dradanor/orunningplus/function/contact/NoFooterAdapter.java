/*
 * A GroupedListAdapter with no group footers. The parent's footer check returns false for this
 * class, the footer layout is 0, and footer binding does nothing.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradanor.db.model.ContactModel;
import grouping.ContactGroup;

import java.util.ArrayList;

public class NoFooterAdapter extends GroupedListAdapter {
    public NoFooterAdapter(Context context, ArrayList<ContactGroup> contactGroups, ArrayList<ContactModel> selectedContacts) {
        super(context, contactGroups, selectedContacts);
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final void p(BaseViewHolder holder, int groupPosition) {
        // no-op
    }
}
