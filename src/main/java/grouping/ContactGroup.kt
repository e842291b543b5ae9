package grouping

import com.dradanor.db.model.ContactModel

/** One letter section of the phone-contact picker: its index letter ("A".."Z", "#") and contacts. */
class ContactGroup(
    @JvmField val header: String,
    @JvmField val items: ArrayList<ContactModel>,
) {
    /** The header text shown above the section (the index letter). */
    @JvmField val title: String = header

    override fun toString(): String = "ContactGroup(header=$header, items=${items.size})"
}
