package veltenor.charging.evrovex.kitten.coupons.presentation

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio

/**
 * the CouponsUi
 */
@get:Composable
@EvroVexSdkInternalApi
public val ui: CouponsUi
    get() = localRenbeLio.current as CouponsUi
