/*
 * Carries a Boolean flag down the Compose tree. EnableCatNavUi provides it to its content, true by
 * default, and isCatnav reads the nearest provided value, which is false outside any provider.
 */
package veltenor.charging.evrovex.sdk.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * A static local: changing the provided value recomposes the whole provided subtree, not only the
 * readers.
 */
@EvroVexSdkInternalApi
val LocalIsCatNav: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

@EvroVexSdkInternalApi
@Composable
fun EnableCatNavUi(
    value: Boolean = true,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalIsCatNav provides value,
    ) {
        content()
    }
}

@EvroVexSdkInternalApi
val isCatnav: Boolean
    @Composable
    @ReadOnlyComposable
    @JvmName("isCatnav")
    get() = LocalIsCatNav.current
