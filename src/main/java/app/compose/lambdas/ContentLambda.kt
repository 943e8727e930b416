package app.compose.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings

/**
 * Row content of a button or menu item, as the compiler's composable lambda would run it (scope,
 * composer, change flags). [kind] picks the label: 17 the cancel title of [capture]'s service
 * card strings, 29 the name of the enum entry [capture] (a debug menu's status step).
 */
class ContentLambda(
    private val capture: Any?,
    private val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable RowScope.() -> Unit = when (kind) {
            17 -> { { Text(text = (capture as ServiceCardStrings).cancelButtonTitle()) } }
            else -> { { Text(text = (capture as Enum<*>).name) } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (RowScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
