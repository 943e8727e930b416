// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** The scope's [NavigationService]: navigations, their facades and their updates. */
class NavigationServiceImpl(
    private val authProvider: AuthProvider,
    private val navigationFactory: NavigationFactory,
    private val facadeFactory: NavigationFacadeFactory,
    private val updateFactory: NavigationUpdateFactory,
) : NavigationService
