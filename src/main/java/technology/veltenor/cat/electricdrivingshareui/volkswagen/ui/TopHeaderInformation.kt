/*
 * Lays out the header text in a column with horizontal padding, below a full-width label line that
 * has a small bottom gap. A fixed spacer follows the header. The header is shown as given,
 * left-aligned in the shared 16-regular label style, so callers format it before passing it in.
 */
package technology.veltenor.cat.electricdrivingshareui.volkswagen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s20
import com.daldazo.ui.s24

@Composable
fun TopHeaderInformation(header: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = s20, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = s04),
            text = "",
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        Text(
            text = header,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        // This gap inside the column keeps the content that follows at a fixed distance below the
        // header.
        Spacer(modifier = Modifier.height(s24))
    }
}
