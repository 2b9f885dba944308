/*
 * String constants for XML tag and attribute names, plus an XML resource id, held in the
 * interface's companion object.
 */
package com.cytetor.deafhelp.utils

import com.cytetor.deafhelp.R

interface XmlFields {

    companion object {
        const val XML_CARD = "card"
        const val XML_ROOT = "zgloszenie"
        const val XML_ID = "id"
        const val XML_NAME = "name"
        const val XML_ICON = "icon"
        const val XML_RESOURCE: Int = R.xml.kategorie
    }
}
