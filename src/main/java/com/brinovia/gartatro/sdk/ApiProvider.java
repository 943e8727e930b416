/*
 * Builds one Retrofit instance for the SDK from the caller's options and hands out API interfaces
 * on top of it, each created lazily. The constructor initialises Joda time zone data, wraps the
 * options in a token supplier and a settings adapter, and passes both, with the module's Gson, to
 * the module's Retrofit factory. Each getter creates its API on first call and caches it in a
 * field. The caches are not synchronised, so concurrent first calls may each create an instance.
 */
package com.brinovia.gartatro.sdk;

import android.content.Context;

import com.brinovia.gartatro.apiclient.ApiClientModule;
import com.brinovia.gartatro.apiclient.api.AccountApi;
import com.brinovia.gartatro.apiclient.api.AuthenticationApi;
import com.brinovia.gartatro.apiclient.api.PaymentApi;
import com.brinovia.gartatro.apiclient.api.SettingsApi;
import com.brinovia.gartatro.apiclient.api.UserApi;
import com.paypal.authcore.risk.FoundationRiskConfig;

import net.danlew.android.joda.JodaTimeAndroid;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import gartatro.apiclient.bridge.AccessTokenSupplier;
import gartatro.apiclient.bridge.ApiClientSettingsAdapter;

public class ApiProvider {

    public final ApiClientModule apiClientModule;
    public final Retrofit retrofit;
    public final ApiProviderOptions options;

    public AuthenticationApi authenticationApi;
    public AccountApi accountApi;
    public PaymentApi paymentApi;
    public UserApi userApi;
    public SettingsApi settingsApi;

    public ApiProvider(Context context, ApiProviderOptions options) {
        JodaTimeAndroid.init(context);

        this.apiClientModule = new ApiClientModule();
        this.options = options;

        // The supplier and the adapter are built from the same options object, so the token source
        // and the settings come from one place.
        AccessTokenSupplier accessTokenSupplier = new AccessTokenSupplier(options);
        ApiClientSettingsAdapter settingsAdapter = new ApiClientSettingsAdapter(options);
        retrofit = apiClientModule.provideRetrofit(accessTokenSupplier, settingsAdapter, apiClientModule.provideGson());
    }

    /**
     * Asks the risk library to generate a pairing id, then reads risk_comp_session_id from its
     * JSON payload. A payload that is null or fails to parse leaves the empty object in place, so
     * the field lookup fails and the method returns null instead of throwing.
     */
    public static String getPaypalTrackingID(Context context) {
        FoundationRiskConfig foundationRiskConfig = new FoundationRiskConfig(context);
        foundationRiskConfig.generatePairingIdAndNotifyDyson();
        JSONObject riskPayloadJson = new JSONObject();
        String riskId;
        try {
            riskPayloadJson = new JSONObject(foundationRiskConfig.getRiskPayload());
        } catch (JSONException | NullPointerException exception) {

        }
        try {
            riskId = riskPayloadJson.getString("risk_comp_session_id");
        } catch (JSONException | NullPointerException exception) {
            riskId = null;

        }
        return  riskId;
    }

    public AuthenticationApi getAuthenticationApi() {
        // The first call builds the API from the shared Retrofit and later calls reuse it; the
        // other getters follow the same pattern.
        if (authenticationApi == null) {
            authenticationApi = apiClientModule.provideAuthenticationApi(retrofit);
        }

        return authenticationApi;
    }

    public AccountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = apiClientModule.provideAccountApi(retrofit);
        }

        return accountApi;
    }

    public PaymentApi getPaymentApi() {
        if (paymentApi == null) {
            paymentApi = apiClientModule.providePaymentApi(retrofit);
        }

        return paymentApi;
    }

    public UserApi getUserApi() {
        if (userApi == null) {
            userApi = apiClientModule.provideUserApi(retrofit);
        }

        return userApi;
    }

    public SettingsApi getSettingsApi() {
        if (settingsApi == null) {
            settingsApi = apiClientModule.provideSettingsApi(retrofit);
        }

        return settingsApi;
    }

    public ApiProviderOptions getApiOptions() {
        return this.options;
    }
}
