package bean

/**
 * One contact as the contact upload to a FunDo-protocol watch builds it: the record
 * (model.ContactData) with its place in the whole upload ([index] of [total]) and in its letter
 * group ([letter], [letterIndex]), which travel as the record's group name and group id.
 */
class ContactData : model.ContactData() {
    /** How many contacts the whole upload holds. */
    @JvmField var total: Int = 0

    /** The phone number, sent as the record's number. */
    var phone: String?
        get() = number
        set(value) { number = value ?: "" }

    /** The group the contact is listed under ("A".."Z", a digit or "#"). */
    var letter: String?
        get() = groupName
        set(value) { groupName = value ?: "" }

    /** The contact's place within its letter group. */
    var letterIndex: Int
        get() = groupId
        set(value) { groupId = value }
}
