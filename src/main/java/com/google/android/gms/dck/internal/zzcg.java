/*
 * Client-side entry point to the EvreZaFramework service, built on GoogleApi. Each one-shot method
 * packs its arguments into a RemoteCall, attaches a feature requirement from
 * com.google.android.gms.dck.zzj, and queues it with doRead or doWrite. GoogleApi connects the
 * client described by j, then runs the call's accept with that client and the returned Task's
 * completion source. Listener methods instead wrap the callback in a ListenerHolder keyed by a
 * type string and register a paired register/unregister call, so each unregister method must
 * rebuild the key from the same callback and the same string.
 */
package com.google.android.gms.dck.internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.nfc.NfcAdapter;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.dck.EvreZaConnectionStatusCallback;
import com.google.android.gms.dck.EvreZaData;
import com.google.android.gms.dck.EvreZaEventCallback;
import com.google.android.gms.dck.EvreZaFramework;
import com.google.android.gms.dck.EvreZaFrameworkClient;
import com.google.android.gms.dck.EvreZaRkeCallback;
import com.google.android.gms.dck.EvreZaSignatureResult;
import com.google.android.gms.dck.EvreZaVehicleOemMessagingCallback;
import com.google.android.gms.dck.VehicleProperties;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Set;

import app.evreza.ConnectionStatusForwarder;
import app.evreza.EvreZaClient;
import app.evreza.EvreZaClientBuilder;
import app.evreza.FrameworkEventForwarder;
import app.evreza.NfcReaderModeCallback;
import app.evreza.VehicleOemMessageNotifier;

/**
 * The API-level annotation is only a lint check, so callers on older devices must guard
 * construction themselves.
 */
@RequiresApi(api = 26)
public final class zzcg extends GoogleApi<Api.ApiOptions.NoOptions> implements EvreZaFrameworkClient {
    public static final int zza = 0;
    /**
     * Shared descriptor: GoogleApi uses its builder to create the connected client, and every
     * RemoteCall here casts that client to EvreZaFrameworkClient2.
     */
    public static final Api j = new Api<>("EvreZaFramework.API", new EvreZaClientBuilder(), new Api.ClientKey());

    /**
     * Returns a new EvreZaClient wrapping this object on every call. Nothing is cached, so
     * repeated calls give distinct wrappers over the same connection.
     */
    public final EvreZaFramework zza() {
        return new EvreZaClient(this);
    }


    /**
     * Hands the Activity to GoogleApi together with j, no options and GoogleApi's default
     * settings.
     */
    public zzcg(Activity activity) {
        super(activity, j, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);

        NfcReaderModeCallback l = new NfcReaderModeCallback(NfcAdapter.getDefaultAdapter(activity), activity);
    }

    /**
     * Context form with the same descriptor and settings. It builds no NfcReaderModeCallback.
     */
    public zzcg(Context context) {
        super(context, j, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    /**
     * Queued as a read under zzj.zzc, the feature set shared by every RKE action and status method
     * here. BLUETOOTH_CONNECT is only declared for lint, so the caller must hold it at run time.
     * Example: ("k1", {2}, {5}, true, 30) becomes one KeyAccessCall carrying all five values.
     */
    @Override
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> changeRkeStatusSubscription(String str, @VehicleProperties.FunctionId int[] iArr, @VehicleProperties.FunctionId int[] iArr2, boolean z, @IntRange(from = 1) long j) {
        RemoteCall runnable = new KeyAccessCall(str, iArr, iArr2, z, j);
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzc).run(runnable).build());
    }

