package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.annotation.DrawableRes
import veltenor.charging.evrovex.sdk.volkswagen.R

/**
 * The navigation icon at the start of a [VWToolbar].
 */
enum class VWToolbarNavigation(@DrawableRes val iconRes: Int) {
    Back(R.drawable.multi_vw_ic_back),
    Close(R.drawable.multi_vw_ic_close)
}
