package veltenor.charging.evrovex.common.presentation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Resolves the string [id] via [LocalI18nResources], like [asStringResource].
 */
@Composable
@ReadOnlyComposable
@EvroVexSdkInternalApi
fun getAsStringResource(@StringRes id: Int): String = LocalI18nResources.current.getString(id)
