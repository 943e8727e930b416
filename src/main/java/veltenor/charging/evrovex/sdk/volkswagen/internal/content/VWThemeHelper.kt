/*
 * Exposes the Volkswagen bottom sheet's rounded corner shape as a top-level value.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content

import androidx.compose.foundation.shape.RoundedCornerShape
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet

val BottomSheetShape: RoundedCornerShape = VolkswagenBottomSheet.shape
