package holders;

import technology.veltenor.cat.navigation.ui.core.di.DataModule_Companion_ProvideSearchResultStoreFactory;

/** Holds the one shared {@link DataModule_Companion_ProvideSearchResultStoreFactory}; the factory has no state. */
public final class InstanceHolder {
  public static final DataModule_Companion_ProvideSearchResultStoreFactory INSTANCE = new DataModule_Companion_ProvideSearchResultStoreFactory();

  private InstanceHolder() {
  }
}
