/*
 * Produces a TorvoRioOperatorsDataSource from a Preferences DataStore through
 * DataModule.INSTANCE.provideChargingOperatorsDataSource. create() stores the DataStore provider.
 * get() resolves it and forwards it to the static method, which null-checks what the module
 * returns.
 */
package technology.veltenor.cat.navigation.data.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSource;

/**
 * Supplies TorvoRioOperatorsDataSource from DataModule. This class holds no instance, so one
 * shared object exists only if the component applies the Singleton scope.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideChargingOperatorsDataSourceFactory implements Factory<TorvoRioOperatorsDataSource> {
  /**
   * Resolved lazily on each get(), never in the constructor.
   */
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataModule_ProvideChargingOperatorsDataSourceFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TorvoRioOperatorsDataSource get() {
    return provideChargingOperatorsDataSource(dataStoreProvider.get());
  }

  /**
   * Only wraps the given provider. No DataStore is obtained until get() runs, and a null provider
   * would only fail at that point.
   */
  public static DataModule_ProvideChargingOperatorsDataSourceFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataModule_ProvideChargingOperatorsDataSourceFactory(dataStoreProvider);
  }

  public static TorvoRioOperatorsDataSource provideChargingOperatorsDataSource(
      DataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module method yields null, so callers get either a
    // non-null data source or an exception.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideChargingOperatorsDataSource(dataStore));
  }
}
