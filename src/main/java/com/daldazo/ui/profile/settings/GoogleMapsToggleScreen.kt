/*
 * Draws the Google Maps consent screen: a description that reports link taps, then a row with the
 * toggle label and a switch. The switch reads a local state seeded from checked. A tap writes both
 * to that state and to onTogglePressed, so the switch flips at once while the caller stores the
 * choice.
 */
package com.daldazo.ui.profile.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.VwdSwitch

@Composable
fun GoogleMapsToggleScreen(
    checked: Boolean,
    onTogglePressed: (Boolean) -> Unit,
    onLinkPressed: () -> Unit,
    text: String,
    toggleName: String,
) {

    // Remembered without a key, so checked seeds this state only when the composable first enters
    // composition. After that, switch taps change it here.
    val checkedState = remember { mutableStateOf(checked) }
    // A family with one regular-weight font. It overrides the font family from the description's
    // style and is built again on each recomposition.
    val voltsSemiUrl = FontFamily(
        Font(R.font.vw_head_regular, FontWeight.W400)
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes after padding, so only the text area inside the 20 dp margin reacts to
        // taps, not the margin itself.
        Text(
            modifier = Modifier.padding(20.dp).clickable { onLinkPressed() },
            text = text,
            fontFamily = voltsSemiUrl,
            style = VwdTheme.typography.vwdLabel14Regular,
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            androidx.compose.material.Text(
                text = toggleName,
                style = VwdTheme.typography.vwdLabel16Regular,
            )
            VwdSwitch(modifier = Modifier.height(32.dp),
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onTogglePressed(it)
                })
        }
    }
}
