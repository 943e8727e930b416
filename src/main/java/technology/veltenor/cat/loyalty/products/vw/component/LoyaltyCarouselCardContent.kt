/*
 * Lays out a loyalty carousel card from a LoyaltyScreen: a full-width cropped image on top, then a
 * padded column of texts taken from the screen's product strings, ending in a read-details row.
 * The legal-info line appears only when its text holds something other than whitespace.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen

/**
 * Inside of a [LoyaltyCarouselCard]: the product image, then the entry point title, text and legal
 * info, and the read-details link.
 */
@Composable
internal fun LoyaltyCarouselCardContent(screen: LoyaltyScreen) {
    val strings = screen.loyaltyProductStrings
    Column {
        // Decorative image with no content description, so accessibility services do not announce
        // it; Crop fills the width and cuts off overflow instead of letterboxing.
        Image(
            painter = painterResource(screen.imageResource),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
        )
        // The padding wraps only the text block, so the image stays edge to edge.
        Column(modifier = Modifier.padding(s16)) {
            Text(
                text = strings.entryPointTitle,
                style = VwdTheme.typography.vwdTitle18Regular,
                color = VwdTheme.semColors.foregroundPrimary,
            )
            Text(
                text = strings.entryPointText,
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.foregroundPrimary,
                modifier = Modifier.padding(top = s08),
            )
            // isNotBlank hides the line for empty or whitespace-only text, so no empty gap with
            // top padding is left.
            if (strings.entryPointLegalInfo.isNotBlank()) {
                Text(
                    text = strings.entryPointLegalInfo,
                    style = VwdTheme.typography.vwdLabel16Regular,
                    color = VwdTheme.semColors.foregroundSubdued,
                    modifier = Modifier.padding(top = s08),
                )
            }
            TextWithTrailingIcon(
                leadingText = strings.readDetailsButton,
                modifier = Modifier.padding(top = s16),
            )
        }
    }
}
