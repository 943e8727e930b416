/*
 * Holds a single DataModule_Companion_ProvideSearchResultStoreFactory, created once when the class
 * initializes and shared statically.
 */
package app.time;

import technology.veltenor.cat.navigation.ui.core.di.DataModule_Companion_ProvideSearchResultStoreFactory;

public abstract class SearchResultStoreModule {
   public static final DataModule_Companion_ProvideSearchResultStoreFactory searchResultStoreFactory = new DataModule_Companion_ProvideSearchResultStoreFactory();
}
