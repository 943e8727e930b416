/*
 * Draws a small pill-shaped badge that shows at most two characters of a number or label, coloured
 * by highlight, disabled and type state. Colours come from the shared getBackgroundColor and
 * getForeground helpers; a null type falls back to Active. The preview lays out every type once on
 * the primary background enabled and once on the secondary background disabled.
 */
package com.daldazo.ui.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

@Composable
fun BadgeStatusNumber(
  text: String,
  modifier: Modifier = Modifier,
  highlighted: Boolean = true,
  disabled: Boolean = false,
  type: BadgeType? = BadgeType.Active
) {
  // Text longer than two characters keeps only its first two, so "234" renders as "23"; text of
  // length two or less passes through unchanged.
  val caText = if (text.length > 2) { text.subSequence(0, 2).toString() } else { text }

  // An explicit null type gets the same colours as omitting the argument, because both resolve to
  // Active here and on the next line.
  val backgroundColor = getBackgroundColor(highlighted, disabled, type ?: BadgeType.Active)
  val foreground = getForeground(highlighted, disabled, type ?: BadgeType.Active)

  // 11dp is half of the 22dp size below, so the corners meet and the badge is a circle; change
  // both values together.
  val roundedCornerShape = RoundedCornerShape(11.dp) // Fully rounded

  // The size is fixed at 22dp and does not grow with the text, which is why the text is cut to two
  // characters above.
  Surface(
    modifier = modifier
      .size(22.dp),
    shape = roundedCornerShape,
    color = backgroundColor,
    content = {
      Box(contentAlignment = Alignment.Center) {
        Text(
          text = caText,
          style = VwdTheme.typography.vwdLabel12Bold,
          color = foreground
        )
      }
    }
  )
}

/**
 * Each call passes "234" to show the two-character cut; the second row of each column turns
 * highlighting off to compare the colours.
 */
@Preview(showBackground = false)
@Composable
fun BadgeStatusNumberColumn() {
  Column(
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Column(
      modifier = Modifier
        .background(VwdTheme.semColors.backgroundPrimary)
        .padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.Start
    ) {
      BadgeStatusNumber("234", disabled = false, type = BadgeType.Success)
      BadgeStatusNumber("234", highlighted = false, disabled = false, type = BadgeType.Success)
      BadgeStatusNumber("234", disabled = false, type = BadgeType.Critical)
      BadgeStatusNumber("234", disabled = false, type = BadgeType.Caution)
      BadgeStatusNumber("234", disabled = false, type = BadgeType.Active)
      BadgeStatusNumber("234", disabled = false, type = BadgeType.Info)
    }
    Column(
      modifier = Modifier
        .background(VwdTheme.semColors.backgroundSecondary)
        .padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.Start
    ) {
      BadgeStatusNumber("234", disabled = true, type = BadgeType.Success)
      BadgeStatusNumber("234", highlighted = false, disabled = true, type = BadgeType.Success)
      BadgeStatusNumber("234", disabled = true, type = BadgeType.Critical)
      BadgeStatusNumber("234", disabled = true, type = BadgeType.Caution)
      BadgeStatusNumber("234", disabled = true, type = BadgeType.Active)
      BadgeStatusNumber("234", disabled = true, type = BadgeType.Info)
    }
  }
}
