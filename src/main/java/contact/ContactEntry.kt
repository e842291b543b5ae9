package contact

/** One contact as the watch's contact list takes it: a name and a phone number. */
data class ContactEntry(val name: String, val phone: String)
