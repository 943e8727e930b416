/*
 * Builds RoutingQueryRepositoryImpl for Dagger from a RoutingQueryStore obtained through the
 * stored provider at each get() call.
 */
package technology.veltenor.cat.navigation.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;

/**
 * Unscoped: each get() constructs a fresh repository, though the store inside it may be shared if
 * the store's own binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutingQueryRepositoryImpl_Factory implements Factory<RoutingQueryRepositoryImpl> {
  public final Provider<RoutingQueryStore> storeProvider;

  public RoutingQueryRepositoryImpl_Factory(Provider<RoutingQueryStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RoutingQueryRepositoryImpl get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the store is not resolved until the first get().
   */
  public static RoutingQueryRepositoryImpl_Factory create(
      Provider<RoutingQueryStore> storeProvider) {
    return new RoutingQueryRepositoryImpl_Factory(storeProvider);
  }

  public static RoutingQueryRepositoryImpl newInstance(RoutingQueryStore store) {
    return new RoutingQueryRepositoryImpl(store);
  }
}
