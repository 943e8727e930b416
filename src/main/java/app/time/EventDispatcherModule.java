/*
 * Holds one DomainModule_ProvideEventDispatcherFactory, created at class initialization and shared
 * through a static field.
 */
package app.time;

import technology.veltenor.cat.navigation.ui.core.di.DomainModule_ProvideEventDispatcherFactory;

public abstract class EventDispatcherModule {
   public static final DomainModule_ProvideEventDispatcherFactory eventDispatcherFactory = new DomainModule_ProvideEventDispatcherFactory();
}
