/*
 * Closed set of banner states: Warning carries free text and the rest are singletons, so a when
 * over BannerMessage can be exhaustive.
 */
package com.daldazo.domain.models.bannermessage

sealed interface BannerMessage {
    object NoMessage : BannerMessage

    data class Warning(val message: String) : BannerMessage

    object NoInternetWarning : BannerMessage
    object ServerUnreachableWarning : BannerMessage
    object LimitedFeatures : BannerMessage
    object DsmSynchronizingBanner : BannerMessage
    object Offline: BannerMessage
    object Synchronize: BannerMessage
    object VehicleHasNoInternet: BannerMessage
}
