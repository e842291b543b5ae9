/*
 * Parcelable habit setting made of an id, a type, an optional name, a start time, and counters
 * such as goal days and reminder values. writeToParcel and the Parcel constructor share one fixed
 * order: int, int, string, long, then nine ints. Adding or moving a field means editing both in
 * the same way, or every later value is read into the wrong field. clone gives a shallow copy of
 * all fields.
 */
package com.pritezo.melritec.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

import parcel2.ModelCreator as ParcelCreator

import java.util.Date

class FcHabit(
    val habitId:            Int,
    val type:               Int,
    val name:               String?,
    var startTime:          Date,
    val duration:           Int,
    val repeat:             Int,
    val state:              Int,
    val reachGoalDays:      Int,// Goal achievement days
    val maxReachGoalDays:   Int,// Maximum number of goals achieved
    val taskDays:           Int,
    val associatedFunction: Int,
    val remindDuration:     Int,//Remind time
    val remindAdvance:      Int
): Cloneable, Parcelable {

    /**
     * The start time travels as epoch milliseconds and comes back as a new Date; the name may be
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(),
        parcel.readString(), Date(parcel.readLong()), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt()
    ) {
    }

    /**
     * Object.clone copies fields shallowly, so the clone and the original share one Date until
     * startTime is reassigned on either.
     */
    public override fun clone(): Any {
        return super.clone() as FcHabit
    }

    override fun toString(): String {
        // The last three entries are printed as literal zeros and are not read from any field.
        return "FcHabit{id:$habitId type:$type name:$name startTime:$startTime duration:$duration repeat:$repeat state:$state reachGoalDays:$reachGoalDays maxReachGoalDays:$maxReachGoalDays taskDays:$taskDays associatedFunction:$associatedFunction remindDuration:$remindDuration remindAdvance:$remindAdvance latestAchieveGoalMonth:0 latestAchieveGoalDay:0 achieveGoalRepeat:0"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(habitId)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeLong(startTime.time)
        parcel.writeInt(duration)
        parcel.writeInt(repeat)
        parcel.writeInt(state)
        parcel.writeInt(reachGoalDays)
        parcel.writeInt(maxReachGoalDays)
        parcel.writeInt(taskDays)
        parcel.writeInt(associatedFunction)
        parcel.writeInt(remindDuration)
        parcel.writeInt(remindAdvance)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcHabit> = ParcelCreator(23) as Parcelable.Creator<FcHabit>
    }
}
