/*
 * Two file-private Compose sizes: 216 dp and 8 dp.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen

import androidx.compose.ui.unit.dp

private val scannerPairingHeight = 216.dp
private val scannerPairingSpacing = 8.dp
