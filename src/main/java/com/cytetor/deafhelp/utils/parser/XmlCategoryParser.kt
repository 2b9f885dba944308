/*
 * Finds one node of a category tree stored in an XML resource by following a list of card names
 * down from the root, and returns that node's direct child cards as ReportCategory values. parse
 * resets the shared state and pulls events, passing each start tag to parseStart. parseStart
 * enters the root, checks each card's name against the path entry for its depth, skips subtrees
 * that don't match, and marks the matching card as the target. Inside the target, each child start
 * tag goes to createCard, which consumes that child's whole subtree, so the next end tag belongs
 * to the target and stops the loop.
 */
package com.cytetor.deafhelp.utils.parser

import android.content.Context
import android.content.res.XmlResourceParser
import com.cytetor.deafhelp.base.ui.delegate.reportcategory.ReportCategory
import com.cytetor.deafhelp.utils.XmlFields
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

class XmlCategoryParser(private val context: Context) : XmlFields {

    /**
     * Filled by createCard and recreated on every parse call, so repeated calls don't accumulate
     * entries.
     */
    private lateinit var result: MutableList<ReportCategory>

    private var isInRoot: Boolean = false
    /**
     * Set once the card named by the whole path is reached, or the root when the path is empty;
     * after that every start tag seen is a direct child of the target.
     */
    private var isInTargetCard: Boolean = false

    /**
     * Icon inherited down the path: a card with no icon attribute takes the last icon seen,
     * starting from 0.
     */
    private var parentIcon: Int = 0

    fun parse(path: List<String>): List<ReportCategory> {
        result = mutableListOf()
        isInRoot = false
        isInTargetCard = false
        parentIcon = 0
        context.resources.getXml(XmlFields.XML_RESOURCE).use { parser ->
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> parseStart(parser, path)
                    // Each child's subtree is consumed by skip, so the first end tag seen inside
                    // the target is the target's own closing tag.
                    XmlPullParser.END_TAG -> if (isInTargetCard) event = XmlPullParser.END_DOCUMENT
                }
                // Not advancing after a forced end keeps the loop from reading past the target.
                if (event != XmlPullParser.END_DOCUMENT) event = parser.next()
            }
            // Reached when the outermost tag was never the root tag, so nothing was matched.
            if (!isInRoot) throw XmlPullParserException("XML Document contained no valid root element.")
            return result
        }
    }

    //Called on every start tag in the XMl->
    //Figures out if we are going deeper into the categories tree or if the name at path[currentDepth] exists in this level->
    //If not, skip this card->
    private fun parseStart(parser: XmlResourceParser, path: List<String>) {
        when {
            isInTargetCard -> createCard(parser)
            isInRoot -> when (parser.name) {
                XmlFields.XML_CARD -> {
                    when {
                        !isPathValid(parser, path) -> skip(parser)
                        // The root is at depth 1 and first-level cards are at depth 2, so path
                        // ["A","B"] becomes the target at card B on depth 3, where 2 == 3 - 1.
                        path.size == parser.depth - 1 -> isInTargetCard = true
                    }
                    parentIcon = parser.getAttributeResourceValue(null, XmlFields.XML_ICON, parentIcon)
                }
                else -> throw XmlPullParserException("Invalid XMl tag: ${parser.name}")
            }
            parser.name == XmlFields.XML_ROOT -> {
                isInRoot = true
                // An empty path means the root's own children are returned.
                if (path.isEmpty()) isInTargetCard = true
            }
            else -> {
                Timber.w("parseStart: tag start is not a root")
            }
        }
    }

    private fun isPathValid(parser: XmlResourceParser, path: List<String>): Boolean {
        // Maps card depth to a path index: depth 2 reads path[0].
        val currentDepth = parser.depth - 2
        val attrValue = parser.getAttributeValue(null, XmlFields.XML_NAME)
        if (attrValue == path[currentDepth]) {
            return true
        }
        return false
    }

    //Creates a ReportCategory from attributes of this card tag->
    //Decides if this card is to be deeplinked or is a direct report zgłoszenie->
    private fun createCard(parser: XmlResourceParser) {
        val name = parser.getAttributeValue(null, XmlFields.XML_NAME)
        val id = parser.getAttributeValue(null, XmlFields.XML_ID)
        val icon = parser.getAttributeResourceValue(null, XmlFields.XML_ICON, parentIcon)
        val size = skip(parser)
        // A card with children becomes a navigable category (true); a leaf is a direct report and
        // must carry an id.
        if (size > 0) result.add(ReportCategory(id, name, icon, true))
        else id?.let { result.add(ReportCategory(id, name, icon, false)) }
                ?: throw XmlPullParserException("Cards without children must contain an ID!")
    }

    //Skips over this card and all its children->
    //Returns non zero if the tag has children->
    private fun skip(parser: XmlResourceParser): Int {
        // Must start on a start tag, and it returns positioned on the matching end tag.
        check(parser.eventType == XmlPullParser.START_TAG)
        var depth = 1
        var size = 0
        while (depth != 0) {
            val next = parser.next()
            when (next) {
                XmlPullParser.START_TAG -> {
                    // Only tags that open at depth 1 are direct children, so
                    // <card><a><b/></a><c/></card> gives 2.
                    if (depth == 1) size++
                    depth++
                }
                XmlPullParser.END_TAG -> depth--
                else -> Unit
            }
        }
        return size
    }

}
