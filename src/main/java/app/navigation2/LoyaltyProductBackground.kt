package app.navigation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.vw.R
import technology.veltenor.cat.loyalty.products.vw.component.FeatureListHeading
import technology.veltenor.cat.loyalty.products.vw.component.TXT12Icon
import technology.veltenor.cat.loyalty.products.vw.component.TXT12item

/**
 * The scrolling background of a loyalty product screen, drawn under the button overlay of
 * TelmeRen and inset by the padding it hands in: the product image, the screen title and
 * description, the bullet list, the benefits text and the legal information, all from the
 * screen's [LoyaltyScreen.loyaltyProductStrings] (the pieces the carousel card shows for its entry
 * point). Links in the legal information open through [uriHandler].
 */
@Composable
internal fun LoyaltyProductBackground(screen: LoyaltyScreen, uriHandler: UriHandler, paddingValues: PaddingValues) {
    val strings = screen.loyaltyProductStrings
    val legalInformation = remember(strings.legalInformation, uriHandler) {
        AnnotatedString.fromHtml(strings.legalInformation) { link ->
            (link as? LinkAnnotation.Url)?.let { uriHandler.openUri(it.url) }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
    ) {
        Image(
            painter = painterResource(screen.imageResource),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
        )
        Column(modifier = Modifier.padding(horizontal = s20, vertical = s16)) {
            Text(
                text = strings.screenTitle,
                style = VwdTheme.typography.vwdTitle18Regular,
                color = VwdTheme.semColors.foregroundPrimary,
            )
            Text(
                text = strings.description,
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.foregroundPrimary,
                modifier = Modifier.padding(top = s08, bottom = s16),
            )
            FeatureListHeading(
                list = strings.bulletList.map { TXT12item(AnnotatedString(it), TXT12Icon(R.drawable.ic_bullet_4)) },
                showBottomSpacer = true,
            )
            Text(
                text = strings.descriptionBenefits,
                style = VwdTheme.typography.vwdBody16Regular,
                color = VwdTheme.semColors.foregroundPrimary,
            )
            if (legalInformation.isNotBlank()) {
                Text(
                    text = legalInformation,
                    style = VwdTheme.typography.vwdLabel16Regular,
                    color = VwdTheme.semColors.foregroundSubdued,
                    modifier = Modifier.padding(top = s16),
                )
            }
        }
    }
}
