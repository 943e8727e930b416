/*
 * Supplies SearchResultStore from DataModule.Companion.provideSearchResultStore, which takes no
 * inputs, so this factory has no fields or constructor arguments.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.time.SearchResultStoreModule;

import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideSearchResultStoreFactory implements Factory<SearchResultStore> {
  @Override
  public SearchResultStore get() {
    // Calls the module method again on every get(); no store is kept in this class.
    return provideSearchResultStore();
  }

  public static DataModule_Companion_ProvideSearchResultStoreFactory create() {
    // With no state that could differ, every caller gets the one shared factory held by
    // SearchResultStoreModule.
    return SearchResultStoreModule.searchResultStoreFactory;
  }

  /**
   * checkNotNullFromProvides turns a null result from the module method into a
   * NullPointerException.
   */
  public static SearchResultStore provideSearchResultStore() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSearchResultStore());
  }
}
