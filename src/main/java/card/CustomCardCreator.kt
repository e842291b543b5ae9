package card

import android.os.Parcel
import android.os.Parcelable
import com.pritezo.melritec.sdk.v2.model.settings.FcCustomCard

/** Builds FcCustomCard from a Parcel written by its writeToParcel. */
class CustomCardCreator : Parcelable.Creator<FcCustomCard> {
    override fun createFromParcel(parcel: Parcel): FcCustomCard = FcCustomCard(parcel)

    override fun newArray(size: Int): Array<FcCustomCard?> = arrayOfNulls(size)
}
