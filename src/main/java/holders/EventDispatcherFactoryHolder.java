package holders;

import technology.veltenor.cat.navigation.ui.core.di.DomainModule_ProvideEventDispatcherFactory;

/** Holds the one shared {@link DomainModule_ProvideEventDispatcherFactory}; the factory has no state. */
public final class EventDispatcherFactoryHolder {
  public static final DomainModule_ProvideEventDispatcherFactory INSTANCE = new DomainModule_ProvideEventDispatcherFactory();

  private EventDispatcherFactoryHolder() {
  }
}
