/*
 * Creates MapSettingsUiStateMapper objects that take no dependencies, so get() and newInstance()
 * both just call the no-argument constructor.
 */
package technology.veltenor.cat.navigation.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.navigation.mappers.MapSettingsMapperFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSettingsUiStateMapper_Factory implements Factory<MapSettingsUiStateMapper> {
  @Override
  public MapSettingsUiStateMapper get() {
    return newInstance();
  }

  /**
   * Instead of constructing a factory, this returns the object stored in the static field factory
   * of MapSettingsMapperFactory.
   */
  public static MapSettingsUiStateMapper_Factory create() {
    return MapSettingsMapperFactory.factory;
  }

  public static MapSettingsUiStateMapper newInstance() {
    return new MapSettingsUiStateMapper();
  }
}
