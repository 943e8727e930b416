/*
 * Renders one of two slot layouts, picked by kind, when the object is invoked inside composition.
 * Kinds 0 and 1 cast payload to BadgeType and draw a BadgeStatus whose modifier is the receiver
 * chained with the stored modifier, so the receiver must be a Modifier. Any other kind casts
 * payload to ChipColors2 and lays out an optional icon, label and checkmark, all tinted with its
 * content color. A payload that does not match the kind throws ClassCastException.
 */
package app.layout3

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chiplayout.ChipColors2
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * Slot content shared by the badge of ImageListItem (kind 0) and of ImageTileL (kind 1),
 * which both receive the slot's modifier, and by the content of ChipS (any other kind).
 */
class ContentSlotLambda(
    @JvmField val label: String?,
    @JvmField val modifier: Modifier,
    @JvmField val icon: Painter?,
    @JvmField val checked: Boolean,
    @JvmField val dismissible: Boolean,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) {
    /**
     * Chip form: the colors are stored as payload with kind 2, which routes invoke to the else
     * branch, where the ChipColors2 cast succeeds.
     */
    constructor(
        icon: Painter?, label: String?, checked: Boolean, dismissible: Boolean,
        modifier: Modifier, colors: ChipColors2,
    ) : this(label, modifier, icon, checked, dismissible, colors, 2)

    @Composable
    operator fun invoke(receiver: Any) {
        // Kinds 0 and 1 draw the same badge, and both emit nothing when label is null.
        when (kind) {
            0 -> {
                // The cast runs before the label check, so a wrong payload fails even when no
                // badge would be drawn.
                val type = payload as BadgeType
                if (label != null) {
                    BadgeStatus(
                        text = label,
                        modifier = (receiver as Modifier).then(modifier),
                        painter = icon,
                        type = type,
                    )
                }
            }
            1 -> {
                val type = payload as BadgeType
                if (label != null) {
                    BadgeStatus(
                        text = label,
                        modifier = (receiver as Modifier).then(modifier),
                        painter = icon,
                        type = type,
                    )
                }
            }
            else -> run {
                val colors = payload as ChipColors2
                if (icon != null) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = modifier.size(VwdTheme.dimensions.chipSImageHeight),
                        tint = colors.content,
                    )
                }
                // A gap appears only between an icon and a label, so a chip with just one of them
                // has no extra space.
                if (icon != null && label != null) HorizontalSpacer(size = 8.dp)
                if (label != null) Text(
                    text = label,
                    style = VwdTheme.typography.vwdLabel14Regular,
                    color = colors.content,
                    modifier = modifier,
                )
                // The checkmark needs both flags: checked true with dismissible false shows
                // nothing. Its 8.dp spacer is emitted even when no icon or label comes before it.
                if (checked && dismissible) {
                    HorizontalSpacer(size = 8.dp)
                    Icon(
                        painter = painterResource(R.drawable.ic_checkmark_12),
                        contentDescription = null,
                        modifier = modifier.size(VwdTheme.dimensions.chipSDismissIconHeight),
                        tint = colors.content,
                    )
                }
            }
        }
    }
}
