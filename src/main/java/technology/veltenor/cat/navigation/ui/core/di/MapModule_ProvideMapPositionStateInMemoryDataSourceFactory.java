/*
 * Supplies a MapPositionStateInMemoryDataSource from
 * MapModule.INSTANCE.provideMapPositionStateInMemoryDataSource, which takes no dependencies.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.time.MapPositionStateDataSourceModule;
import technology.veltenor.cat.navigation.ui.core.data.MapPositionStateInMemoryDataSource;

/**
 * The Singleton scope is recorded only as metadata; get() calls the module method on every
 * invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MapModule_ProvideMapPositionStateInMemoryDataSourceFactory implements Factory<MapPositionStateInMemoryDataSource> {
  @Override
  public MapPositionStateInMemoryDataSource get() {
    return provideMapPositionStateInMemoryDataSource();
  }

  public static MapModule_ProvideMapPositionStateInMemoryDataSourceFactory create() {
    // Returns the factory held in MapPositionStateDataSourceModule rather than a new one; with no
    // fields, any instance behaves alike.
    return MapPositionStateDataSourceModule.mapPositionStateDataSourceFactory;
  }

  public static MapPositionStateInMemoryDataSource provideMapPositionStateInMemoryDataSource() {
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapPositionStateInMemoryDataSource());
  }
}
