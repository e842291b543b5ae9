/*
 * Grouped adapter for the contact picker. Each ContactGroup shows as a header with its title, one
 * child row per contact and, unless the instance is a NoFooterAdapter, an empty footer. The
 * header, child and footer counts come from contactGroups, and getPositionForGroupHeader walks the
 * same counts to turn a group index into a flat position. Rows take their text colour from the
 * theme loaded once in the constructor, and show a selected icon when selectedContacts contains
 * the contact.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradanor.orunningplus.R;
import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.ContactModel;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import grouping.ContactGroup;
import kotlinx.coroutines.GlobalScope;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    public final ArrayList<ContactGroup> contactGroups;
    public final ArrayList<ContactModel> selectedContacts;
    public DataColorModel themeColor = null;
    /** The groups under the name the index bar's listener reads them by. */
    public final ArrayList<ContactGroup> mGroups;

    /** The adapter position of group [groupPosition]'s header (header, children, footer per group). */
    public int getPositionForGroupHeader(int groupPosition) {
        int position = 0;
        // For example, with header and footer rows and groups of 3 and 2 children: group 1 starts
        // at 1+3+1 = 5, and group 2 at 5+1+2+1 = 9. An index past the end is capped, so it gives
        // the total row count.
        for (int i = 0; i < groupPosition && i < g(); i++) {
            position += (hasHeader() ? 1 : 0) + e(i) + (l() ? 1 : 0);
        }
        return position;
    }

    public GroupedListAdapter(Context context, ArrayList<ContactGroup> contactGroups, ArrayList<ContactModel> selectedContacts) {
        super(context);
        this.contactGroups = contactGroups;
        // Both fields hold the same list object.
        this.mGroups = contactGroups;
        this.selectedContacts = selectedContacts;
        int theme = SharedPrefUtils.getInt("THEME", 2);
        // Loaded once, unlike ContactAdapter, so a later theme change shows only after themeColor
        // is reassigned or a new adapter is built.
        themeColor = (DataColorModel) UiHelpers.runBlockingFlow(
                UiHelpers.createCoroutineFlow(theme, null, GlobalScope.INSTANCE, null, 3), null);
    }

    @Override
    public final int g() {
        // A null list counts as zero groups.
        return contactGroups == null ? 0 : contactGroups.size();
    }

    @Override
    public final int e(int groupPosition) {
        // Needs a non-null contactGroups and a valid index. A null items list counts as zero
        // children.
        List<ContactModel> items = contactGroups.get(groupPosition).items;
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean l() {
        // Footers are dropped only for NoFooterAdapter.
        return !(this instanceof NoFooterAdapter);
    }

    @Override
    public final int i() {
        return LayoutIds.adapter_header;
    }

    @Override
    public final int c() {
        return LayoutIds.adapter_child;
    }

    @Override
    public int f() {
        return LayoutIds.adapter_footer;
    }

    @Override
    public final void q(BaseViewHolder holder, int groupPosition) {
        ContactGroup group = contactGroups.get(groupPosition);
        ((TextView) holder.a(ViewIds.tv_header)).setText(group.title);
        // With no global text colour the header keeps its layout colour. An empty string falls
        // back to white.
        if(themeColor.getGlobalTextColor() != null) {
            ((TextView) holder.a(ViewIds.tv_header)).setTextColor(!Intrinsics.areEqual(themeColor.getGlobalTextColor(), "") && !TextUtils.isEmpty(themeColor.getGlobalTextColor()) ? Color.parseColor(themeColor.getGlobalTextColor()) : Color.WHITE);
        }
    }

    /**
     * The footer text is cleared on every bind.
     */
    @Override
    public void p(BaseViewHolder holder, int groupPosition) {
        ((TextView) holder.a(ViewIds.tv_footer)).setText("");
    }

    @Override
    public final void o(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // childPosition must be within the size that e() reported for this group.
        final ContactModel model = contactGroups.get(groupPosition).items.get(childPosition);
        ((TextView) holder.a(ViewIds.tv_child_name)).setText(model.getContactName());
        ((TextView) holder.a(ViewIds.tv_child_num)).setText(model.getContactPhone());
        // Uses the same colour rule as the header. A non-empty value goes to Color.parseColor,
        // which throws on a format it does not recognise.
        if(themeColor.getGlobalTextColor() != null) {
            ((TextView) holder.a(ViewIds.tv_child_name)).setTextColor(!Intrinsics.areEqual(themeColor.getGlobalTextColor(), "") && !TextUtils.isEmpty(themeColor.getGlobalTextColor()) ? Color.parseColor(themeColor.getGlobalTextColor()) : Color.WHITE);
            ((TextView) holder.a(ViewIds.tv_child_num)).setTextColor(!Intrinsics.areEqual(themeColor.getGlobalTextColor(), "") && !TextUtils.isEmpty(themeColor.getGlobalTextColor()) ? Color.parseColor(themeColor.getGlobalTextColor()) : Color.WHITE);
        }
        // contains relies on ContactModel.equals. The icon is set on every bind because views are
        // reused.
        if (selectedContacts.contains(model)) {
            ((ImageView) holder.a(ViewIds.single_iv)).setImageResource(DrawableIds2.unit_select);
        } else {
            ((ImageView) holder.a(ViewIds.single_iv)).setImageResource(DrawableIds2.iv_noselect);
        }
        Logger2.log("联系人电话号码：" + model.getContactPhone());
    }

    @Override
    public final void m() {
    }
}
