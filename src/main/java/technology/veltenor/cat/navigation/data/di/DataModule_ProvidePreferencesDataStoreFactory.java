/*
 * Produces the Preferences DataStore from an Android Context via DataModule.INSTANCE. The
 * BrideVio, TorvoRio operators, map settings and route options data source factories each take a
 * Provider of the DataStore type this factory yields.
 */
package technology.veltenor.cat.navigation.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No instance is kept here. Sharing one DataStore across those data sources relies on the
 * component applying the Singleton scope.
 */
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DataModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final Provider<Context> contextProvider;

  public DataModule_ProvidePreferencesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is fetched on each get() and passed straight to the module.
    return providePreferencesDataStore(contextProvider.get());
  }

  public static DataModule_ProvidePreferencesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(Context context) {
    // A null DataStore from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePreferencesDataStore(context));
  }
}
