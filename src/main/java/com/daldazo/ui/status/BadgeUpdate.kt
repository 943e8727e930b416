/*
 * Draws a circular update badge that is either a 10dp dot or, when text is given, a pill that is
 * at least 20dp and widens around the text. Colours come from the shared getBackgroundColor and
 * getForeground helpers; a null type falls back to Info. The preview shows the one-character, word
 * and dot forms on both the primary and secondary backgrounds.
 */
package com.daldazo.ui.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

@Composable
fun BadgeUpdate(
  modifier: Modifier = Modifier,
  text: String? = null,
  highlighted: Boolean = true,
  disabled: Boolean = false,
  type: BadgeType? = BadgeType.Info
) {
  // A null type resolves to Info here and on the next line, so passing null matches the default.
  val backgroundColor = getBackgroundColor(highlighted, disabled, type ?: BadgeType.Info)
  val foreground = getForeground(highlighted, disabled, type ?: BadgeType.Info)

  // With text the badge grows around it, without text it is a small dot
  val sizeModifier =
    if (text != null) Modifier.defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
    else Modifier.size(10.dp)

  // The size rule is chained after the caller's modifier, so the caller's modifiers come first in
  // the chain.
  Surface(
    modifier = modifier
      .then(sizeModifier),
    shape = CircleShape,
    color = backgroundColor,
    content = {
      Box(contentAlignment = Alignment.Center) {
        // In the dot form the text is null, and an empty string is drawn inside the 10dp circle so
        // the layout stays the same in both forms.
        Text(
          text = text ?: "",
          style = VwdTheme.typography.vwdLabel12Bold,
          color = foreground
        )
      }
    }
  )
}

@Preview(showBackground = false)
@Composable
fun BadgeUpdateColumn() {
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
      BadgeUpdate(text = "2", disabled = false, type = BadgeType.Info)
      // "Text" is wider than 20dp, so this badge grows sideways past its minimum while "2" stays
      // near the minimum.
      BadgeUpdate(text = "Text", disabled = false, type = BadgeType.Info)
      BadgeUpdate(text = null, disabled = false, type = BadgeType.Info)
    }
    Column(
      modifier = Modifier
        .background(VwdTheme.semColors.backgroundSecondary)
        .padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.Start
    ) {
      BadgeUpdate(text = "2", disabled = false, type = BadgeType.Info)
      BadgeUpdate(text = "Text", disabled = false, type = BadgeType.Info)
      BadgeUpdate(text = null, disabled = false, type = BadgeType.Info)
    }
  }
}
