// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

import com.daldazo.service.http.di.EndpointProvider

/** Creates navigations after their validation, against the endpoints the scope is given. */
class NavigationFactory(
    private val navigationValidator: NavigationValidator,
    private val endpointProvider: EndpointProvider,
    private val networkActionFactory: NetworkActionFactory,
)
