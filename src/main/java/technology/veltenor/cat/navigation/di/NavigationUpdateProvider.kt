// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

import com.daldazo.service.http.di.EndpointProvider

/** Provides navigation updates from the endpoint stored under [baseUrlKey]. */
class NavigationUpdateProvider(
    private val endpointProvider: EndpointProvider,
    private val networkActionFactory: NetworkActionFactory,
    private val baseUrlKey: String,
) {
    companion object {
        /** Qualifier of the maps-URL provider, also its base-URL key. */
        const val MAPS_URL_QUALIFIER: String = "MAPS_URL"
    }
}
