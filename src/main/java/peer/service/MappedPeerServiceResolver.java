/*
 * Resolves a peer service name from a host, an optional port and an optional path supplier.
 * Lookups go through servicesByHost, whose per-host maps have ServiceMatcher keys. resolveService
 * keeps the entries that pass selector 0 of FilterPredicate, picks the greatest one by the
 * priority comparator, and maps it to the result.
 */
package peer.service;

import comparators.ByPriorityComparator;

import consumers.MapEntryConsumer;

import functions.KeyExtractor;

import io.opentelemetry.instrumentation.api.incubator.semconv.net.PeerServiceResolver;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public final class MappedPeerServiceResolver implements PeerServiceResolver {
    /**
     * Nulls sort first both for whole elements and for each extracted key, and the second key
     * breaks ties on the first.
     */
    public static final Comparator defaultOrder = Comparator.nullsFirst(Comparator.comparing(new KeyExtractor(16), Comparator.nullsFirst(Comparator.naturalOrder())).thenComparing(Comparator.comparing(new KeyExtractor(17), Comparator.nullsFirst(Comparator.naturalOrder()))));
    public final HashMap servicesByHost = new HashMap();

    public MappedPeerServiceResolver(Map map) {
        // Each entry of the given map goes to a consumer bound to this instance. servicesByHost is
        // already initialised when this runs, because field initialisers execute before the
        // constructor body.
        map.forEach(new MapEntryConsumer(this, 9));
    }

    @Override
    public final boolean isEmpty() {
        return this.servicesByHost.isEmpty();
    }

    @Override
    public final String resolveService(String host, Integer port, Supplier pathSupplier) {
        Map map = (Map) this.servicesByHost.get(host);
        // An unknown host yields null, as does a known host with no matching entry below.
        if (map == null) {
            return null;
        }
        Optional max = map.entrySet().stream().filter(new FilterPredicate(port, pathSupplier, 0)).max(new ByPriorityComparator(23));
        Optional mapped = max.map(new KeyExtractor(0));
        return (String) mapped.orElse(null);
    }
}
