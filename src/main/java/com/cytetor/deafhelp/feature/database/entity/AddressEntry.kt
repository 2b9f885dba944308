/*
 * Defines the address_book Room row, which is also a Parcelable list item. writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same order. The icon is
 * stored by converterId in the database but by enum name in a parcel.
 */
package com.cytetor.deafhelp.feature.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.ui.recyclerview.BaseDelegateItem

/**
 * The primary-key default of 0 lets Room generate an id on insert.
 */
@Entity(tableName = "address_book")
data class AddressEntry(
        val name: String,
        val city: String,
        val postalCode: String,
        val street: String?,
        val houseNumber: String,
        val apartmentNumber: String?,
        val province: String?,
        val latitude: Double?,
        val longitude: Double?,
        var icon: AddressIcon,
        @PrimaryKey(autoGenerate = true)
        override var id: Long = 0
) : BaseDelegateItem, Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel, or fields shift
     * and the wrong values are read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(apartmentNumber)
        parcel.writeString(province)
        // Each nullable double is written as an int flag (0 means null, 1 means present) followed
        // by the value only when present.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        // The icon travels by name, so renaming an enum constant breaks any parcel written before
        // the rename.
        parcel.writeString(icon.name)
        parcel.writeLong(id)
    }

    /**
     * Fields that are non-null in the constructor are read with !!, so a parcel holding null there
     * throws a NullPointerException.
     */
    class Creator : Parcelable.Creator<AddressEntry> {

        override fun createFromParcel(parcel: Parcel): AddressEntry {
            val name = parcel.readString()!!
            val city = parcel.readString()!!
            val postalCode = parcel.readString()!!
            val street = parcel.readString()
            val houseNumber = parcel.readString()!!
            val apartmentNumber = parcel.readString()
            val province = parcel.readString()
            // If latitude is null, only a 0 flag was written. Reading 0 skips readDouble, so the
            // next readInt correctly picks up the longitude flag.
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            // valueOf throws IllegalArgumentException if the name matches no constant.
            val icon = AddressIcon.valueOf(parcel.readString()!!)
            val id = parcel.readLong()
            return AddressEntry(name, city, postalCode, street, houseNumber, apartmentNumber, province, latitude, longitude, icon, id)
        }

        override fun newArray(size: Int): Array<AddressEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEntry> = Creator()
    }

    @Ignore
    constructor(
            name: String,
            city: String,
            postalCode: String,
            street: String?,
            houseNumber: String,
            apartmentNumber: String?,
            province: String?,
            latitude: Double?,
            longitude: Double?,
            icon: AddressIcon
    ) : this(
            name,
            city,
            postalCode,
            street,
            houseNumber,
            apartmentNumber,
            province,
            latitude,
            longitude,
            icon,
            0
    )

    /**
     * converterId is the value persisted through AddressIconConverter. iconRes and colorRes are
     * the drawable and color shown for each kind.
     */
    enum class AddressIcon(val converterId: Int, val iconRes: Int, @ColorRes val colorRes: Int) {
        HOME(0, R.drawable.loc_home, R.color.green),
        WORK(1, R.drawable.loc_work, R.color.blue),
        OTHER(2, R.drawable.loc_other, R.color.gray),
    }
}
