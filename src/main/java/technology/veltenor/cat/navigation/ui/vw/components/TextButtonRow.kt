/*
 * Shows a line of styled text that acts as a button. The caller's modifier sizes and places an
 * outer Box. Inside it, a Row pinned to the top-start corner holds the click handler, the button
 * role and the test tag. The text is drawn in the theme's primary accent colour, and the ripple
 * uses the same colour.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

@Composable
fun TextButtonRow(
    modifier: Modifier,
    text: AnnotatedString,
    onClick: () -> Unit,
) {
    // Remembered so that the same interaction source survives recomposition and the ripple keeps
    // tracking press state across redraws.
    val interactionSource = remember { MutableInteractionSource() }

    // Only the inner Row is clickable. If the caller's modifier makes the Box larger than the
    // text, taps on the extra area do nothing.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .testTag("TextButtonRow action")
                .defaultMinSize(minWidth = 0.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = VwdTheme.semColors.accentPrimary),
                    enabled = true,
                    role = Role.Button,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = VwdTheme.semColors.accentPrimary,
                style = VwdTheme.typography.vwdTitle20Regular
            )
        }
    }
}
