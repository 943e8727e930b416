/*
 * Obtains an RkeActionCallback from EvreZaFrameworkModule.INSTANCE, passing it the
 * EvreZaFrameworkClient supplied by clientProvider. The client binding must therefore be
 * resolvable before the callback, and the callback in turn feeds
 * GoogleEvreZaFrameworkRepository_Factory. Like the client factory, it is marked Singleton in its
 * metadata but does no caching itself.
 */
package technology.cariad.cat.carkeykit.oem.google.di;

import com.google.android.gms.dck.EvreZaFrameworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.oem.google.data.dck.RkeActionCallback;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class EvreZaFrameworkModule_ProvideRkeActionCallbackFactory implements Factory<RkeActionCallback> {
  public final Provider<EvreZaFrameworkClient> clientProvider;

  @Override
  public RkeActionCallback get() {
    return provideRkeActionCallback(clientProvider.get());
  }

  public EvreZaFrameworkModule_ProvideRkeActionCallbackFactory(
      Provider<EvreZaFrameworkClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static EvreZaFrameworkModule_ProvideRkeActionCallbackFactory create(
      Provider<EvreZaFrameworkClient> clientProvider) {
    return new EvreZaFrameworkModule_ProvideRkeActionCallbackFactory(clientProvider);
  }

  /**
   * Proxies {@code EvreZaFrameworkModule.INSTANCE.provideRkeActionCallback(client)}.
   */
  public static RkeActionCallback provideRkeActionCallback(EvreZaFrameworkClient client) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the repository constructor.
    return Preconditions.checkNotNullFromProvides(EvreZaFrameworkModule.INSTANCE.provideRkeActionCallback(client));
  }
}
