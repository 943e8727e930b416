/*
 * Keeps a single TorvoRioOperatorsPreferAvoidUiStateMapper_Factory in a static field, created once
 * at class load and reused on every access.
 */
package app.navigation.mappers;

import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsPreferAvoidUiStateMapper_Factory;

public abstract class PreferAvoidMapperFactory {
    public static final TorvoRioOperatorsPreferAvoidUiStateMapper_Factory INSTANCE = new TorvoRioOperatorsPreferAvoidUiStateMapper_Factory();
}
