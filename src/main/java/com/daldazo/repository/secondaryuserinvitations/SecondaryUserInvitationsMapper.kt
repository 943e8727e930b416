/*
 * Converts the received-invitations HTTP response into domain invitations, keeping only complete
 * entries and replacing each VIN alias with the matching garage vehicle's display name when one
 * exists.
 */
package com.daldazo.repository.secondaryuserinvitations

import com.daldazo.domain.models.secondaryuserinvitations.PuDetails
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.service.http.profile.SecondaryUserInvitationsResponse
import java.time.Instant
import java.time.format.DateTimeParseException
import timber.log.Timber

class SecondaryUserInvitationsMapper {

    fun toDomain(
        response: SecondaryUserInvitationsResponse?,
        vehicles: List<Vehicle>?,
    ): List<SecondaryUserInvitation> {
        // A null response, null invitationsData or null receivedInvitations all give an empty list
        // instead of an error.
        val receivedInvitations = response?.invitationsData?.receivedInvitations ?: return emptyList()
        val domainInvitations = mutableListOf<SecondaryUserInvitation>()
        for (invitation in receivedInvitations) {
            val invitationId: String? = invitation.id
            var alias: String? = invitation.vin
            // An expiry that fails to parse is logged and turns into null, so the check below
            // drops the invitation instead of letting the exception escape.
            val validUntil: Instant? =
                invitation.validUntil?.let {
                    try {
                        Instant.parse(it)
                    } catch (e: DateTimeParseException) {
                        Timber.e(e, "Failed to parse $it as Instant")
                        null
                    }
                }

            // An invitation missing its id, vin or a valid expiry is skipped, so the result can be
            // shorter than the response list.
            if (invitationId == null || alias == null || validUntil == null) {
                Timber.e("Skipping received invitation without id, vin or validUntil: $invitation.")
                continue
            }

            // With no vehicles or no matching vin, alias stays the raw VIN; for example, vin X
            // with a garage vehicle X named Y gives alias Y.
            vehicles?.let {
                alias = it.firstOrNull {
                    it.vin == alias
                }?.displayName ?: alias
            }

            // An email is required to build PuDetails, but the first and last names may be null;
            // without an email the invitation is still kept, with null puDetails.
            val puDetails = invitation.puDetails?.email?.let {
                PuDetails(it, invitation?.puDetails?.firstName, invitation?.puDetails?.lastName)
            } ?: run {
                Timber.e("PuDetails of the received invitation doesn't have email info: ${invitation.puDetails}")
                null
            }

            domainInvitations.add(
                SecondaryUserInvitation(
                    invitationId,
                    puDetails,
                    validUntil,
                    alias ?: "",
                ),
            )
        }
        return domainInvitations
    }
}
