/*
 * Builds the Api.Client for this API: each call returns a new EvreZaFrameworkClient2 built from
 * the given context, looper, settings and connection callbacks.
 */
package app.evreza;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.dck.internal.EvreZaFrameworkClient2;

public final class EvreZaClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        EvreZaFrameworkClient2 fw;
        Api.ApiOptions.NoOptions noOptions;
        // The options object must be NoOptions or this cast throws ClassCastException; after the
        // cast the value is not used, since the client takes no options.
        noOptions = (Api.ApiOptions.NoOptions)object;
        fw = new EvreZaFrameworkClient2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
        return fw;
    }
}
