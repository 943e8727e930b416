/*
 * Creates a new controller around the service provider each time it is invoked, so repeated calls
 * never return a shared instance.
 */
package app.tracking2

import com.snowplowanalytics.core.ecommerce.EcommerceControllerImpl
import com.snowplowanalytics.core.media.controller.MediaControllerImpl
import com.snowplowanalytics.core.tracker.PluginsControllerImpl
import com.snowplowanalytics.core.tracker.ServiceProvider

/**
 * [kind] selects the controller: 0 = EcommerceControllerImpl,
 * 1 = MediaControllerImpl, otherwise PluginsControllerImpl.
 */
internal class ServiceProviderLambda(
    private val provider: ServiceProvider,
    private val kind: Int
) : () -> Any? {
    /**
     * Negative kinds also fall through to the plugins controller.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> EcommerceControllerImpl(provider)
        1 -> MediaControllerImpl(provider)
        else -> PluginsControllerImpl(provider)
    }
}
