/*
 * Exposes ApiProviderOptions as ApiClientSettings by reading the URL, program code and partner
 * reference prefix from the options on each call.
 */
package gartatro.apiclient.bridge;

import com.brinovia.gartatro.apiclient.ApiClientSettings;
import com.brinovia.gartatro.sdk.ApiProviderOptions;

public final class ApiClientSettingsAdapter implements ApiClientSettings {
    public final ApiProviderOptions options;

    @Override
    public final String getUrl() {
        return options.getUrl();
    }

    @Override
    public final boolean skipSslValidation() {
        // SSL validation is never skipped, and this setting is not taken from the options.
        return false;
    }

    @Override
    public final String getProgramCode() {
        return options.getProgramCode();
    }

    @Override
    public final String getPartnerReferencePrefix() {
        return options.getPartnerReferencePrefix();
    }

    public ApiClientSettingsAdapter(ApiProviderOptions options) {
        this.options = options;
    }
}
