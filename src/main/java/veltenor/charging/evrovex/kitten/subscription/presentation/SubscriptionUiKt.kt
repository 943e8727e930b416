@file:JvmName("SubscriptionUiKt")

package veltenor.charging.evrovex.kitten.subscription.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

/** The subscription screens of the brand UI in the composition; throws ClassCastException if it has none. */
@EvroVexSdkInternalApi
val ui: SubscriptionUi
    @Composable
    get() = localRenbeLio.current as SubscriptionUi
