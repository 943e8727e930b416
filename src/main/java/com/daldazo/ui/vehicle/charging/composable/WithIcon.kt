package com.daldazo.ui.vehicle.charging.composable

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.main.composable.range.asString

private const val CHARGING_INFO_ICON_ID = "charging_info_icon"

/** The text that stands for the info icon in the string (the range modal passes it on as inlineContentAlt). */
private const val CHARGING_INFO_ICON_ALT = "[charging_info_icon]"

/**
 * This text followed by a space and an info icon, as inline content; returns the text and the
 * inline content map that draws the icon.
 */
@Composable
fun TextResource.withIcon(): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    val text = buildAnnotatedString {
        append(asString())
        append(' ')
        appendInlineContent(CHARGING_INFO_ICON_ID, CHARGING_INFO_ICON_ALT)
    }
    val inlineContent = mapOf(
        CHARGING_INFO_ICON_ID to InlineTextContent(
            Placeholder(width = 16.sp, height = 16.sp, placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_info_12),
                contentDescription = null,
                tint = VwdTheme.semColors.accentPrimary,
            )
        },
    )
    return text to inlineContent
}
