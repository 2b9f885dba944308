/*
 * Carries an accident address and optional coordinates between Android components as a Parcelable.
 * Writing and reading must follow the same order: six strings in constructor order, then latitude
 * and longitude, each as a flag followed by a double only when it is present.
 */
package com.cytetor.deafhelp.feature.accidentaddressdialog

import android.os.Parcel
import android.os.Parcelable

data class AccidentAddressDialogArg(
    val city: String?,
    val postalCode: String?,
    val street: String?,
    val houseNumber: String?,
    val apartmentNumber: String?,
    val province: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings are read back by position, so changing the order here without changing
        // createFromParcel would shift every later field.
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(street)
        parcel.writeString(houseNumber)
        parcel.writeString(apartmentNumber)
        parcel.writeString(province)
        // Nullable coordinates are written as a presence flag followed by the value
        if (latitude == null) {
            // When the value is null, only the 0 flag is written and no double follows, so the
            // reader must not consume a double here.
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
    }

    override fun describeContents(): Int {
        // Returning 0 reports that no special objects, such as file descriptors, are flattened
        // into the parcel.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccidentAddressDialogArg> {
        override fun createFromParcel(parcel: Parcel): AccidentAddressDialogArg {
            // Arguments are evaluated in order, so each flag is read just before its double. For
            // example, flags 0 then 1 give a null latitude and a longitude read from the next
            // double.
            return AccidentAddressDialogArg(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AccidentAddressDialogArg?> {
            return arrayOfNulls(size)
        }
    }
}
