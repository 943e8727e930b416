package technology.veltenor.cat.design.system

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.button.ButtonPrimaryS
import com.daldazo.ui.button.icon.TrailingIcon
import technology.veltenor.cat.design.R

/**
 * The image stage's title button: a small primary button with a chevron, laid out as the "button"
 * child that CarouselLayoutPolicy places half over the carousel's bottom edge.
 */
@Composable
fun ImageStageWithTopContent(
    text: String,
    onClick: () -> Unit,
) {
    ButtonPrimaryS(
        text = text,
        modifier = Modifier
            .shadowSecondary(Color.Black, CircleShape)
            .layoutId("button"),
        trailingIcon = TrailingIcon(painterResource(R.drawable.ic_gc_chevron_down_12)),
        onClick = onClick,
    )
}
