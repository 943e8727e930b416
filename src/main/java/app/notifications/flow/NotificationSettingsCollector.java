/*
 * Reacts to each status emitted by a notification-settings flow: an Exist status needs no work, a
 * NotExist status calls the restore use case with the device token, and a PushTokenChanged status
 * calls the create use case with the new token plus the settings carried in the status. Both use
 * cases are read from the NotificationDaemon given to the constructor. emit follows the Kotlin
 * suspend calling convention, so it may return the suspension marker instead of finishing at once.
 */
package app.notifications.flow;

import com.daldazo.daemons.notification.NotificationDaemon;
import com.daldazo.domain.models.notification.CreateOrRestoreNotificationSettingsArgs;
import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus;

import coroutines.CoroutineIntrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector for the notification settings status flow: sets up the notification settings when
 * none exist or when the push token has changed.
 */
public final class NotificationSettingsCollector implements FlowCollector<DeviceNotificationSettingsStatus> {
    /**
     * Only its two use-case fields are read here; the collector keeps no state of its own between
     * emissions.
     */
    public final NotificationDaemon daemon;

    public NotificationSettingsCollector(NotificationDaemon daemon) {
        this.daemon = daemon;
    }

    @Override
    public final Object emit(DeviceNotificationSettingsStatus deviceNotificationSettingsStatus, Continuation<? super Unit> continuation) {
        // Returning Unit at once leaves existing settings untouched and starts no call.
        if (deviceNotificationSettingsStatus instanceof DeviceNotificationSettingsStatus.Exist) {
            return Unit.INSTANCE;
        }
        boolean notExist = deviceNotificationSettingsStatus instanceof DeviceNotificationSettingsStatus.NotExist;
        if (notExist) {
            // Only the device token is supplied: the settings are left null, so they are restored.
            Object result = this.daemon.restoreNotificationSettingsUseCase.invoke(new CreateOrRestoreNotificationSettingsArgs(((DeviceNotificationSettingsStatus.NotExist) deviceNotificationSettingsStatus).getDeviceToken(), null), continuation);
            // A COROUTINE_SUSPENDED marker must be handed back so the caller resumes later through
            // the continuation; any other result is dropped and Unit signals completion.
            return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (deviceNotificationSettingsStatus instanceof DeviceNotificationSettingsStatus.PushTokenChanged) {
            NotificationDaemon notificationDaemon = this.daemon;
            DeviceNotificationSettingsStatus.PushTokenChanged pushTokenChanged = (DeviceNotificationSettingsStatus.PushTokenChanged) deviceNotificationSettingsStatus;
            // Unlike the NotExist branch, the settings held in the status are passed along with
            // the new token instead of null.
            Object result2 = notificationDaemon.createNotificationSettingsUseCase.invoke(new CreateOrRestoreNotificationSettingsArgs(pushTokenChanged.getNewDeviceToken(), pushTokenChanged.getNotificationSettings()), continuation);
            return result2 == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
        } else {
            // Reached for any status matching none of the three handled kinds, including null,
            // which every instanceof check rejects.
            throw new NoWhenBranchMatchedException();
        }
    }
}
