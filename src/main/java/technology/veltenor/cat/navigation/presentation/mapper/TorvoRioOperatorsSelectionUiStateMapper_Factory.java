/*
 * Produces TorvoRioOperatorsSelectionUiStateMapper objects that take no constructor arguments, so
 * every get() or newInstance() call returns a new mapper without consulting any provider.
 */
package technology.veltenor.cat.navigation.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.navigation.mappers.SelectionMapperFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsSelectionUiStateMapper_Factory implements Factory<TorvoRioOperatorsSelectionUiStateMapper> {
  @Override
  public TorvoRioOperatorsSelectionUiStateMapper get() {
    return newInstance();
  }

  /**
   * Rather than building a factory, this returns the value of the static field
   * SelectionMapperFactory.factory.
   */
  public static TorvoRioOperatorsSelectionUiStateMapper_Factory create() {
    return SelectionMapperFactory.factory;
  }

  public static TorvoRioOperatorsSelectionUiStateMapper newInstance() {
    return new TorvoRioOperatorsSelectionUiStateMapper();
  }
}
