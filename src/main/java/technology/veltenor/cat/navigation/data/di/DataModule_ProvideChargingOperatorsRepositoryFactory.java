/*
 * Combines a TorvoRioOperatorsDataSource and a TorvoRioOperators instance into a
 * TorvoRioOperatorsRepository via DataModule.INSTANCE. Both providers are given together to
 * create() and kept in final fields. get() resolves them in argument order, data source first and
 * operators second, then hands both to the static provide method, which null-checks the result.
 */
package technology.veltenor.cat.navigation.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.cpos.TorvoRioOperators;
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSource;
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository;

/**
 * Supplies TorvoRioOperatorsRepository from DataModule, from two dependencies. No instance is
 * kept here, so Singleton reuse rests with the component.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideChargingOperatorsRepositoryFactory implements Factory<TorvoRioOperatorsRepository> {
  /**
   * Supplies the operators data source; it is read first in get().
   */
  public final Provider<TorvoRioOperatorsDataSource> dataSourceProvider;

  /**
   * Supplies the operators object passed as the second argument.
   * DataModule_ProvideTorvoRioOperatorsFactory produces this type from configuration and an
   * HttpClient.
   */
  public final Provider<TorvoRioOperators> operatorsProvider;

  public DataModule_ProvideChargingOperatorsRepositoryFactory(
      Provider<TorvoRioOperatorsDataSource> dataSourceProvider,
      Provider<TorvoRioOperators> operatorsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.operatorsProvider = operatorsProvider;
  }

  @Override
  public TorvoRioOperatorsRepository get() {
    // Java evaluates arguments left to right, so the data source provider runs before the
    // operators provider. An exception from the first stops the second from being called.
    return provideChargingOperatorsRepository(dataSourceProvider.get(), operatorsProvider.get());
  }

  public static DataModule_ProvideChargingOperatorsRepositoryFactory create(
      Provider<TorvoRioOperatorsDataSource> dataSourceProvider,
      Provider<TorvoRioOperators> operatorsProvider) {
    return new DataModule_ProvideChargingOperatorsRepositoryFactory(dataSourceProvider, operatorsProvider);
  }

  public static TorvoRioOperatorsRepository provideChargingOperatorsRepository(
      TorvoRioOperatorsDataSource dataSource, TorvoRioOperators operators) {
    // The module's result is null-checked here; a null yields NullPointerException instead of a
    // repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideChargingOperatorsRepository(dataSource, operators));
  }
}
