/*
 * Lays out legal text items top to bottom, choosing the spacing above each title or subtitle from
 * its position and the item before it. Titles and subtitles take the list index. A Links item
 * becomes one row whose links and separators take both the list index and their position in the
 * row, giving each element a distinct test tag. Every link click is forwarded unchanged to the
 * caller's onClick.
 */
package com.daldazo.ui.legals.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.daldazo.ui.legals.links.LegalTextItem
import com.daldazo.ui.legals.links.LegalTextLinkItem
import com.daldazo.ui.row.RowWithMaxWidth
import com.daldazo.ui.spacer.VWSpacer

/**
 * Composable that displays a collection of links associated to a [LegalTextItem] elements.
 *
 * @param legalTextItems All links association to a certain text.
 * @param onClick Lambda called when a link is clicked containing a model of the clicked link.
 *
 */
@Composable
fun LegalTextLinks(
    legalTextItems: List<LegalTextItem>,
    onClick: (LegalTextLinkItem.Link) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        legalTextItems.forEachIndexed { index, legalTextItem ->
            when (legalTextItem) {
                is LegalTextItem.Title -> {
                    // A title opening the list gets 40 dp above it, and every later title gets 32
                    // dp.
                    if (index == 0) {
                        VWSpacer(size = 40.dp)
                    } else {
                        VWSpacer(size = 32.dp)
                    }
                    LegalTextItemTitle(index = index, legalTextItem = legalTextItem)
                }
                is LegalTextItem.Subtitle -> {
                    // A subtitle directly after a title sits closer, at 20 dp, while a leading
                    // subtitle or one after a link row gets 32 dp. The index > 0 check keeps index
                    // - 1 from going out of range.
                    if (index > 0 && legalTextItems[index - 1] is LegalTextItem.Title) {
                        VWSpacer(size = 20.dp)
                    } else {
                        VWSpacer(size = 32.dp)
                    }
                    LegalTextItemSubtitle(index = index, legalTextItem = legalTextItem)
                }
                is LegalTextItem.Links -> {
                    // Link rows get no spacer of their own, so they sit directly under the
                    // preceding item.
                    RowWithMaxWidth {
                        // linkIndex counts separators too, so in [link, separator, link] the links
                        // get secondary indices 0 and 2.
                        legalTextItem.links.forEachIndexed { linkIndex, link ->
                            when (link) {
                                is LegalTextLinkItem.Link -> {
                                    LegalTextItemLink(
                                        link = link,
                                        primaryIndex = index,
                                        secondaryIndex = linkIndex,
                                        onClick = onClick,
                                    )
                                }
                                is LegalTextLinkItem.Separator -> {
                                    // A separator with an empty label draws nothing, but it still
                                    // uses up a linkIndex.
                                    if (link.linkLabel.isNotEmpty()) {
                                        LegalTextItemSeparator(
                                            secondaryIndex = linkIndex,
                                            primaryIndex = index,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
