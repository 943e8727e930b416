// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** Provides validated facades over the scope's navigations. */
class NavigationFacadeProvider(
    private val facadeValidator: FacadeValidator,
    private val navigationFactory: NavigationFactory,
)
