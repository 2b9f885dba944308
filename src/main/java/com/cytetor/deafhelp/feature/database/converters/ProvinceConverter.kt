/*
 * Room type converters that store a Province as its code string and read a code back into the
 * matching constant.
 */
package com.cytetor.deafhelp.feature.database.converters

import androidx.room.TypeConverter
import com.cytetor.deafhelp.base.model.Province

object ProvinceConverter {

    @TypeConverter
    @JvmStatic
    fun enumToType(province: Province?) = province?.code

    /**
     * A null code, or one matching no constant, yields null instead of throwing.
     */
    @TypeConverter
    @JvmStatic
    fun typeToEnum(code: String?) = Province.values()
        .firstOrNull { it.code == code }
}
