/*
 * Supplies a Navigator by calling DomainModule.INSTANCE.provideNavigator, which takes no
 * dependencies, and rejecting a null result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.time.NavigatorModule;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  /**
   * Hands back the instance stored in NavigatorModule.navigatorFactory; since the factory holds no
   * fields, every instance behaves the same.
   */
  public static DomainModule_ProvideNavigatorFactory create() {
    return NavigatorModule.navigatorFactory;
  }

  public static Navigator provideNavigator() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideNavigator());
  }
}
