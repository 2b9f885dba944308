/*
 * Defines the history Room row and lets it travel in a Parcel. writeToParcel and
 * Creator.createFromParcel share one fixed field order: time, type, message, id.
 */
package com.cytetor.deafhelp.feature.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryEntry(
        var time: Long,
        var type: String,
        val message: String,
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeLong(id)
    }

    class Creator : Parcelable.Creator<HistoryEntry> {

        /**
         * type and message are read with !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): HistoryEntry {
            val time = parcel.readLong()
            val type = parcel.readString()!!
            val message = parcel.readString()!!
            val id = parcel.readLong()
            return HistoryEntry(time, type, message, id)
        }

        override fun newArray(size: Int): Array<HistoryEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryEntry> = Creator()
    }

    @Ignore
    constructor(time: Long, type: String, message: String) : this(time, type, message, 0)
}
