/*
 * Builds RoutingQueryStore with its no-argument constructor. get() goes through newInstance(), so
 * every call makes a new store unless the component caches this factory for the Singleton scope.
 */
package technology.veltenor.cat.navigation.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.navigation.data.RoutingQueryStoreProvider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class RoutingQueryStore_Factory implements Factory<RoutingQueryStore> {
  @Override
  public RoutingQueryStore get() {
    return newInstance();
  }

  public static RoutingQueryStore_Factory create() {
    // Hands back the object held in RoutingQueryStoreProvider.INSTANCE rather than constructing a
    // factory here.
    return RoutingQueryStoreProvider.INSTANCE;
  }

  public static RoutingQueryStore newInstance() {
    return new RoutingQueryStore();
  }
}
