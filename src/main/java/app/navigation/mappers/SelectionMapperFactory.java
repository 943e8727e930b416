/*
 * Keeps a single TorvoRioOperatorsSelectionUiStateMapper_Factory in a static field, created once
 * at class load and reused on every access.
 */
package app.navigation.mappers;

import technology.veltenor.cat.navigation.presentation.mapper.TorvoRioOperatorsSelectionUiStateMapper_Factory;

public abstract class SelectionMapperFactory {
    public static final TorvoRioOperatorsSelectionUiStateMapper_Factory factory = new TorvoRioOperatorsSelectionUiStateMapper_Factory();
}
