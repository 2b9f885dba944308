/*
 * Holds an accident address with an optional apartment number and coordinates, and writes it to an
 * Android Parcel field by field. writeToParcel and createFromParcel must keep the same field
 * order, and each nullable double is preceded by an int flag.
 */
package com.cytetor.deafhelp.base.model

import android.os.Parcel
import android.os.Parcelable

data class AccidentAddress(
    val city: String,
    val postalCode: String,
    val street: String,
    val houseNumber: String,
    var apartmentNumber: String?,
    val province: String,
    var latitude: Double?,
    var longitude: Double?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccidentAddress> {
            // Reads fields in exactly the order writeToParcel wrote them. The non-null assertions
            // throw if a required string comes back null, while apartmentNumber may stay null.
            override fun createFromParcel(parcel: Parcel) = AccidentAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<AccidentAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(apartmentNumber)
        parcel.writeString(province)
        // A 1 flag precedes a present latitude and a lone 0 marks null. For example, latitude 52.2
        // writes 1 then 52.2, and a null latitude writes only 0.
        parcel.run {
            latitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
        }
        parcel.run {
            longitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
        }
    }
}
