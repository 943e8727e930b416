/*
 * Draws an icon from a drawable resource with start and top padding, tinted by a color reference,
 * and makes it clickable only when a click handler is supplied.
 */
package charging.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import com.daldazo.ui.vehicle.main.composable.range.asColor

class ClickableIconContent(
    val paddingHorizontal: Float,
    val paddingVertical: Float,
    @DrawableRes val resId: Int,
    val color: ColorReference,
    val click: (()-> Unit)?
){

    @Composable
    operator fun invoke(
        value: String
    ){
        // The padding fields are read as dp, and only start and top are applied, so the end and
        // bottom padding stay at zero.
        val modifier = Modifier.padding(
            start = paddingHorizontal.dp,
            top = paddingVertical.dp,
        ).let {
            // remember, keyed on click, keeps the same onClick lambda across recompositions until
            // the handler changes. Without a handler the modifier is left as it is and nothing is
            // clickable.
            if (click != null) it.clickable(onClick = remember(click) { { click() } }) else it
        }
        // asColor turns the ColorReference into the tint when the icon is composed.
        Icon(
            painter = painterResource(resId),
            contentDescription = "",
            modifier = modifier,
            tint = color.asColor()
        )
    }
}
