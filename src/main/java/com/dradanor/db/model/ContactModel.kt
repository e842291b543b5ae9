/*
 * Stores a contact as a Realm object keyed by a BsonObjectId and lets it be passed through an
 * Android Parcel. writeToParcel writes seven strings and createFromParcel reads them back in the
 * same order, so any field added to one must be added to the other at the same position.
 */
package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class ContactModel : RealmObject, Parcelable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var contactName: String = ""

    var contactPhone: String = ""

    var contactPhoto: String = ""

    var lastName: String = ""

    var firstName: String = ""

    var reserve: String = ""

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel =
            ContactModel().apply {
                // Rebuilds the id from the hex string written by writeToParcel; other missing
                // strings fall back to empty.
                this._id = BsonObjectId(parcel.readString() ?: "")
                this.contactName = parcel.readString() ?: ""
                this.contactPhone = parcel.readString() ?: ""
                this.contactPhoto = parcel.readString() ?: ""
                this.lastName = parcel.readString() ?: ""
                this.firstName = parcel.readString() ?: ""
                this.reserve = parcel.readString() ?: ""
            }

        /**
         * Slots start null and are filled by the Parcel framework.
         */
        override fun newArray(size: Int): Array<ContactModel?> =
            arrayOfNulls(size)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is sent as hex text because Parcel has no BsonObjectId type.
        parcel.writeString(_id.toHexString())
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(contactPhoto)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(reserve)
    }

    override fun toString(): String {
        return "ContactModel(_id=$_id, contactName='$contactName', contactPhone='$contactPhone', " +
            "contactPhoto='$contactPhoto', lastName='$lastName', firstName='$firstName', reserve='$reserve')"
    }
}