    @Override
    @RequiresPermission(value = "android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> continueRkeAction(String str, @VehicleProperties.FunctionId int i, @VehicleProperties.ActionId int i2, byte[] bArr) {
        RemoteCall runnable = new KeyDataSendCall(str, i, i2, bArr);
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzc).run(runnable).build());
    }

    /**
     * The Task from doRead is discarded, so this method gives the caller no completion or failure
     * signal. Both Bluetooth permissions are marked conditional for lint.
     */
    @Override
    @RequiresPermission(allOf = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, conditional = true)
    public final void createEvreZa(String str, String str2, Set<Integer> set, @Nullable String str3, Activity activity, int i) {
        RemoteCall runnable = new KeyProvisionCall(str, str2, set, str3, activity, i);
        this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(runnable).build());
    }

    /**
     * Argument-free queries like this one run a static INSTANCE call instead of a new object, yet
     * each invocation still gets its own Task.
     */
    @Override
    public final Task<List<EvreZaData>> getAllDigitalKeys() {
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(EvreZaDataFetchCall.INSTANCE).build());
    }

    @Override
    public final Task<EvreZaData> getEvreZa(String str) {
        RemoteCall runnable = new zzr(str);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(runnable).build());
    }

    @Override
    public final Task<EvreZaSignatureResult> getSignature(String str, byte[] bArr) {
        RemoteCall runnable = new SignatureCreateCall(str, bArr);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(runnable).build());
    }

    /**
     * Requires zzj.zzg, the feature set shared with the vehicle OEM messaging and connection
     * status methods, rather than zzj.zzb.
     */
    @Override
    public final Task<Integer> getVehicleOemMessageDataLength(String str) {
        RemoteCall runnable = new zzq(str);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzg).run(runnable).build());
    }

    @Override
    public final Task<byte[]> getVehicleProprietaryData(String str) {
        RemoteCall runnable = new zzbd(str);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(runnable).build());
    }

    @Override
    public final Task<List<Integer>> getWirelessCapabilities() {
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(IntegerListFetchCall.INSTANCE).build());
    }

    @Override
    public final Task<Integer> isCreateEvreZaPossible() {
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(StatusFetchCall.INSTANCE).build());
    }

    @Override
    public final Task<Boolean> isSupportedByDevice() {
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(
                        StatusQueryCall.INSTANCE).build());
    }

    /**
     * This is the only method requiring zzj.zzi, so a service lacking that feature fails this Task
     * even when the other calls work.
     */
    @Override
    public final Task<Boolean> isVehicleOemSupported(String str) {
        RemoteCall runnable = new BooleanQueryCall(str);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzi).run(runnable).build());
    }

    @Override
    public final Task<List<String>> listEvreZaIds() {
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(FetchStringListCall.INSTANCE).build());
    }

    /**
     * The forwarder wraps the holder, not the raw callback, so service events reach the callback
     * through the ListenerHolder. The register and unregister calls share one forwarder, so the
     * unregister call refers to the same object that was registered.
     */
    @Override
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> registerConnectionStatusCallback(List<String> list, boolean z, EvreZaConnectionStatusCallback evreZaConnectionStatusCallback) {
        ListenerHolder listenerHolder = registerListener(evreZaConnectionStatusCallback, "CONNECTION_STATUS_LISTENER_TYPE");
        ConnectionStatusForwarder connectionStatusForwarder = new ConnectionStatusForwarder(listenerHolder);
        KeyListUpdateCall registerCall = new KeyListUpdateCall(list, z, connectionStatusForwarder);
        KeyRemoveCall unregisterCall = new KeyRemoveCall(connectionStatusForwarder);

        return this.doRegisterEventListener(RegistrationMethods.builder().withHolder(listenerHolder).setFeatures(com.google.android.gms.dck.zzj.zzg).register(registerCall).unregister(unregisterCall).build());
    }

    /**
     * The write's Task is discarded, so registration failures are not reported to the caller.
     * EventCallbackRegistrationCall also receives this object.
     */
    @Override
    public final void registerEvreZaEventCallback(String str, EvreZaEventCallback evreZaEventCallback) {
        // This callback is not held in a ListenerHolder. Removal goes by the string alone, in
        // unregisterEvreZaEventCallback.
        this.doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(new EventCallbackRegistrationCall(this, evreZaEventCallback, str)).build());
    }

    /**
     * Same pattern as connection status registration, but with the RKE type string and zzj.zzc.
     * unregisterRkeCallback finds the holder only when given this same callback object.
     */
    @Override
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> registerRkeCallback(List<String> list, EvreZaRkeCallback evreZaRkeCallback) {
        ListenerHolder listenerHolder = registerListener(evreZaRkeCallback, "RKE_STATUS_LISTENER_TYPE");
        FrameworkEventForwarder frameworkEventForwarder = new FrameworkEventForwarder(listenerHolder);
        KeyEnrollCall registerCall = new KeyEnrollCall(list, frameworkEventForwarder);
        KeyStateCall unregisterCall = new KeyStateCall(frameworkEventForwarder);

        return this.doRegisterEventListener(RegistrationMethods.builder().withHolder(listenerHolder).setFeatures(com.google.android.gms.dck.zzj.zzc).register(registerCall).unregister(unregisterCall).build());
    }

    /**
     * This overload uses no ListenerHolder and is a one-shot write through zzbe. Its counterpart
     * is the PendingIntent overload of unregisterVehicleOemMessaging, which queues zzy.
     */
    @Override
    public final Task<Void> registerVehicleOemMessaging(PendingIntent pendingIntent) {
        RemoteCall runnable = new zzbe(pendingIntent);
        return this.doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzg).run(runnable).build());
    }

    /**
     * The IntRange bound on j is only a lint hint. This method passes any value, including 0,
     * straight into TimedKeyCall.
     */
    @Override
    @RequiresPermission(value = "android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> requestRkeAction(String str, @VehicleProperties.FunctionId int i, @VehicleProperties.ActionId int i2, @IntRange(from = 1) long j) {
        RemoteCall runnable = new TimedKeyCall(str, i, i2, j);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzc).run(runnable).build());
    }

    /**
     * Example: ("k1", {2, 5}, 1000) becomes zzbc("k1", {2, 5}, 1000), whose accept later calls
     * service.zzu with those same three values.
     */
    @Override
    @RequiresPermission(value = "android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> requestRkeStatus(String str, @VehicleProperties.FunctionId int[] iArr, @IntRange(from = 1) long j) {
        RemoteCall runnable = new zzbc(str, iArr, j);
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzc).run(runnable).build());
    }

    /**
     * Queued with doWrite, unlike the RKE requests, which use doRead.
     */
    @Override
    public final Task<Void> sendVehicleOemMessage(String str, byte[] bArr) {
        RemoteCall runnable = new zzba(str, bArr);
        return this
                .doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzg).run(runnable).build());
    }

    /**
     * The Task completes through zzbh's ResultTaskCallback, which is paired with zzbf.zza, and
     * that converter always returns null.
     */
    @Override
    public final Task<Void> showEvreZaInNativeApp(String str, Activity activity, int i) {
        RemoteCall runnable = new zzbh(str, activity, i);
        return this.doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(runnable).build());
    }

    @Override
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    public final Task<Void> stopRkeAction(String str, @VehicleProperties.FunctionId int i, @VehicleProperties.ActionId int i2) {
        RemoteCall runnable = new KeyStatusCall(str, i, i2);
        return this
                .doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzc).run(runnable).build());
    }

    /**
     * Rebuilds the key from the callback and "CONNECTION_STATUS_LISTENER_TYPE". A different
     * callback object or string yields a key that matches no holder, and the Task then yields
     * false.
     */
    @Override
    public final Task<Boolean> unregisterConnectionStatusCallback(EvreZaConnectionStatusCallback evreZaConnectionStatusCallback) {
        return this
                .doUnregisterEventListener(ListenerHolders.createListenerKey(evreZaConnectionStatusCallback, "CONNECTION_STATUS_LISTENER_TYPE"));
    }

    /**
     * The write's Task is discarded, so the caller cannot tell whether removal took effect.
     */
    @Override
    public final void unregisterEvreZaEventCallback(String str) {

        RemoteCall runnable = new KeyDeleteCall(str);
        this.doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzb).run(runnable).build());
    }

    @Override
    public final Task<Boolean> unregisterRkeCallback(EvreZaRkeCallback evreZaRkeCallback) {
        return this
                .doUnregisterEventListener(ListenerHolders.createListenerKey(evreZaRkeCallback, "RKE_STATUS_LISTENER_TYPE"));
    }

    /**
     * Counterpart of the PendingIntent registration: it queues zzy as a write instead of going
     * through doUnregisterEventListener.
     */
    public final Task<Boolean> unregisterVehicleOemMessaging(PendingIntent pendingIntent) {
        RemoteCall runnable = new zzy(pendingIntent);
        return this
                .doWrite(TaskApiCall.builder().setFeatures(com.google.android.gms.dck.zzj.zzg).run(runnable).build());
    }

    /**
     * The receiver is built with 1, no PendingIntent and a notifier over the callback itself
     * rather than the holder, unlike the connection status and RKE forwarders. zzt and zzu share
     * that one receiver for register and unregister.
     */
    @Override
    public final Task<Void> registerVehicleOemMessaging(EvreZaVehicleOemMessagingCallback evreZaVehicleOemMessagingCallback) {
        ListenerHolder listenerHolder = registerListener(evreZaVehicleOemMessagingCallback, "VEHICLE_OEM_MESSAGE_CALLBACK_TYPE");
        VehicleOemMessagingReceiver vehicleOemMessagingReceiver = new VehicleOemMessagingReceiver(1, (PendingIntent) null, new VehicleOemMessageNotifier(evreZaVehicleOemMessagingCallback));
        zzt registerVehicleOemMessagingListenerCall = new zzt(vehicleOemMessagingReceiver);
        zzu unregisterVehicleOemMessagingListenerCall = new zzu(vehicleOemMessagingReceiver);

        return this.doRegisterEventListener(RegistrationMethods.builder().withHolder(listenerHolder).setFeatures(com.google.android.gms.dck.zzj.zzg).register(registerVehicleOemMessagingListenerCall).unregister(unregisterVehicleOemMessagingListenerCall).build());
    }

    /**
     * The key matches only when given the same callback object passed to the callback overload of
     * registerVehicleOemMessaging.
     */
    @Override
    public final Task<Boolean> unregisterVehicleOemMessaging(EvreZaVehicleOemMessagingCallback evreZaVehicleOemMessagingCallback) {
        return this.doUnregisterEventListener(
                ListenerHolders.createListenerKey(evreZaVehicleOemMessagingCallback, "VEHICLE_OEM_MESSAGE_CALLBACK_TYPE"));
    }
}
