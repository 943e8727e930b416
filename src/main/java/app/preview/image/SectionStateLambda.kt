package app.preview.image

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.appbar.AppBarState
import com.daldazo.ui.R
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.design.preview.system.image.LoadingToggleState
import com.daldazo.ui.image.IconButtonOnImage
import com.daldazo.ui.image.ImageCounter
import com.daldazo.ui.image.Variant

/**
 * The content of one preview section whose component is drawn from the preview's state alone
 * (app/preview/render/PreviewSectionsLambda kinds 1, 2 and 3). Kind 0: the icon button over an
 * image in each size, enabled as the LoadingToggleState says (the tree's IconButtonOnImage has no
 * loading look, so the loading flag only stays in the state). Kind 1: the image counter showing
 * the state's text. Kind 4: the top app bar built from AppBarState (title; navigation icon when
 * leadingIcon; one trailing icon when trailingIcon or trailingItemVisible; search when
 * isSearchEnabled).
 */
class SectionStateLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        when (kind) {
            0 -> {
                val toggles = state.value as LoadingToggleState
                Variant.entries.forEach { variant ->
                    IconButtonOnImage(
                        iconPainter = painterResource(R.drawable.ic_placeholder_24),
                        variant = variant,
                        enabled = toggles.enabled,
                    )
                }
            }
            1 -> ImageCounter(text = state.value as String)
            else -> {
                val bar = state.value as AppBarState
                AppBarTop(
                    title = bar.title,
                    onNavigationClick = if (bar.leadingIcon) ({}) else null,
                    trailingMenuItems = if (bar.trailingIcon || bar.trailingItemVisible) {
                        listOf(TrailingMenuItem.TrailingIcon(R.drawable.ic_placeholder_24, "appBarTrailingIcon"))
                    } else {
                        emptyList()
                    },
                    searchActive = bar.isSearchEnabled,
                )
            }
        }
    }
}
