package com.daldazo.ui.legals.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.legals.common.testTagIdFormatter

/**
 * The divider shown between two links of a legal text item, with the same 8dp top gap and test tag
 * scheme as the links ("LegalTextItemSeparator<item>-<position>").
 */
@Composable
internal fun LegalTextItemSeparator(
    secondaryIndex: Int,
    primaryIndex: Int,
) {
    Text(
        text = "|",
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        modifier = Modifier
            .testTag(
                testTagIdFormatter(
                    textIdentifier = "Separator",
                    primaryIndex = primaryIndex,
                    secondaryIndex = secondaryIndex,
                ),
            )
            .padding(top = 8.dp, start = 8.dp, end = 8.dp),
    )
}
