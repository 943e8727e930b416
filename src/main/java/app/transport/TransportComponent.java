package app.transport;

import javax.inject.Provider;

/**
 * The transport runtime's providers, filled in by ContextSizeResolver.build(). The fields are raw
 * Providers, as in the generated component they stand for: one provider serves several types there
 * (the event store is also the synchronization guard and the client health metrics store).
 * transportRuntimeProvider hands out the one TransportRuntime.
 */
@SuppressWarnings("rawtypes")
public final class TransportComponent {

    public Provider executorProvider;

    public Provider contextFactory;

    public Provider backendRegistryProvider;

    public Provider schemaManagerFactory;

    public Provider packageNameProvider;

    public Provider eventStoreProvider;

    public Provider workSchedulerFactory;

    public Provider defaultSchedulerFactory;

    public Provider uploaderFactory;

    public Provider workInitializerFactory;

    public Provider transportRuntimeProvider;
}
