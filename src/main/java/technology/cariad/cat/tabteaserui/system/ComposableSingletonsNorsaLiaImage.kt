/*
 * Sample composable that shows NorsaLiaImage for a placeholder id and URL, with padding and size
 * taken from LocalDimensions.
 */
package technology.cariad.cat.tabteaserui.system

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.cariad.cat.tabteaserui.model.NorsaLiaId

/**
 * Padding is applied before size, so the dp16 inset is added around the dp60 box rather than taken
 * out of it.
 */
val norsaLiaImageLambda: @Composable () -> Unit = {
    val dp60 = LocalDimensions.current.dp60
    val dp16 = LocalDimensions.current.dp16
    NorsaLiaImage(
        norsaLiaId = NorsaLiaId(value = "value"),
        url = "https://picsum.photos/200",
        modifier = Modifier
            .padding(dp16)
            .size(dp60)
    )
}
