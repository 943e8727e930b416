/*
 * Converts departure profile timers between the domain model and the HTTP request and response
 * types. Outgoing, each domain timer becomes a request timer whose recurring and single forms both
 * come from its Timer and vehicle offset, and each profile is copied field by field. Incoming, one
 * current offset is applied to every time in the response, and timers without a usable time are
 * dropped. Missing profile fields fall back to zero or false.
 */
package com.daldazo.repository.departureprofile

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.domain.models.vehicle.ixdator.Timer
import com.daldazo.repository.ixdator.IxdaTorMapper
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfileProfile
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfileTimer
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfilesStatusResponse
import com.daldazo.service.http.vehicle.departureprofiles.CreateDepartureProfileRequest
import com.daldazo.service.http.vehicle.departureprofiles.DepartureProfileTimersRequest
import com.daldazo.service.http.vehicle.departureprofiles.PartialDepartureProfile
import java.time.OffsetDateTime

class DepartureProfileMapper : IxdaTorMapper() {

    /**
     * Both the recurring and single forms are built from timer.timer, and each converter decides
     * from the Timer variant what it yields. profileIDs holds at most one id and is empty when
     * profileId is null.
     */
    fun mapDomainToRequest(source: DepartureProfilesTimers) =
        DepartureProfileTimersRequest(
            timers = source.timers.map { timer ->
                DepartureProfileTimer(
                    id = timer.id,
                    profileIDs = listOfNotNull(timer.profileId),
                    enabled = timer.isEnabled,
                    recurringTimer = timer.timer.toRecurringResponse(timer.vehicleOffset),
                    singleTimer = timer.timer.toSingleResponseWithIsoDateTime(timer.vehicleOffset),
                )
            },
            profiles = source.profiles.map { profile ->
                DepartureProfileProfile(
                    id = profile.id,
                    name = profile.name,
                    targetStateOfChargePercentage = profile.targetStateOfChargePercentage,
                    charging = profile.charging,
                    climatisation = profile.climatisation,
                    maxChargeCurrentAC = profile.maxChargingCurrent,
                    preferredChargingTimes = profile.preferredChargingTimes?.map { it.toHttp() },
                )
            },
        )

    /**
     * Only name and climatisation go into the create request; id, charge target, charging current
     * and preferred times are not sent.
     */
    fun mapPartialDepartureTimesProfileLocation(
        source: DepartureProfileLocation,
    ) = CreateDepartureProfileRequest(
        PartialDepartureProfile(
            name = source.name,
            climatisation = source.climatisation,
        ),
    )

    fun mapResponseToDomain(
        source: DepartureProfilesStatusResponse,
        isPending: Boolean,
    ): DepartureProfilesTimers {
        // The offset is read once, so every timer and preferred charging time in one response
        // shares it. It is the system default zone's offset at call time: a zone currently at
        // UTC+2 stamps +02:00 on all of them.
        val offset = OffsetDateTime.now().offset
        // A null timers or profiles list becomes an empty list. A profile missing its id, charge
        // target or max current gets 0 for that field, and a missing charging flag becomes false.
        // isPending is passed through unchanged.
        return DepartureProfilesTimers(
            minimumStateOfChargePercentage = source.minSOC_pct,
            timers = source.timers?.mapNotNull { timer ->
                // A parsable single timer wins; otherwise fall back to the recurring timer
                val time = timer.singleTimer?.startDateTime
                    ?.let { parseStartDateTime(it, offset) }
                    ?.let { Timer.Single(it) }
                    ?: timer.recurringTimer?.toDomain(offset)

                // A timer that has neither a parsable single start nor a convertible recurring
                // part ends up with time null and is dropped by mapNotNull. Of several profileIDs,
                // only the first is kept.
                time?.let {
                    IxdaTor.DepartureProfileTimer(
                        id = timer.id,
                        isEnabled = timer.enabled,
                        vehicleOffset = offset,
                        timer = it,
                        profileId = timer.profileIDs.firstOrNull(),
                    )
                }
            } ?: emptyList(),
            profiles = source.profiles?.map { profile ->
                DepartureProfileLocation(
                    id = profile.id ?: 0,
                    targetStateOfChargePercentage = profile.targetStateOfChargePercentage ?: 0,
                    name = profile.name,
                    climatisation = profile.climatisation,
                    charging = profile.charging ?: false,
                    maxChargingCurrent = profile.maxChargeCurrentAC ?: 0,
                    preferredChargingTimes = profile.preferredChargingTimes?.map { it.toDomain(offset) },
                )
            } ?: emptyList(),
            isPending = isPending,
        )
    }
}
