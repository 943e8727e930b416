/*
 * Serves as the body of a lazy list item that renders one titled preview section. It hands the
 * display settings, title, padding, spacing and item content through to PreviewSection. The item
 * scope p1 is not read.
 */
package app.navigation.setup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.system.common.PreviewSection
import kotlin.jvm.functions.Function3

class PreviewSectionItem(
    val settings: DisplaySettings,
    val title: String,
    val padding: PaddingValues,
    val spacing: Float,
    val content: Function3<LazyItemScope, Composer, Int, Unit>
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // A null composer fails here with a NullPointerException.
        val `$composer`: Composer = p2!!
        val `$changed`: Int = p3
        // A skip is possible only when the bits under mask 0x0011 equal exactly 0x0010, as with p3
        // = 0x10.
        if (`$composer`.shouldExecute(`$changed` and 0x0011 != 0x0010, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -751008227,
                    `$changed`,
                    -1,
                    "com.daldazo.ui.design.preview.system.common.previewSection.<anonymous> (PreviewComponents.kt:46)"
                )
            }
            // spacing is held as a plain Float and wrapped in Dp here, so it is read as
            // density-independent pixels.
            PreviewSection(
                settings = settings,
                title = title,
                padding = padding,
                spacing = Dp(spacing),
                content = content,
                composer = `$composer`,
                changed = 0,
                default = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
