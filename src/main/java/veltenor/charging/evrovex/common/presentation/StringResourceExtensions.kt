package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Resolves the receiver string resource id via [LocalI18nResources], like [asStringResource].
 */
@Composable
@ReadOnlyComposable
@EvroVexSdkInternalApi
fun Int.getAsStringResource(): String = LocalI18nResources.current.getString(this)
