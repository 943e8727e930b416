/*
 * Keeps a single MapModule_ProvideMapPositionStateInMemoryDataSourceFactory in a static final
 * field, built once when the class initializes.
 */
package app.time;

import technology.veltenor.cat.navigation.ui.core.di.MapModule_ProvideMapPositionStateInMemoryDataSourceFactory;

public abstract class MapPositionStateDataSourceModule {
   public static final MapModule_ProvideMapPositionStateInMemoryDataSourceFactory mapPositionStateDataSourceFactory = new MapModule_ProvideMapPositionStateInMemoryDataSourceFactory();
}
