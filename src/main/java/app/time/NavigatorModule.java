/*
 * Exposes one shared DomainModule_ProvideNavigatorFactory, created once at class initialization.
 */
package app.time;

import technology.veltenor.cat.navigation.ui.core.di.DomainModule_ProvideNavigatorFactory;

public abstract class NavigatorModule {
   public static final DomainModule_ProvideNavigatorFactory navigatorFactory = new DomainModule_ProvideNavigatorFactory();
}
