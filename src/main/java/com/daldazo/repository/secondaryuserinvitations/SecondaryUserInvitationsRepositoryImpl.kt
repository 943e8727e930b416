/*
 * Loads received invitations from the service, maps them against the current garage vehicles and
 * writes them into the store, whose flow is exposed to observers. Updating sends one action for
 * one invitation and turns a failed response's error body into a domain exception wrapped in a
 * Result. A failed load is only logged and leaves the store unchanged, while a failed update is
 * returned to the caller.
 */
package com.daldazo.repository.secondaryuserinvitations

import com.squareup.moshi.Moshi
import com.daldazo.domain.exceptions.AlreadySecondaryUser
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.exceptions.GuestUserNotFount
import com.daldazo.domain.exceptions.MaximumSecondaryUserReached
import com.daldazo.domain.exceptions.SecondaryUserGenericError
import com.daldazo.domain.exceptions.SecondaryUserInvitationNotFount
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsArguments
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.lib.storage.Store
import com.daldazo.repository.NetworkResponseExtension.getErrorBody
import com.daldazo.repository.ResponseExtension.error
import com.daldazo.service.http.profile.SecondaryUserInvitationUpdateFailedResponse
import com.daldazo.service.http.profile.SecondaryUserInvitationsService
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import timber.log.Timber

class SecondaryUserInvitationsRepositoryImpl(
    private val secondaryUserInvitationsStore: Store<List<SecondaryUserInvitation>>,
    private val secondaryUserInvitationsService: SecondaryUserInvitationsService,
    private val secondaryUserInvitationsMapper: SecondaryUserInvitationsMapper,
    private val garageStore: Store<List<Vehicle>?>,
    private val moshi: Moshi,
) : SecondaryUserInvitationsRepository {
    /**
     * Reads from the store's flow, so it emits whatever getSecondaryUserInvitations last stored.
     */
    override val secondaryUserInvitationsFlow: Flow<List<SecondaryUserInvitation>>
        get() = invitationsFlow

    override suspend fun getSecondaryUserInvitations() {
        val response = secondaryUserInvitationsService.getInvitations(INVITATION_TYPE)
        // The garage is read once per load, so vehicles added later change aliases only on the
        // next load.
        val currentVehicles = garageStore.current

        // On HTTP failure nothing is written, so observers keep the previous list.
        if (!response.isSuccessful) {
            Timber.e(Error("Error loading secondary user invitations cards.", HttpException(response)))
            return
        }

        val invitations = secondaryUserInvitationsMapper.toDomain(
            response.body(),
            currentVehicles,
        )

        secondaryUserInvitationsStore.update(invitations)
    }

    override suspend fun updateSecondaryUserInvitations(arguments: SecondaryUserInvitationsArguments): Result<Unit> {

        // Only the invitation id and the action's value string are sent, and any successful status
        // counts as success.
        val response = secondaryUserInvitationsService.putInvitations(arguments.invitationId, arguments.action.value)
        if (response.isSuccessful) {
            Timber.i("Success updating secondary user invitation with action: ${arguments.action.value}")
            return Result.success(Unit)
        }

        Timber.e(Error("Error updating secondary user invitation with action: ${arguments.action.value}.", response.error))

        // A missing, blank or unparseable error body gives a null errorResponse, so errorInfo is
        // null and the code falls through to GenericException.
        val errorResponse = moshi
            .adapter(SecondaryUserInvitationUpdateFailedResponse::class.java)
            .let { adapter ->
                response.getErrorBody()?.let {
                    if (it.isNotBlank()) {
                        runCatching { adapter.fromJson(it) }.getOrNull()
                    } else null
                }
            }
        val errorInfo = errorResponse?.error?.info
        val errorMessage = errorResponse?.error?.message

        // Branches are checked in order, with the generic list tested first; for example, 404-2
        // maps to SecondaryUserGenericError while 404-1 maps to SecondaryUserInvitationNotFount.
        val errorCode = when {
            errorCodes.contains(errorInfo) -> SecondaryUserGenericError()
            errorInfo == "404-1" -> SecondaryUserInvitationNotFount()
            errorInfo == "404-3" -> GuestUserNotFount()
            errorInfo == "409-3" -> AlreadySecondaryUser()
            errorInfo == "412-2" -> MaximumSecondaryUserReached()
            else -> {
                Timber.i("Update secondary user invitations unrecognized exception: $errorInfo - $errorMessage")
                GenericException("Update secondary user invitations unrecognized exception: $errorInfo - $errorMessage")
            }
        }
        return Result.failure(errorCode)
    }

    private val invitationsFlow = secondaryUserInvitationsStore.asFlow()

    companion object {
        // Error codes reported as a generic secondary user error
        private val errorCodes = listOf(
            "400-1",
            "404-2",
            "401-1",
            "401-2",
            "401-3",
            "500-1",
            "500-2",
            "503-2",
            "503-3",
            "503-4",
        )
    }
}
