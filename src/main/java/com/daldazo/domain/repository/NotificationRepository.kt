package com.daldazo.domain.repository

import com.daldazo.domain.models.notification.Notification
import com.daldazo.domain.models.notification.NotificationSettings
import com.daldazo.domain.models.notification.SubscribeToTopicsArgs
import com.daldazo.domain.models.notification.UpdateNotificationSettingsArgs
import com.daldazo.domain.models.notification.UpdateNotificationSettingsForVehicleArgs
import kotlinx.coroutines.flow.Flow

/**
 * Represents repository responsible for notification control
 */
interface NotificationRepository {

    /**
     * Returns if system notifications are enabled
     */
    fun areSystemNotificationsEnabled(): Boolean

    /**
     * Returns current push token
     */
    suspend fun getToken(): String?

    /**
     * Returns push token as flow
     */
    val pushTokenFlow: Flow<String?>

    /**
     * Returns received notifications as flow
     */
    val notificationFlow: Flow<Notification>

    /**
     * Generates new push token
     */
    suspend fun refreshToken(): String?

    /**
     * Deletes push token
     */
    suspend fun deleteToken()

    /**
     * Registers new device and saves changes
     *
     * @param  token new token
     */
    suspend fun registerDevice(token: String?): Result<Unit>

    /**
     * Deregisters device
     */
    suspend fun deregisterDevice(): Result<Unit>

    /**
     * Get local notification settings
     *
     * @return notification settings
     */
    fun getLocalNotificationSettings(): NotificationSettings?

    /**
     * Create default notification settings
     */
    suspend fun createLocalNotificationSettings(notificationSettings: NotificationSettings)

    /**
     * Delete local notification settings
     */
    suspend fun resetLocalNotificationSettings()

    /**
     * Creates default notification settings for user. They are saved as a part of device properties on the backend.
     * They can be edited by the user later on the user account or in the mobile app.
     */
    suspend fun createNotificationSettings(): Result<Unit>

    /**
     * Creates default notification settings for user and vehicle. They are saved as a part of device properties on
     * the backend. They can be edited by the user later on the user account or in the mobile app.
     * This is only called for new platform vehicles as legacy platform doesn't support settings per vehicle.
     * @param vin vin
     * @param token token
     */
    suspend fun createNotificationSettingsForVehicle(vin: String, token: String): Result<Unit>

    /**
     * Updates the notification settings for a user
     * Beware that the "enabled" toggle does not act as expected. It works as a master switch. When set to true, it means
     * that ALL other notifications disabled by default will receive the configuration that was originally requested,
     * not the one previously set on the backend either by the user or by default. Therefore, this parameter should only
     * be true when enabling notifications. These details also apply to the backend. Defaults apply to all notifications
     * which we do not manually touch.
     *
     * @param args arguments relevant for notification update
     */
    suspend fun updateNotificationSettings(args: UpdateNotificationSettingsArgs): Result<Unit>

    /**
     * Updates the notification settings for a user for a specific vehicle.
     * This is only called for new platform vehicles as legacy platform doesn't support settings per vehicle.
     *
     * Beware that the "enabled" toggle does not act as expected. It works as a master switch. When set to true, it means
     * that ALL other notifications disabled by default will receive the configuration that was originally requested,
     * not the one previously set on the backend either by the user or by default. Therefore, this parameter should only
     * be true when enabling notifications. These details also apply to the backend. Defaults apply to all notifications
     * which we do not manually touch.
     *
     * @param args arguments relevant for notification update
     */
    suspend fun updateNotificationSettingsForVehicle(args: UpdateNotificationSettingsForVehicleArgs): Result<Unit>

    /**
     * Returns restricted topics for user
     */
    suspend fun getRestrictedTopics(vin: String): Result<List<String>>

    /**
     * Returns restricted topics for user
     */
    suspend fun getRestrictedTopics(vin: String, deviceToken: String): Result<List<String>>

    /**
     * Subscribe to topics
     */
    suspend fun subscribeToTopics(args: SubscribeToTopicsArgs): Result<Unit>
}
