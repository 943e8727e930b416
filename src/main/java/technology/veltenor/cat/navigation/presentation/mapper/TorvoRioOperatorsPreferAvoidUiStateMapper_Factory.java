/*
 * Produces TorvoRioOperatorsPreferAvoidUiStateMapper objects that need no constructor arguments,
 * so every get() or newInstance() call returns a new mapper without consulting any provider.
 */
package technology.veltenor.cat.navigation.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.navigation.mappers.PreferAvoidMapperFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TorvoRioOperatorsPreferAvoidUiStateMapper_Factory implements Factory<TorvoRioOperatorsPreferAvoidUiStateMapper> {
  @Override
  public TorvoRioOperatorsPreferAvoidUiStateMapper get() {
    return newInstance();
  }

  /**
   * Rather than building a factory, this returns the value of the static field
   * PreferAvoidMapperFactory.INSTANCE.
   */
  public static TorvoRioOperatorsPreferAvoidUiStateMapper_Factory create() {
    return PreferAvoidMapperFactory.INSTANCE;
  }

  public static TorvoRioOperatorsPreferAvoidUiStateMapper newInstance() {
    return new TorvoRioOperatorsPreferAvoidUiStateMapper();
  }
}
