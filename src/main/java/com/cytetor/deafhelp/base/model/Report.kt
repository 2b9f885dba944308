/*
 * Describes an incident report with its categories, icon and an optional address and details, and
 * writes itself to a Parcel. The address is stored as a presence flag followed by
 * AccidentAddress's own fields, so the write and read orders of both classes must stay in step.
 */
package com.cytetor.deafhelp.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class Report(
    val id: String,
    val category: List<String>,
    @DrawableRes val iconRes: Int,
    val accidentAddress: AccidentAddress? = null,
    val details: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report = Report(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else AccidentAddress.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Report>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeStringList(category)
            writeInt(iconRes)
            accidentAddress?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run { writeInt(0) }
            // details is written last without a flag, because writeString accepts null and
            // readString returns it.
            writeString(details)
        }
    }
}
