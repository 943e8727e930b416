// The tree holds only createNavigationModule's wiring of this class (NavigationModuleKt.kt); nothing reads its members.
package technology.veltenor.cat.navigation.di

/** Validates navigation facades. */
class FacadeValidator
