/*
 * Each EvreZaFramework operation becomes a call on the one zzcg client, in one of two forms.
 * One-shot operations wrap a call object in a TaskApiCall tagged with a zzj feature set and submit
 * it with doRead or doWrite. Listener registrations put the app's callback in a ListenerHolder
 * under a fixed type string. They then pair a register call with an unregister call around one
 * shared forwarder or receiver, and submit both through doRegisterEventListener. The matching
 * unregister method rebuilds the key from the same callback object and string.
 */
package app.evreza;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.dck.EvreZaCallback;
import com.google.android.gms.dck.EvreZaConnectionStatusCallback;
import com.google.android.gms.dck.EvreZaEventCallback;
import com.google.android.gms.dck.EvreZaFramework;
import com.google.android.gms.dck.EvreZaRkeCallback;
import com.google.android.gms.dck.EvreZaVehicleOemMessagingCallback;
import com.google.android.gms.dck.internal.VehicleOemMessagingReceiver;
import com.google.android.gms.dck.internal.FetchStringListCall;
import com.google.android.gms.dck.internal.KeyDataSendCall;
import com.google.android.gms.dck.internal.KeyListUpdateCall;
import com.google.android.gms.dck.internal.KeyRemoveCall;
import com.google.android.gms.dck.internal.SignatureCreateCall;
import com.google.android.gms.dck.internal.KeyProvisionCall;
import com.google.android.gms.dck.internal.EvreZaDataFetchCall;
import com.google.android.gms.dck.internal.IntegerListFetchCall;
import com.google.android.gms.dck.internal.TimedKeyCall;
import com.google.android.gms.dck.internal.KeyStatusCall;
import com.google.android.gms.dck.internal.StatusFetchCall;
import com.google.android.gms.dck.internal.EventCallbackRegistrationCall;
import com.google.android.gms.dck.internal.KeyAccessCall;
import com.google.android.gms.dck.internal.KeyDeleteCall;
import com.google.android.gms.dck.internal.StatusQueryCall;
import com.google.android.gms.dck.internal.BooleanQueryCall;
import com.google.android.gms.dck.internal.KeyEnrollCall;
import com.google.android.gms.dck.internal.KeyStateCall;
import com.google.android.gms.dck.internal.zzba;
import com.google.android.gms.dck.internal.zzbc;
import com.google.android.gms.dck.internal.zzbd;
import com.google.android.gms.dck.internal.zzbe;
import com.google.android.gms.dck.internal.zzbh;
import com.google.android.gms.dck.internal.zzcg;
import com.google.android.gms.dck.internal.zzq;
import com.google.android.gms.dck.internal.zzr;
import com.google.android.gms.dck.internal.zzt;
import com.google.android.gms.dck.internal.zzu;
import com.google.android.gms.dck.internal.zzy;
import com.google.android.gms.dck.zzj;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Implements EvreZaFramework by turning each operation into a Play services task on one client
 * instance. Methods that take a EvreZaCallback report the task's outcome through
 * attachCallback. Methods that don't leave the returned task unobserved.
 */
public final class EvreZaClient extends EvreZaFramework {
    /**
     * Declared as zzcg, yet the listener methods assign it to GoogleApi variables, so zzcg is a
     * GoogleApi subclass. Being final, it is set once and carries every operation for the lifetime
     * of this object.
     */
    public final zzcg client;

    public EvreZaClient(zzcg client) {
        this.client = client;
    }

    // Forwards the task's result or failure to the callback, on the given executor when there is one.
    public static final void attachCallback(Task task, EvreZaCallback callback, Executor executor) {
        // With no executor, the Task API runs both listeners on the main thread. With one, both
        // run on that executor instead.
        if (executor == null) {
            // Both listeners sit on the same task, which completes only once, so at most one of
            // onResult or onError fires per call. A cancelled task triggers neither, since no
            // cancel listener is added.
            task.addOnSuccessListener(callback::onResult).addOnFailureListener(exception -> callback.onError(exception));
            return;
        }
        // Task is used raw, so whatever result the call produces reaches onResult unchecked at
        // compile time, and the caller must know what each operation yields.
        task.addOnSuccessListener(executor, callback::onResult)
                .addOnFailureListener(executor, exception -> callback.onError(exception));
    }

