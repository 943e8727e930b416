package veltenor.charging.evrovex.sdk.volkswagen.internal.content

import androidx.compose.ui.graphics.Shape
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenBottomSheet

/** The shape of Volkswagen bottom sheets (the common sheet shape: rounded top corners). */
internal val bottomSheetShape: Shape = VolkswagenBottomSheet.shape
