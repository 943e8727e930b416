package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.annotation.DrawableRes
import veltenor.charging.evrovex.sdk.volkswagen.R

/**
 * Icon drawn at the end of a [VWTextField]: the clear icon while editing, the error icon when the
 * field shows an error.
 */
enum class TextFieldIcon(@DrawableRes val iconRes: Int) {
    Clear(R.drawable.multi_vw_ic_text_field_clear),
    Error(R.drawable.multi_vw_ic_text_field_error),
}