    /**
     * Uses zzj.zzc, the feature set shared by all five Rke operations and by the Rke listener
     * registration. The two id arrays, the flag and the timeout go to KeyAccessCall as given.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void changeRkeStatusSubscription(final String keyId, final int[] subscribeIds, final int[] unsubscribeIds, final boolean flag, final long timeout, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzc).run(new KeyAccessCall(keyId, subscribeIds, unsubscribeIds, flag, timeout)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void continueRkeAction(final String keyId, final int action, final int option, final byte[] payload, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzc).run(new KeyDataSendCall(keyId, action, option, payload)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    /**
     * Uses zzj.zzb, the feature set shared by twelve methods here. The raw Set means the compiler
     * checks nothing about its element type. The activity and requestCode travel inside
     * KeyProvisionCall with the strings.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void createEvreZa(final String firstValue, final String secondValue, final Set values, final String thirdValue, final Activity activity, final int requestCode) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(new KeyProvisionCall(firstValue, secondValue, values, thirdValue, activity, requestCode)).build();
        this.client.doRead(apiCall);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void getAllDigitalKeys(final EvreZaCallback callback, final Executor executor) {
        // EvreZaDataFetchCall.INSTANCE is the same static object on every call, since the query
        // takes no arguments. The other argument-free queries below reuse their INSTANCE objects
        // the same way.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(EvreZaDataFetchCall.INSTANCE).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void getEvreZa(final String keyId, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(new zzr(keyId)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void getSignature(final String keyId, final byte[] data, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(new SignatureCreateCall(keyId, data)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void getVehicleOemMessageDataLength(final String keyId, final EvreZaCallback callback, final Executor executor) {
        // Uses zzj.zzg, shared with the other vehicle OEM messaging methods and the connection
        // status listener.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzg).run(new zzq(keyId)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void getVehicleProprietaryData(final String keyId, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(new zzbd(keyId)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void getWirelessCapabilities(final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(IntegerListFetchCall.INSTANCE).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void isCreateEvreZaPossible(final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(StatusFetchCall.INSTANCE).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void isSupportedByDevice(final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(StatusQueryCall.INSTANCE).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    /**
     * The only method tagged with zzj.zzi. oemId goes to BooleanQueryCall unchanged.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void isVehicleOemSupported(final String oemId, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzi).run(new BooleanQueryCall(oemId)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void listEvreZaIds(final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(FetchStringListCall.INSTANCE).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    /**
     * registrationOperationCallback only learns whether the registration itself succeeded. Status
     * changes reach onConnectionStatusChangeCallback later, through the holder.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void registerConnectionStatusCallback(final List list, final boolean flag, EvreZaConnectionStatusCallback onConnectionStatusChangeCallback, final EvreZaCallback registrationOperationCallback, final Executor executor) {
        GoogleApi client = this.client;
        // registerListener binds the callback to the client's looper in a ListenerHolder keyed by
        // the callback plus this string. unregisterConnectionStatusCallback rebuilds the key from
        // the same pair, so the literal must stay identical in both places.
        ListenerHolder listenerHolder = client.registerListener(onConnectionStatusChangeCallback, "CONNECTION_STATUS_LISTENER_TYPE");
        // The forwarder is built from the holder alone, and one instance is shared by the register
        // and unregister calls.
        final ConnectionStatusForwarder connectionStatusForwarder = new ConnectionStatusForwarder(listenerHolder);
        // list and flag are used only at registration; removal needs just the forwarder.
        final KeyListUpdateCall registerCalllistener = new KeyListUpdateCall(list, flag, connectionStatusForwarder);
        final KeyRemoveCall unregisterCalllistener = new KeyRemoveCall(connectionStatusForwarder);
        // doRegisterEventListener runs the register call now. It keeps the unregister call for
        // when the holder's key is later passed to doUnregisterEventListener.
        attachCallback(client.doRegisterEventListener(RegistrationMethods.builder().withHolder(listenerHolder).setFeatures(zzj.zzg).register(registerCalllistener).unregister(unregisterCalllistener).build()), registrationOperationCallback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void registerEvreZaEventCallback(final String keyId, final EvreZaEventCallback callback) {
        // Unlike the other listener registrations, this uses no ListenerHolder and reports no
        // outcome. Removal is by keyId through unregisterEvreZaEventCallback, not by callback
        // object.
        TaskApiCall.Builder builder = TaskApiCall.builder().setFeatures(zzj.zzb);
        final zzcg client = this.client;
        // Submitted with doWrite rather than doRead. The zzcg client itself goes into the call
        // along with the callback and keyId.
        client.doWrite(builder.run(new EventCallbackRegistrationCall(client, callback, keyId)).build());
    }

    /**
     * Same shape as registerConnectionStatusCallback, but it uses RKE_STATUS_LISTENER_TYPE,
     * zzj.zzc and a FrameworkEventForwarder, and there is no flag.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void registerRkeCallback(final List list, EvreZaRkeCallback rkeCallback, final EvreZaCallback registrationOperationCallback, final Executor executor) {
        GoogleApi client = this.client;
        // This string must equal the one in unregisterRkeCallback, or that method builds a key
        // that matches no registration.
        ListenerHolder listenerHolder = client.registerListener(rkeCallback, "RKE_STATUS_LISTENER_TYPE");
        final FrameworkEventForwarder frameworkEventForwarder = new FrameworkEventForwarder(listenerHolder);
        // KeyEnrollCall gets the list and the forwarder; KeyStateCall gets the same forwarder for
        // removal.
        final KeyEnrollCall registerCalllistener = new KeyEnrollCall(list, frameworkEventForwarder);
        final KeyStateCall unregisterCalllistener = new KeyStateCall(frameworkEventForwarder);
        attachCallback(client.doRegisterEventListener(RegistrationMethods.builder().withHolder(listenerHolder).setFeatures(zzj.zzc).register(registerCalllistener).unregister(unregisterCalllistener).build()), registrationOperationCallback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void registerVehicleOemMessaging(final PendingIntent pendingIntent, final EvreZaCallback callback, final Executor executor) {
        // This PendingIntent overload is a plain doWrite task with no ListenerHolder, unlike the
        // callback overload further down. unregisterVehicleOemMessaging takes a PendingIntent
        // again and hands it to zzy.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzg).run(new zzbe(pendingIntent)).build();
        attachCallback(this.client.doWrite(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void requestRkeAction(final String keyId, final int action, final int option, final long timeout, final EvreZaCallback callback, final Executor executor) {
        // Carries the same key, action and option as stopRkeAction, plus a timeout. Both go
        // through doRead with zzj.zzc.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzc).run(new TimedKeyCall(keyId, action, option, timeout)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void requestRkeStatus(final String keyId, final int[] statusIds, final long timeout, final EvreZaCallback callback, final Executor executor) {
        // statusIds and timeout pass to zzbc as given.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzc).run(new zzbc(keyId, statusIds, timeout)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void sendVehicleOemMessage(final String keyId, final byte[] message, final EvreZaCallback callback, final Executor executor) {
        // Submitted with doWrite and zzj.zzg; the message array is handed to zzba as given.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzg).run(new zzba(keyId, message)).build();
        attachCallback(this.client.doWrite(apiCall), callback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void showEvreZaInNativeApp(final String keyId, final Activity activity, final int requestCode) {
        // Like createEvreZa, it passes an activity and requestCode into the call and attaches no
        // listener to the task.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(new zzbh(keyId, activity, requestCode)).build();
        this.client.doRead(apiCall);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void stopRkeAction(final String keyId, final int action, final int option, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzc).run(new KeyStatusCall(keyId, action, option)).build();
        attachCallback(this.client.doRead(apiCall), callback, executor);
    }

    /**
     * The key is built from the callback and CONNECTION_STATUS_LISTENER_TYPE. The callback
     * instance given at registration must therefore be the one passed here.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void unregisterConnectionStatusCallback(final EvreZaConnectionStatusCallback onConnectionStatusChangeCallback, final EvreZaCallback registrationOperationCallback, final Executor executor) {
        zzcg client = this.client;
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(onConnectionStatusChangeCallback, "CONNECTION_STATUS_LISTENER_TYPE");
        // The unregister call stored at registration, KeyRemoveCall with its forwarder, is what
        // runs. The outcome of that removal goes to registrationOperationCallback.
        attachCallback(client.doUnregisterEventListener(listenerKey), registrationOperationCallback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void unregisterEvreZaEventCallback(final String keyId) {
        // Submitted with doWrite and zzj.zzb, matching registerEvreZaEventCallback.
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzb).run(new KeyDeleteCall(keyId)).build();
        this.client.doWrite(apiCall);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void unregisterRkeCallback(final EvreZaRkeCallback rkeCallback, final EvreZaCallback registrationOperationCallback, final Executor executor) {
        zzcg client = this.client;
        // The key pairs rkeCallback with RKE_STATUS_LISTENER_TYPE, the string registerRkeCallback
        // used.
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(rkeCallback, "RKE_STATUS_LISTENER_TYPE");
        attachCallback(client.doUnregisterEventListener(listenerKey), registrationOperationCallback, executor);
    }

    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void unregisterVehicleOemMessaging(final PendingIntent pendingIntent, final EvreZaCallback callback, final Executor executor) {
        TaskApiCall apiCall = TaskApiCall.builder().setFeatures(zzj.zzg).run(new zzy(pendingIntent)).build();
        attachCallback(this.client.doWrite(apiCall), callback, executor);
    }

    /**
     * In this callback overload, a ListenerHolder under VEHICLE_OEM_MESSAGE_CALLBACK_TYPE tracks
     * the registration. Messages, however, go through a VehicleOemMessageNotifier built from the
     * raw callback, not from the holder.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void registerVehicleOemMessaging(EvreZaVehicleOemMessagingCallback callback, final EvreZaCallback registrationOperationCallback, final Executor executor) {
        GoogleApi client = this.client;
        ListenerHolder listenerHolder = client.registerListener(callback, "VEHICLE_OEM_MESSAGE_CALLBACK_TYPE");
        // One receiver instance is handed to both zzt and zzu, so the unregister call refers to
        // the same receiver that was registered.
        VehicleOemMessagingReceiver vehicleOemMessagingReceiver = new VehicleOemMessagingReceiver(1, null, new VehicleOemMessageNotifier(callback));
        final zzt registerCalllistener = new zzt(vehicleOemMessagingReceiver);
        final zzu unregisterCalllistener = new zzu(vehicleOemMessagingReceiver);
        attachCallback(client.doRegisterEventListener(RegistrationMethods.builder().withHolder(listenerHolder).setFeatures(zzj.zzg).register(registerCalllistener).unregister(unregisterCalllistener).build()), registrationOperationCallback, executor);
    }

    /**
     * The key is built from callback and VEHICLE_OEM_MESSAGE_CALLBACK_TYPE. It removes only a
     * registration made by the callback overload, not one made with a PendingIntent.
     */
    @Override // com.google.android.gms.dck.EvreZaFramework
    public final void unregisterVehicleOemMessaging(EvreZaVehicleOemMessagingCallback callback, final EvreZaCallback registrationOperationCallback, final Executor executor) {
        zzcg client = this.client;
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(callback, "VEHICLE_OEM_MESSAGE_CALLBACK_TYPE");
        attachCallback(client.doUnregisterEventListener(listenerKey), registrationOperationCallback, executor);
    }
}
