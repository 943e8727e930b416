// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The client side of the car-key service's interface (IEvreZaFramework). No transaction layout of
// the service is known here, so every request answers unavailable: a request with a result callback
// gets an error bundle ("Error" = FrameworkUnavailableException, read by ResultTaskCallback), one
// without fails with a RemoteException.
package com.google.android.gms.dck.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dck.EvreZaFramework;

import java.util.List;

public class EvreZaFrameworkService implements IInterface {
    private static final String UNAVAILABLE = "The car-key service is not available";

    private final IBinder remote;
    private final String descriptor;

    public EvreZaFrameworkService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static void unavailable(zzb callback) {
        Bundle error = new Bundle();
        error.putSerializable("Error", new EvreZaFramework.FrameworkUnavailableException(UNAVAILABLE));
        callback.zzb(error);
    }

    public void zzv(String keyId, byte[] message, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void zzu(String keyId, int[] functionIds, long timeout, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void zzk(String keyId, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void zzs(VehicleOemMessagingReceiver receiver, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void zzw(String keyId, zzb entryScreenCallback) throws RemoteException {
        unavailable(entryScreenCallback);
    }

    public void accessKey(String keyId, int[] subscribeIds, int[] unsubscribeIds, boolean flag, long timeout, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void sendKeyData(String keyId, int functionId, int actionId, byte[] data, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void provisionKey(String accountId, String friendlyName, List functionIds, String activationCode, zzb entryScreenCallback) throws RemoteException {
        unavailable(entryScreenCallback);
    }

    public void queryBoolean(String keyId, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void deleteKey(String keyId) throws RemoteException {
        throw new RemoteException(UNAVAILABLE);
    }

    public void fetchIntegerList(zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void fetchStringList(zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void fetchStatus(zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public boolean queryStatus() throws RemoteException {
        throw new RemoteException(UNAVAILABLE);
    }

    public void updateKeyList(List keyIds, boolean flag, zzd connectionStatusCallback, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void removeKey(zzd connectionStatusCallback, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void registerEventCallback(String keyId, zzf eventCallback) throws RemoteException {
        throw new RemoteException(UNAVAILABLE);
    }

    public void enrollKeys(List keyIds, zzi rkeCallback, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void setKeyState(zzi rkeCallback, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void sendTimedKey(String keyId, int functionId, int actionId, long timeout, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void setKeyStatus(String keyId, int functionId, int actionId, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void createSignature(String keyId, byte[] challenge, zzb callback) throws RemoteException {
        unavailable(callback);
    }

    public void fetchEvreZaData(zzb callback) throws RemoteException {
        unavailable(callback);
    }
}
