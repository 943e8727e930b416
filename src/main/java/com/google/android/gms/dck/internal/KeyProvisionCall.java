/*
 * Asks the service to provision a key for an account, a key identifier, a set of scopes and a
 * device id. Instead of a task callback it passes an EntryScreenLambda built from the activity and
 * request code. accept never completes the task itself.
 */
package com.google.android.gms.dck.internal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Set;

import evreza.EntryScreenLambda;

public final class KeyProvisionCall implements RemoteCall {
    public final String accountId;
    /**
     * Kept for as long as this call object lives, which keeps the Activity reachable until then.
     */
    public final Activity activity;
    public final String deviceId;
    public final String keyIdentifier;
    public final int requestCode;
    /**
     * Copied into a new ArrayList when sent, because provisionKey takes a list. The list's order
     * follows the set's iteration order.
     */
    public final Set scopes;

    public KeyProvisionCall(String accountId2, String keyIdentifier2, Set scopes2, String deviceId2, Activity activity2, int requestCode2) {
        this.accountId = accountId2;
        this.keyIdentifier = keyIdentifier2;
        this.scopes = scopes2;
        this.deviceId = deviceId2;
        this.activity = activity2;
        this.requestCode = requestCode2;
    }

    @Override
    public final void accept(Object executor, Object consumer) throws RemoteException {
        EvreZaFrameworkClient2 evreZaFrameworkClient2 = (EvreZaFrameworkClient2) executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) consumer;
        Api api = zzcg.j;
        ((EvreZaFrameworkService) evreZaFrameworkClient2.getService()).provisionKey(this.accountId, this.keyIdentifier, new ArrayList<>(this.scopes), this.deviceId, new EntryScreenLambda(this.activity, this.requestCode));
    }
}
