/*
 * Handles clicks on the contact picker's two buttons, chosen by type. Type 0 closes the screen
 * without a result. Any other type returns the selected contacts.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSelectClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen; any other value confirms the selection.
     */
    public final int type;
    public final ContactSelectActivity activity;

    public ContactSelectClickListener(ContactSelectActivity contactSelectActivity, int type) {
        this.type = type;
        this.activity = contactSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ContactSelectActivity contactSelectActivity = this.activity;
        switch (i) {
            case 0:
                int FALSE_FRAGMENT = ContactSelectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(contactSelectActivity, "this$0");
                contactSelectActivity.finish();
                return;
            default:
                int FALSE_FRAGMENT2 = ContactSelectActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(contactSelectActivity, "this$0");
                Intent intent = new Intent();
                // The current selectedContacts list goes back under the extra key "list".
                intent.putExtra("list", contactSelectActivity.selectedContacts);
                // A result code of -1 is RESULT_OK, which separates this path from the type 0
                // finish that sets no result.
                contactSelectActivity.setResult(-1, intent);
                contactSelectActivity.finish();
                return;
        }
    }
}
