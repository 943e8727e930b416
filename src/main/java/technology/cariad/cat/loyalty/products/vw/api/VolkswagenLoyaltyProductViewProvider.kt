/*
 * Builds the loyalty carousel from up to three product cards: service plan, extended warranty and
 * car insurance. Each card pairs an image and strings with an optional URL and an optional routing
 * name from SelriRioData. A card's routing name is kept only when productRoutingNames lists it,
 * and cards with neither a URL nor a routing name are dropped. The surviving list goes first to
 * the screen manager and then to LoyaltyCarousel, so both hold the same cards in the same order.
 */
package technology.cariad.cat.loyalty.products.vw.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductViewProvider
import technology.veltenor.cat.loyalty.products.base.api.SelriRioStrings
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreenManager
import technology.veltenor.cat.loyalty.products.vw.R
import technology.veltenor.cat.loyalty.products.vw.component.LoyaltyCarousel
import technology.cariad.cat.loyalty.products.vw.model.ProductRoutingName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.vw.component.preview.SelriRioStringsPreview

/**
 * screenManager defaults to the shared LoyaltyScreenManager object, so every instance built
 * without that argument writes its screens to the same manager.
 */
class VolkswagenLoyaltyProductViewProvider(
    private val screenManager: LoyaltyScreenManager = LoyaltyScreenManager,
    private val loyaltyProductStrings: SelriRioStrings,
    private val selriRioData: SelriRioData,
) : LoyaltyProductViewProvider {
    @Composable
    override fun GetLoyaltyCarousel(modifier: Modifier, navigateTo: (Int) -> Unit) {
        // Worked case: with productRoutingNames = null, every takeIfPresentIn call yields null, so
        // a card stays only if its URL is non-blank, and a blank URL such as "  " counts as
        // missing. For extended warranty, the value of EXTENDED_WARRANTY wins when it is listed,
        // and the value of EXTENDED_WARRANTY_MAKER is used only otherwise.
        val screens = listOf(
            LoyaltyScreen(
                imageResource = R.drawable.img_service_plans,
                loyaltyProductStrings = loyaltyProductStrings.servicePlans,
                productUrl = selriRioData.servicePlanProductUrl,
                productRoutingName = ProductRoutingName.ONLINE_SERVICE_PLANS.takeIfPresentIn(
                    selriRioData,
                )?.value,
            ),
            LoyaltyScreen(
                imageResource = R.drawable.img_extended_warranty,
                loyaltyProductStrings = loyaltyProductStrings.extendedWarranty,
                productUrl = selriRioData.extendedWarrantyProductUrl,
                productRoutingName = ProductRoutingName.EXTENDED_WARRANTY.takeIfPresentIn(
                    selriRioData,
                )?.value ?: ProductRoutingName.EXTENDED_WARRANTY_MAKER.takeIfPresentIn(
                    selriRioData,
                )?.value,
            ),
            LoyaltyScreen(
                imageResource = R.drawable.img_car_insurance,
                loyaltyProductStrings = loyaltyProductStrings.carInsurance,
                productUrl = selriRioData.carInsuranceProductUrl,
                productRoutingName = ProductRoutingName.MOTOR_INSURANCE.takeIfPresentIn(
                    selriRioData,
                )?.value,
            ),
        ).filter { screen ->
            // Keep only screens that can be opened by URL or routing name
            !screen.productUrl.isNullOrBlank() || !screen.productRoutingName.isNullOrBlank()
        }

        // The filtered list is handed to the manager on each run of this composable, before the
        // carousel is drawn from that same list.
        screenManager.setScreens(screens)
        LoyaltyCarousel(
            modifier = modifier,
            screens = screens,
            loyaltyProductStrings = loyaltyProductStrings,
            navigateTo = navigateTo,
        )
    }
}

/**
 * This preview sets all three URLs and no routing names, so all three cards pass the filter, and
 * navigateTo does nothing here.
 */
@Composable
@Preview(
    device = "id:pixel_7_pro",
    showSystemUi = true,
)
fun VolkswagenLoyaltyProductViewProviderPreview() {
    val provider = VolkswagenLoyaltyProductViewProvider(
        loyaltyProductStrings = SelriRioStringsPreview,
        selriRioData = SelriRioData(
            servicePlanProductUrl = "https://example.com",
            extendedWarrantyProductUrl = "https://example.com",
            carInsuranceProductUrl = "https://example.com",
        ),
    )
    Column(
        modifier = Modifier.padding(
            vertical = s20,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        provider.GetLoyaltyCarousel(
            modifier = Modifier,
            navigateTo = {

            },
        )
    }
}

// Returns this routing name only if the data lists it among its product routing names.
private fun ProductRoutingName.takeIfPresentIn(data: SelriRioData): ProductRoutingName? =
    if (data.productRoutingNames?.contains(value) == true) this else null
