package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Side of the square frame of the QR-code scanner; everything outside it is darkened (the overlay's
 * own comment names a 240 dp frame).
 */
internal val scannerFrameSize: Dp = 240.dp

/** Corner radius of the QR-code scanner frame. */
internal val scannerCornerRadius: Dp = 12.dp
