package technology.veltenor.cat.loyalty.products.vw.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

/**
 * Contains information for displaying an icon within the TXT12 component. The object contains both
 * the image that you wish to display and an optional content description that can be used by
 * accessibility services.
 *
 * @property image The resource id of the image that will be displayed in the TXT12 component.
 * @property contentDescription The string resource id of the content description of the image.
 * This field is optional.
 * @property color An optional color for the icon.
 */
data class TXT12Icon(
    @param:DrawableRes val image: Int,
    @param:StringRes val contentDescription: Int? = null,
    val color: Color?= null
)
