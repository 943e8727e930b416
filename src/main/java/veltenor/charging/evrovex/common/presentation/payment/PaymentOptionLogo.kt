package veltenor.charging.evrovex.common.presentation.payment

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import veltenor.charging.evrovex.common.presentation.R
import veltenor.charging.evrovex.common.presentation.image.NetworkImage

/**
 * A payment option's logo: the app's own drawable for a known provider, or the image the backend
 * names; onLoadImageFailed hears of a logo image that could not be loaded.
 */
@Composable
fun PaymentOptionLogo(
    paymentBrand: PaymentOptionUiState.Logo,
    onLoadImageFailed: (PaymentOptionUiState.Logo) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (paymentBrand) {
        is PaymentOptionUiState.Resource -> Image(
            painter = painterResource(id = paymentBrand.data.logoRes),
            contentDescription = paymentBrand.data.name,
            modifier = modifier,
        )
        is PaymentOptionUiState.Url -> NetworkImage(
            modifier = modifier,
            request = paymentBrand.request,
            contentDescription = "",
            error = { LaunchedEffect(paymentBrand) { onLoadImageFailed(paymentBrand) } },
        )
    }
}

private val PaymentProviderData.logoRes: Int
    get() = when (this) {
        PaymentProviderData.Visa -> R.drawable.multi_logo_visa_blue
        PaymentProviderData.MasterCard -> R.drawable.multi_logo_mstrcrd_red_yellow
        PaymentProviderData.PayPal -> R.drawable.multi_logo_paypal_blue
    }
