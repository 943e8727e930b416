package textfield

import androidx.annotation.DrawableRes
import veltenor.charging.evrovex.sdk.volkswagen.R

/**
 * The supporting icon at the end of a VW text field: the clear button while editing, or the error
 * mark.
 */
enum class SourceEntry(@DrawableRes val iconRes: Int) {
    Clear(R.drawable.multi_vw_ic_text_field_clear),
    Error(R.drawable.multi_vw_ic_text_field_error)
}
