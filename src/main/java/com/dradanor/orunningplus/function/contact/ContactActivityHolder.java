/*
 * Wraps one ContactActivity reference so that adapters and listeners can reach the contact screen
 * through a single object.
 */
package com.dradanor.orunningplus.function.contact;

public final class ContactActivityHolder {
    public final ContactActivity activity;

    public ContactActivityHolder(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }
}
