/*
 * A history entry that implements BaseDelegateItem by supplying its id, and that can be passed
 * through a Parcel. Fields are written and read in the same order, and the optional drawable id is
 * preceded by a presence flag.
 */
package com.cytetor.deafhelp.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

data class HistoryItem(
    override var id: Long,
    var time: String,
    var type: String,
    val message: String,
    val name: String,
    @DrawableRes val iconId: Int?
) : BaseDelegateItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryItem> {
            // The read order must mirror writeToParcel: id, time, type, message, name, then the
            // flagged icon id.
            override fun createFromParcel(parcel: Parcel) = HistoryItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<HistoryItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(time)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeString(name)
        // Writes 1 and then the id when an icon exists, otherwise only 0, so the reader knows
        // whether a second int follows.
        iconId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
