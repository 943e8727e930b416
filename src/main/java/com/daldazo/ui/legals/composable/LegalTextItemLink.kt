package com.daldazo.ui.legals.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.daldazo.ui.content.Emphasis
import com.daldazo.ui.content.TextLink
import com.daldazo.ui.content.TextLinkSize
import com.daldazo.ui.legals.common.testTagIdFormatter
import com.daldazo.ui.legals.links.LegalTextLinkItem

/**
 * Displays a link within a legal text item.
 *
 * @param link The model instance that contains information about the link.
 * @param primaryIndex The index of the legal text item in the collection.
 * @param secondaryIndex The index of the link in the legal text item.
 * @param onClick Lambda called when the link is clicked containing a model of the clicked link.
 */
@Composable
internal fun LegalTextItemLink(
    onClick: (LegalTextLinkItem.Link) -> Unit,
    link: LegalTextLinkItem.Link,
    primaryIndex: Int,
    secondaryIndex: Int,
) {
    // The tag comes before the padding in the modifier chain, so the tagged node includes the 8dp
    // top gap. The tag combines the item's position in the whole list with the link's position
    // inside that item, e.g. item 2, link 4 gives "LegalTextItemLink2-4". Clicking passes back
    // this exact link model.
    TextLink(
        text = link.pageTitle,
        emphasis = Emphasis.Low,
        size = TextLinkSize.Small,
        modifier = Modifier
            .testTag(
                testTagIdFormatter(
                    textIdentifier = "Link",
                    primaryIndex = primaryIndex,
                    secondaryIndex = secondaryIndex,
                ),
            )
            .padding(top = 8.dp),
        onClick = { onClick(link) },
    )
}
