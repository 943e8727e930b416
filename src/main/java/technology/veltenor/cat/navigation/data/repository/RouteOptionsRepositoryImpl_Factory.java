/*
 * Dagger factory that yields a RouteOptionsRepositoryImpl on each get() call, resolving its
 * RouteOptionsDataSource through the stored provider just before construction.
 */
package technology.veltenor.cat.navigation.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSource;

/**
 * Carries no scope, so two get() calls return two distinct repositories; sharing one requires a
 * scoped binding elsewhere.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteOptionsRepositoryImpl_Factory implements Factory<RouteOptionsRepositoryImpl> {
  public final Provider<RouteOptionsDataSource> dataSourceProvider;

  public RouteOptionsRepositoryImpl_Factory(Provider<RouteOptionsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RouteOptionsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RouteOptionsRepositoryImpl_Factory create(
      Provider<RouteOptionsDataSource> dataSourceProvider) {
    return new RouteOptionsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static entry point that skips the provider, so callers already holding a data source can build
   * the repository directly.
   */
  public static RouteOptionsRepositoryImpl newInstance(RouteOptionsDataSource dataSource) {
    return new RouteOptionsRepositoryImpl(dataSource);
  }
}
