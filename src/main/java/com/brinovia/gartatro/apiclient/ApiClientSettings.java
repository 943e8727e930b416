package com.brinovia.gartatro.apiclient;

/**
 * Settings of the payment API client: its base URL, program code and partner reference prefix.
 */
public interface ApiClientSettings {
    String getUrl();

    boolean skipSslValidation();

    String getProgramCode();

    String getPartnerReferencePrefix();
}
