/*
 * Client that every request in this package casts its executor to before fetching the service
 * through getService(). It gives GmsClient the binding details it needs: interface descriptor,
 * start action, feature list and minimum APK version. It also wraps the raw service binder in an
 * EvreZaFrameworkService.
 */
package com.google.android.gms.dck.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * GmsClient that binds through the start action and talks to the service over the
 * IEvreZaFramework interface.
 */
public final class EvreZaFrameworkClient2 extends GmsClient {
    public EvreZaFrameworkClient2(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 289, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the string used in createServiceInterface, because queryLocalInterface finds
        // a local object by this descriptor.
        return "com.google.android.gms.dck.internal.IEvreZaFramework";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.dck.service.START";
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dck.internal.IEvreZaFramework");
        // Within one process, queryLocalInterface returns the service object itself, which is then
        // reused. Across processes it returns null, and a new EvreZaFrameworkService proxy wraps
        // the binder.
        return queryLocalInterface instanceof EvreZaFrameworkService ? (EvreZaFrameworkService) queryLocalInterface : new EvreZaFrameworkService(iBinder, "com.google.android.gms.dck.internal.IEvreZaFramework");
    }

    @Override
    public final int getMinApkVersion() {
        // Lowest service APK version this client reports to GmsClient.
        return 17895000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.dck.zzj.ALL_FEATURES;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
