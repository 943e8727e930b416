package holders;

import technology.veltenor.cat.navigation.ui.core.di.DomainModule_ProvideNavigatorFactory;

/** Holds the one shared {@link DomainModule_ProvideNavigatorFactory}; the factory has no state. */
public final class NavigatorFactoryHolder {
  public static final DomainModule_ProvideNavigatorFactory INSTANCE = new DomainModule_ProvideNavigatorFactory();

  private NavigatorFactoryHolder() {
  }
}
