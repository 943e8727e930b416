/*
 * Creates a MapSettingsDataSource from a Preferences DataStore by calling
 * DataModule.INSTANCE.provideMapSettingsDataStore. The produced MapSettingsDataSource is the input
 * that DataModule_ProvidesMapSettingsRepositoryFactory takes.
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

import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSource;

/**
 * The Singleton annotation is metadata only. The class stores no built instance, so each get()
 * calls the module again unless the component caches it.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideMapSettingsDataStoreFactory implements Factory<MapSettingsDataSource> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataModule_ProvideMapSettingsDataStoreFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MapSettingsDataSource get() {
    // Resolves the DataStore at call time and passes it straight through.
    return provideMapSettingsDataStore(dataStoreProvider.get());
  }

  public static DataModule_ProvideMapSettingsDataStoreFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataModule_ProvideMapSettingsDataStoreFactory(dataStoreProvider);
  }

  public static MapSettingsDataSource provideMapSettingsDataStore(
      DataStore<Preferences> dataStore) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMapSettingsDataStore(dataStore));
  }
}
