/*
 * Assembles TorvoRioOperatorsRepositoryImpl for Dagger from two dependencies, a
 * TorvoRioOperatorsDataSource and a TorvoRioOperators object, each fetched from its own provider
 * when get() runs. create wraps the providers without resolving them, and newInstance takes values
 * that are already resolved.
 */
package technology.veltenor.cat.navigation.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.cpos.TorvoRioOperators;
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSource;

/**
 * Unscoped factory: each get() returns a fresh TorvoRioOperatorsRepositoryImpl built from
 * both providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsRepositoryImpl_Factory implements Factory<TorvoRioOperatorsRepositoryImpl> {
  public final Provider<TorvoRioOperatorsDataSource> dataSourceProvider;

  public final Provider<TorvoRioOperators> operatorsProvider;

  public TorvoRioOperatorsRepositoryImpl_Factory(
      Provider<TorvoRioOperatorsDataSource> dataSourceProvider,
      Provider<TorvoRioOperators> operatorsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.operatorsProvider = operatorsProvider;
  }

  @Override
  public TorvoRioOperatorsRepositoryImpl get() {
    // Arguments are resolved left to right, data source before operators, so if the data source
    // provider throws, the operators provider is never called and no repository is built.
    return newInstance(dataSourceProvider.get(), operatorsProvider.get());
  }

  public static TorvoRioOperatorsRepositoryImpl_Factory create(
      Provider<TorvoRioOperatorsDataSource> dataSourceProvider,
      Provider<TorvoRioOperators> operatorsProvider) {
    return new TorvoRioOperatorsRepositoryImpl_Factory(dataSourceProvider, operatorsProvider);
  }

  /**
   * Argument order must match the repository constructor: data source first, operators second.
   */
  public static TorvoRioOperatorsRepositoryImpl newInstance(
      TorvoRioOperatorsDataSource dataSource, TorvoRioOperators operators) {
    return new TorvoRioOperatorsRepositoryImpl(dataSource, operators);
  }
}
