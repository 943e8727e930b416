/*
 * Produces GoogleEvreZaFrameworkRepository for Dagger from three inputs: an EvreZaFrameworkClient,
 * a Configuration and an RkeActionCallback. get() resolves the providers in that order and hands
 * the values to newInstance, which passes them to the constructor in the same order. No result is
 * kept, so each get() returns a new repository.
 */
package technology.cariad.cat.carkeykit.oem.google.data.dck;

import com.google.android.gms.dck.EvreZaFrameworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.di.Configuration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class GoogleEvreZaFrameworkRepository_Factory implements Factory<GoogleEvreZaFrameworkRepository> {
    public final Provider<EvreZaFrameworkClient> clientProvider;
    public final Provider<Configuration> configurationProvider;
    /**
     * In the module factory shown alongside, the callback is itself built from an
     * EvreZaFrameworkClient, so both this provider and clientProvider depend on the client
     * binding.
     */
    public final Provider<RkeActionCallback> callbackProvider;

    public GoogleEvreZaFrameworkRepository_Factory(Provider<EvreZaFrameworkClient> clientProvider, Provider<Configuration> configurationProvider, Provider<RkeActionCallback> callbackProvider) {
        this.clientProvider = clientProvider;
        this.configurationProvider = configurationProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public GoogleEvreZaFrameworkRepository get() {
        return newInstance(clientProvider.get(), configurationProvider.get(), callbackProvider.get());
    }

    public static GoogleEvreZaFrameworkRepository_Factory create(Provider<EvreZaFrameworkClient> clientProvider, Provider<Configuration> configurationProvider, Provider<RkeActionCallback> callbackProvider) {
        return new GoogleEvreZaFrameworkRepository_Factory(clientProvider, configurationProvider, callbackProvider);
    }

    /**
     * Argument order must match the repository constructor: client, then configuration, then
     * callback.
     */
    public static GoogleEvreZaFrameworkRepository newInstance(EvreZaFrameworkClient client, Configuration configuration, RkeActionCallback callback) {
        return new GoogleEvreZaFrameworkRepository(client, configuration, callback);
    }
}
