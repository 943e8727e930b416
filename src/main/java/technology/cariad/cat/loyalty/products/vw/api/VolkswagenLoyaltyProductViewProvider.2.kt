package technology.cariad.cat.loyalty.products.vw.api

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.vw.component.preview.SelriRioStringsPreview
import technology.cariad.cat.loyalty.products.vw.model.ProductRoutingName

/**
 * Renders on a Pixel 7 Pro frame with system bars, so the carousel's vertical padding shows as it
 * would on a device.
 */
@Composable
@Preview(
    device = "id:pixel_7_pro",
    showSystemUi = true,
)
fun VolkswagenLoyaltyProductViewProviderPreview() {
    val provider = VolkswagenLoyaltyProductViewProvider(
        strings = SelriRioStringsPreview,
        data = SelriRioData(
            imageUrl = "https://example.com",
            bulletPoints = "https://example.com",
            termAndConditions = "https://example.com",
        ),
    )
    Column(
        modifier = Modifier.padding(
            vertical = s20,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Image clicks do nothing in this preview; the carousel only needs a callback to render.
        provider.GetLoyaltyCarousel(
            modifier = Modifier,
            onLoyaltyClickedImage = {

            },
        )
    }
}

// Returns this routing name only if the data lists it among its product routing names.
private fun ProductRoutingName.takeIfPresentIn(data: SelriRioData): ProductRoutingName? =
    if (data.productRoutingNames?.contains(value) == true) this else null
