/*
 * A ProxySelector built around one Proxy: select hands back the same list for every URI, and that
 * list is built once in the constructor and shared by all calls.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

// simple proxy selector that always selects the given proxy.
public final class SingleProxySelector extends ProxySelector
{
    public final List<Proxy> proxies;

    public SingleProxySelector(Proxy proxy)
    {
        // Collections.singletonList gives an immutable list of exactly one element, so callers of
        // select cannot change it and toString can read index 0.
        this.proxies = Collections.singletonList(proxy);
    }

    @Override public final void connectFailed(
                                              URI uri, SocketAddress sa, IOException ioe
    )
    {
        // silently ignore failure here.
    }

    @Override public final List<Proxy> select(URI uri)
    {
        return proxies;
    }

    @Override public final String toString()
    {
        return "SimpleProxySelector{" + "proxy=" + proxies.get(0).toString() + "}";
    }

}
