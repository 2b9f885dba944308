/*
 * Room type converters that store an AddressIcon as its integer converterId and turn a stored
 * integer back into the matching constant.
 */
package com.cytetor.deafhelp.feature.database.converters

import androidx.room.TypeConverter
import com.cytetor.deafhelp.feature.database.entity.AddressEntry

object AddressIconConverter {

    @TypeConverter
    @JvmStatic
    fun enumToType(addressIcon: AddressEntry.AddressIcon) = addressIcon.converterId

    /**
     * Throws NoSuchElementException when no constant has the stored converterId.
     */
    @TypeConverter
    @JvmStatic
    fun typeToEnum(type: Int) = AddressEntry.AddressIcon.values()
        .first { it.converterId == type }
}
