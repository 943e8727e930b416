/*
 * Builds a Session snapshot from app, device, display and locale state plus the current vehicle
 * and legal settings, clipping most text values to fixed maximum lengths. The session id is drawn
 * once per mapper instance, so every Session it maps carries the same id.
 */
package com.daldazo.repository.analytics

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import java.util.UUID

internal class SessionMapper constructor(private val devicePlatformMapper: DevicePlatformMapper) {

    private val sessionId: String = UUID.randomUUID().toString()

    internal fun map(
            appInstanceId: String,
            context: Context,
            vehicle: Vehicle?,
            userLegalSettingsEntity: UserLegalSettingsEntity?,
            enrolledVehiclesNumber: Int?,
            hasCapabilityCarPosition: Boolean?,
            hasCapabilityDestinationTours: Boolean?
    ): Session {

        // A missing versionName becomes an empty string, and the result holds at most 24
        // characters.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                .orEmpty()
                .take(24)

        val device = "${Build.BRAND} ${Build.MODEL}".take(32)

        val deviceLocale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
        // Only the first configured locale is used, and its tag is cut to 8 characters, so en-US
        // stays whole while zh-Hant-TW becomes zh-Hant-. The de-DE fallback applies only when no
        // locale exists.
        val locale = deviceLocale?.toLanguageTag()?.take(8) ?: "de-DE"

        // Keeps the first two letters in upper case, e.g. de becomes DE; the value is empty when
        // there are no settings or no country.
        val market = userLegalSettingsEntity?.marketCountry?.take(2)?.uppercase() ?: ""

        val osVersion = Build.VERSION.RELEASE.take(16)

        val displayMetrics = context.resources.displayMetrics
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Width comes first, e.g. 1080x2400, clipped to 11 characters.
        val resolution = "${width}x$height".take(11)

        val source = "APP_ANDROID".take(32)

        // Null without a vehicle or status; otherwise true only for Completed.
        val isVehicleEnrolled = vehicle?.enrollmentStatus?.let { it == EnrollmentStatus.Completed }
        // The offline platform gets a fixed label that is not truncated. Every other case,
        // including no vehicle, is left to the platform mapper and clipped to 32 characters.
        val modeGeneration = if (vehicle?.devicePlatform == DevicePlatform.MBB_OFFLINE) {
            "No MOD"
        } else devicePlatformMapper.mapToModGeneration(vehicle?.devicePlatform)
                .value
                .take(32)

        // The role is clipped before lowercasing and is null when there is no vehicle or role.
        val userRole = vehicle?.role?.value?.take(32)?.lowercase()
        val currentVehicle = vehicle?.model?.take(32)

        return Session(appInstanceId = appInstanceId,
                appVersion = appVersion,
                device = device,
                locale = locale,
                market = market,
                osVersion = osVersion,
                resolution = resolution,
                sessionId = sessionId,
                source = source,
                isVehicleEnrolled = isVehicleEnrolled,
                currentUserRole = userRole,
                modGeneration = modeGeneration,
                currentVehicle = currentVehicle,
                numberOfVehicles = enrolledVehiclesNumber,
                capabilityCarPosition = hasCapabilityCarPosition,
                capabilityDestinationTours = hasCapabilityDestinationTours
        )
    }
}
