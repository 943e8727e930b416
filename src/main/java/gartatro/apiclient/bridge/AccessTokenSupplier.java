/*
 * Supplies an API access token by asking the options for their current token provider on every
 * call.
 */
package gartatro.apiclient.bridge;

import com.brinovia.gartatro.apiclient.ApiAccessTokenProvider;
import com.brinovia.gartatro.sdk.AccessTokenProvider;
import com.brinovia.gartatro.sdk.ApiProviderOptions;

public final class AccessTokenSupplier implements ApiAccessTokenProvider {
    public final ApiProviderOptions options;

    @Override
    public final String get() {
        AccessTokenProvider p = options.getAccessTokenProvider();
        // Returns null, rather than failing, when the options hold no token provider.
        return p != null ? p.getAccessToken() : null;
    }

    public AccessTokenSupplier(ApiProviderOptions options) {
        this.options = options;
    }
}
