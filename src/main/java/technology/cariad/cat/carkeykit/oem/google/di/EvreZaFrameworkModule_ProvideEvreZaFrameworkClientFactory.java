/*
 * Turns an Android Context into an EvreZaFrameworkClient for Dagger by delegating to
 * EvreZaFrameworkModule.INSTANCE. The binding carries Singleton scope metadata, yet this factory
 * keeps no instance. Each get() fetches a Context and calls the module again, so keeping a single
 * client depends on the component that wraps this factory.
 */
package technology.cariad.cat.carkeykit.oem.google.di;

import android.content.Context;

import com.google.android.gms.dck.EvreZaFrameworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class EvreZaFrameworkModule_ProvideEvreZaFrameworkClientFactory implements Factory<EvreZaFrameworkClient> {
  public final Provider<Context> contextProvider;

  @Override
  public EvreZaFrameworkClient get() {
    return provideEvreZaFrameworkClient(contextProvider.get());
  }

  public EvreZaFrameworkModule_ProvideEvreZaFrameworkClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EvreZaFrameworkModule_ProvideEvreZaFrameworkClientFactory create(
      Provider<Context> contextProvider) {
    return new EvreZaFrameworkModule_ProvideEvreZaFrameworkClientFactory(contextProvider);
  }

  /**
   * Proxies {@code EvreZaFrameworkModule.INSTANCE.provideEvreZaFrameworkClient(context)}.
   */
  public static EvreZaFrameworkClient provideEvreZaFrameworkClient(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client fails here rather than later inside a dependent repository.
    return Preconditions.checkNotNullFromProvides(EvreZaFrameworkModule.INSTANCE.provideEvreZaFrameworkClient(context));
  }
}
