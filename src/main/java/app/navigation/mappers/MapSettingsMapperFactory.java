/*
 * Holds one MapSettingsUiStateMapper_Factory in a static field, created when the class loads and
 * reused on every access.
 */
package app.navigation.mappers;

import technology.veltenor.cat.navigation.presentation.mapper.MapSettingsUiStateMapper_Factory;

public abstract class MapSettingsMapperFactory {
    public static final MapSettingsUiStateMapper_Factory factory = new MapSettingsUiStateMapper_Factory();
}
