/*
 * Lists the Polish provinces, each with a three-letter code and a string resource for its display
 * name.
 */
package com.cytetor.deafhelp.base.model

import androidx.annotation.StringRes
import com.cytetor.deafhelp.R

enum class Province(
    val code: String,
    @StringRes val nameRes: Int

) {
    /**
     * Every code is distinct, so a code identifies exactly one constant.
     */
    PODLASIE("BIA", R.string.province_podlasie),
    KUYAVIA_POMERANIA("BYD", R.string.province_kuyavia_pomerania),
    LOWER_SILESIA("WRO", R.string.province_lower_silesia),
    LODZKIE("LOD", R.string.province_lodzkie),
    LUBUSZ("GOR", R.string.province_lubusz),
    POMERANIA("GDA", R.string.province_pomerania),
    LESSER_POLAND("KRA", R.string.province_lesser_poland),
    LUBLIN("LUB", R.string.province_lublin),
    WARMIA_MASURIA("OLS", R.string.province_warmia_masuria),
    OPOLE("OPO", R.string.province_opole),
    GREATER_POLAND("POZ", R.string.province_greater_poland),
    SUBCARPATHIA("RZE", R.string.province_subcarpathia),
    SILESIA("KAT", R.string.province_silesia),
    HOLY_CROSS("KIE", R.string.province_holy_cross),
    MASOVIA("RAD", R.string.province_masovia),
    WEST_POMERANIA("SZC", R.string.province_west_pomerania),
    /**
     * Shares its name resource with MASOVIA, so both show the same label and differ only by code.
     * A search of values() by nameRes finds MASOVIA first.
     */
    MASOVIA_WARSAW("WAR", R.string.province_masovia)
}
