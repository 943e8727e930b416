/*
 * Mutable settings bag the SDK reads when building its API client: the access token provider, the
 * base url, a partner reference prefix and a program code. Fields start null and are set through
 * the public fields or the setters. Nothing here validates them.
 */
package com.brinovia.gartatro.sdk;

public class ApiProviderOptions {

    public AccessTokenProvider accessTokenProvider;

    public String url;

    public String partnerReferencePrefix;

    public String programCode;

    public AccessTokenProvider getAccessTokenProvider() {
        return accessTokenProvider;
    }

    public String getPartnerReferencePrefix() {
        return partnerReferencePrefix;
    }

    public String getProgramCode() {
        return programCode;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessTokenProvider(AccessTokenProvider accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
    }

    public void setPartnerReferencePrefix(String partnerReferencePrefix) {
        this.partnerReferencePrefix = partnerReferencePrefix;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
