/*
 * Carries a title and a confidence string as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and a null read back becomes an empty string.
 */
package com.alvolor.model

import android.os.Parcel
import android.os.Parcelable

class ObjectItem(private val title : String, private val confidence:String) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(confidence)
    }

    fun getTitle() = title
    fun getConfidence() = confidence

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays from parcels.
     */
    companion object CREATOR : Parcelable.Creator<ObjectItem> {
        override fun createFromParcel(parcel: Parcel): ObjectItem {
            return ObjectItem(parcel)
        }

        override fun newArray(size: Int): Array<ObjectItem?> {
            return arrayOfNulls(size)
        }
    }
}
