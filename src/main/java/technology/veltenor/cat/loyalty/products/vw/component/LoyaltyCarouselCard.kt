/*
 * Renders one loyalty product as a rounded, raised, clickable card with a capped width. Three
 * previews show car insurance, service plans and extended warranty. Each preview builds a
 * LoyaltyScreen from a drawable and a SelriRioStringsPreview text. The card's body comes only from
 * the screen passed to LoyaltyCarouselCardContent.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.vw.R
import technology.veltenor.cat.loyalty.products.vw.component.preview.SelriRioStringsPreview

/**
 * Kept as a plain Int and turned into dp where it is used, so the default cap is 300.dp.
 */
const val DEFAULT_CARD_WIDTH = 300

@Preview(showBackground = true)
@Composable
fun LoyaltyCarouselCarInsuranceCardPreview() {
    Column(modifier = Modifier.padding(s20)) {
        LoyaltyCarouselCard(
            LoyaltyScreen(
                R.drawable.img_car_insurance,
                SelriRioStringsPreview.carInsurance
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LoyaltyCarouselServiceCardPreview() {
    Column(modifier = Modifier.padding(s20)) {
        LoyaltyCarouselCard(
            LoyaltyScreen(
                R.drawable.img_service_plans,
                SelriRioStringsPreview.servicePlans
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LoyaltyCarouselWarrantyCardPreview() {
    Column(modifier = Modifier.padding(s20)) {
        LoyaltyCarouselCard(
            LoyaltyScreen(
                R.drawable.img_extended_warranty,
                SelriRioStringsPreview.extendedWarranty
            )
        )
    }
}

/**
 * The shape, colour and elevation are fixed, so callers choose only the screen, extra modifiers,
 * the width cap and the click action.
 */
@Composable
public fun LoyaltyCarouselCard(
    screen: LoyaltyScreen,
    modifier: Modifier = Modifier,
    maxWidth: Dp = DEFAULT_CARD_WIDTH.dp,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .widthIn(max = maxWidth)
            .clickable(
                onClick = onClick
            ),
        shape = RoundedCornerShape(s08),
        colors = CardDefaults.cardColors(
            containerColor = VwdTheme.semColors.backgroundPrimary,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = s04,
        ),
    ) {
        LoyaltyCarouselCardContent(screen)
    }
}
