/*
 * Supplies an EventDispatcher from the no-argument DomainModule.INSTANCE.provideEventDispatcher,
 * with no dependencies to resolve.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.time.EventDispatcherModule;
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideEventDispatcherFactory implements Factory<EventDispatcher> {
  @Override
  public EventDispatcher get() {
    return provideEventDispatcher();
  }

  /**
   * Returns a factory instance held in a static field of EventDispatcherModule instead of
   * constructing one; the class has no state, so a shared instance behaves like a new one.
   */
  public static DomainModule_ProvideEventDispatcherFactory create() {
    return EventDispatcherModule.eventDispatcherFactory;
  }

  public static EventDispatcher provideEventDispatcher() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideEventDispatcher());
  }
}
