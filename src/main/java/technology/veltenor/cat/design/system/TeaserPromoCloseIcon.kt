/*
 * Draws the small close button over a teaser promo image; through the two file annotations its
 * function joins the TeaserPromoKt class together with TeaserPromo's.
 */
@file:JvmName("TeaserPromoKt")
@file:JvmMultifileClass

package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.daldazo.ui.image.IconButtonOnImage
import com.daldazo.ui.image.Variant

import technology.veltenor.cat.design.R

/**
 * The close button drawn over a teaser promo image; a tap calls [onClose].
 */
@Composable
fun TeaserPromoCloseIcon(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The modifier passed in gets the DismissButton test tag, so tests find this button by
    // TeaserPromoSemantics.DismissButton.id.
    IconButtonOnImage(
        iconPainter = painterResource(R.drawable.ic_gc_close_24),
        variant = Variant.S,
        modifier = modifier.semantics { testTag = TeaserPromoSemantics.DismissButton.id },
        onClick = onClose
    )
}
