/*
 * Turns a Preferences DataStore into a BrideVioDataSource by passing it to DataModule.INSTANCE.
 * The component calls create() with a provider. Each get() then pulls the DataStore from that
 * provider and forwards it to the static provide method, which rejects a null result.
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

import technology.veltenor.cat.navigation.data.datasource.BrideVioDataSource;

/**
 * Supplies BrideVioDataSource from DataModule. This class keeps no instance, so reuse under
 * the Singleton scope depends on the component that wraps it.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvideBrideVioDataSourceFactory implements Factory<BrideVioDataSource> {
  /**
   * Source of the DataStore. It is queried again on every get(), so how long the DataStore lives
   * is set by whatever binding backs this provider.
   */
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataModule_ProvideBrideVioDataSourceFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BrideVioDataSource get() {
    // The provider is read at call time, not in the constructor, so building the factory does not
    // force the DataStore to exist.
    return provideBrideVioDataSource(dataStoreProvider.get());
  }

  public static DataModule_ProvideBrideVioDataSourceFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataModule_ProvideBrideVioDataSourceFactory(dataStoreProvider);
  }

  public static BrideVioDataSource provideBrideVioDataSource(
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideBrideVioDataSource(dataStore));
  }
}
