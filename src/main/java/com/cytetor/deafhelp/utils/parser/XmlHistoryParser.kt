/*
 * Looks up the category path and icon of each card whose id is in the requested set, using the
 * same XML resource. parse walks the document once. parseStartTag pushes each card's name and
 * resolved icon onto two parallel stacks and records a HistoryItemDetails when the card's id was
 * requested; parseEndTag pops both stacks, so they always describe the open ancestors. The walk
 * stops once every id is found and fails if any id remains unresolved.
 */
package com.cytetor.deafhelp.utils.parser

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.ArrayMap
import com.cytetor.deafhelp.base.model.HistoryItemDetails
import com.cytetor.deafhelp.utils.ReportFormatter
import com.cytetor.deafhelp.utils.XmlFields
import java.util.Stack
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class XmlHistoryParser(
    private val context: Context,
    private val reportFormatter: ReportFormatter
) : XmlFields {

    private lateinit var parser: XmlResourceParser
    private lateinit var result: MutableMap<String, HistoryItemDetails>
    /**
     * Kept in step with reportCategoryStack, with one entry per currently open card.
     */
    private lateinit var iconsStack: Stack<Int>
    private lateinit var reportCategoryStack: MutableList<String>

    fun parse(reportIds: Set<String>): Map<String, HistoryItemDetails> {
        parser = context.resources.getXml(XmlFields.XML_RESOURCE)
        result = ArrayMap()
        iconsStack = Stack()
        reportCategoryStack = mutableListOf()

        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> parseStartTag(reportIds)
                XmlPullParser.END_TAG -> parseEndTag()
            }
            // Stops as soon as as many ids are resolved as were requested; with an empty set this
            // holds before the first event, so an empty map is returned.
            if (result.size >= reportIds.size) {
                event = XmlPullParser.END_DOCUMENT
                continue
            }
            event = parser.next()
        }

        parser.close()
        if (result.size < reportIds.size) {
            throw XmlPullParserException("Failed to resolve all IDs - check parameters and XML.")
        }
        return result
    }

    private fun parseStartTag(reportIds: Set<String>) {
        if (parser.name == XmlFields.XML_CARD) {
            val elementName = parser.getAttributeValue(null, XmlFields.XML_NAME)
            // A card without its own icon takes its nearest ancestor's icon, or 0 at top level.
            val fallbackIcon = if (iconsStack.isEmpty()) 0 else iconsStack.peek()
            val icon = parser.getAttributeResourceValue(null, XmlFields.XML_ICON, fallbackIcon)
            iconsStack.push(icon)
            reportCategoryStack.add(elementName)
            val elementId = parser.getAttributeValue(null, XmlFields.XML_ID)
            if (reportIds.contains(elementId)) {
                // The path passed to the formatter includes this card's own name, added just
                // above.
                result[elementId] = HistoryItemDetails(reportFormatter.formatReportPath(reportCategoryStack), icon)
            }
        }
    }

    private fun parseEndTag() {
        if (parser.name == XmlFields.XML_CARD) {
            iconsStack.pop()
            reportCategoryStack.removeAt(reportCategoryStack.lastIndex)
        }
    }

}
