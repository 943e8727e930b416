/*
 * Supplies BrideVioRepositoryImpl instances to Dagger by pulling a BrideVioDataSource from the
 * held provider on each request and handing it to the repository constructor. The static create
 * and newInstance methods let wiring code build the factory, or the repository itself, without
 * going through get().
 */
package technology.veltenor.cat.navigation.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.BrideVioDataSource;

/**
 * Unscoped factory: every get() call builds a new BrideVioRepositoryImpl. Callers share one
 * repository only through a scoped binding, not through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrideVioRepositoryImpl_Factory implements Factory<BrideVioRepositoryImpl> {
  /**
   * Consulted once per get() call. Whether the same data source comes back each time depends on
   * how its own binding is scoped.
   */
  public final Provider<BrideVioDataSource> dataSourceProvider;

  public BrideVioRepositoryImpl_Factory(Provider<BrideVioDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BrideVioRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BrideVioRepositoryImpl_Factory create(
      Provider<BrideVioDataSource> dataSourceProvider) {
    return new BrideVioRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BrideVioRepositoryImpl newInstance(
      BrideVioDataSource dataSource) {
    return new BrideVioRepositoryImpl(dataSource);
  }
}
