/*
 * Parcelable custom card made of an id, a title and a content, compared by value. writeToParcel
 * and the Parcel constructor use the same int, string, string order, so a change to one must be
 * made in the other.
 */
package com.pritezo.melritec.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

import card.CustomCardCreator

class FcCustomCard(
    val cardId: Int,
    val title: String,
    val content: String
) : Parcelable {

    /**
     * Throws NullPointerException if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FcCustomCard) return false

        if (cardId != other.cardId) return false
        if (title != other.title) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Example: cardId 1, title "a" and content "b" give 31*(31*1+97)+98 = 4066.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "FcCustomCard(id=$cardId, title=$title, content=$content)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardId)
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object {

        /**
         * Static CREATOR field that Android looks up when it unparcels a card.
         */
        @JvmField
        val CREATOR = CustomCardCreator()
    }
}
