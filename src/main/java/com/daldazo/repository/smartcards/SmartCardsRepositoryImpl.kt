/*
 * Keeps two lists of smart cards in stores and exposes each as a flow: server cards in
 * smartCardsStore, and device-only local cards in localSmartCardsStore. Server cards are loaded
 * from SmartCardsService into the store, and they are dropped from the store before the delete or
 * remove call is sent. removeSmartCard and calculateSmartCards need a current user from userStore.
 * calculateSmartCards builds a garage and profile request, which waits for usable legal settings
 * first.
 */
package com.daldazo.repository.smartcards

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.base.failure
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.lib.storage.Store
import com.daldazo.repository.profile.UserProfileMappers
import com.daldazo.service.http.smartcards.CalculateSmartCardsRequest
import com.daldazo.service.http.smartcards.DeleteSmartCardRequest
import com.daldazo.service.http.smartcards.RemoveSmartCardRequest
import com.daldazo.service.http.smartcards.SmartCardsService
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.service.storage.stores.LocalSmartCardsEntity
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import timber.log.Timber

class SmartCardsRepositoryImpl(
    private val userStore: Store<User?>,
    private val selectedVehicleVinStore: Store<String?>,
    private val smartCardsStore: Store<List<SmartCard>>,
    private val localSmartCardsStore: Store<LocalSmartCardsEntity>,
    private val smartCardsService: SmartCardsService,
    private val smartCardsMapper: SmartCardsMapper,
    private val mappers: UserProfileMappers,
    private val getUserLegalSettingsFlow: () -> Flow<UserLegalSettingsEntity?>,
) : SmartCardsRepository {
    /**
     * Emits whatever smartCardsStore holds, so refreshSmartCards, deleteSmartCard and
     * removeSmartCard all show up here.
     */
    override val smartCardsFlow: Flow<List<SmartCard>> = smartCardsStore.asFlow()

    override val localSmartCardsFlow: Flow<List<LocalSmartCard>> =
        localSmartCardsStore.asFlow().map { it.localSmartCards }

    override suspend fun refreshSmartCards() {
        val selectedVehicleVin = selectedVehicleVinStore.current
        // A null or blank VIN sends the call with no arguments; otherwise the call passes true
        // together with the selected VIN.
        val response = if (selectedVehicleVin.isNullOrBlank()) {
            smartCardsService.getSmartCards()
        } else {
            smartCardsService.getSmartCards(true, vin = selectedVehicleVin)
        }

        // On an unsuccessful response the error is only logged, the store keeps its previous list
        // and the caller gets no signal.
        if (!response.isSuccessful) {
            Timber.e(Error("Error loading smart cards from the service.", HttpException(response)))
            return
        }

        // response.body() is nullable in Retrofit and is handed to the mapper unchecked.
        val smartCards = smartCardsMapper.toDomain(response.body())
        smartCardsStore.update(smartCards)
    }

    override suspend fun deleteSmartCard(card: SmartCard): Result<Unit> {
        // The card leaves the store before the network call, so if the call fails it stays hidden
        // locally until the next refresh.
        smartCardsStore.current.filter { card.smartCardKey != it.smartCardKey }
            .let { smartCardsStore.update(it) }

        val request = DeleteSmartCardRequest(card.smartCardKey)
        val response = smartCardsService.deleteSmartCard(request)

        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Timber.e(Error("Error deleting smart card."))
            Result.failure(response.message())
        }
    }

    override suspend fun removeSmartCard(card: SmartCard): Result<Unit> {
        // The return inside let exits the function, so the failure below is reached only when
        // there is no current user, and then the store is left unchanged.
        userStore.current?.let { user ->
            smartCardsStore.current.filter { card.smartCardKey != it.smartCardKey }
                .let { smartCardsStore.update(it) }

            val request = RemoveSmartCardRequest(
                userId = user.id,
                smartCardKey = card.smartCardKey
            )

            val response = smartCardsService.removeSmartCard(request)

            return if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Timber.e(Error("Error removing smart card."))
                Result.failure(response.message())
            }
        }

        return Result.failure("Error user not available.")
    }

    override suspend fun addLocalSmartCard(card: LocalSmartCard) {
        // Drops any card of the same type before adding, so there is exactly one card of that type
        // afterwards; for example, with [A of type X, B of type Y], adding C of type X gives [B,
        // C].
        localSmartCardsStore.current.localSmartCards
            .filterNot { it.type == card.type }
            .toMutableList()
            .apply { add(card) }
            .distinct()
            .let { LocalSmartCardsEntity(localSmartCards = it) }
            .also { localSmartCardsStore.update(it) }
    }

    /**
     * MutableList.remove drops only the first equal element, and distinct then collapses any
     * duplicates that remain.
     */
    override suspend fun deleteLocalSmartCard(card: LocalSmartCard) {
        localSmartCardsStore.current.localSmartCards
            .toMutableList()
            .apply { remove(card) }
            .distinct()
            .let { LocalSmartCardsEntity(localSmartCards = it) }
            .also { localSmartCardsStore.update(it) }
    }

    override suspend fun calculateSmartCards(vehicles: List<Vehicle>) {
        // With no current user, no request is built or sent.
        userStore.current?.let {
            val garage = CalculateSmartCardsRequest.Garage(
                vehicles.map { vehicle ->
                    CalculateSmartCardsRequest.SmartCardsRequestVehicle(
                        vin = vehicle.vin,
                        role = vehicle.role.value,
                        nickname = vehicle.displayName,
                        model = vehicle.model,
                        enrollmentStatus = vehicle.enrollmentStatus.value
                    )
                },
            )

            // Suspends until the legal settings flow emits an entity with a non-blank market
            // country and a status string that matches a Status value other than Unknown; it waits
            // indefinitely if that never happens.
            val marketCountryLevel = getMarketConfigCountry()

            val profile = mappers.userMapper.toSmartCardProfileRequest(
                it,
                mappers.dateOfBirthMapper,
                marketCountryLevel
            )

            val request = CalculateSmartCardsRequest(
                garage = garage,
                profile = profile
            )

            // The response is not inspected, and smartCardsStore is not updated here.
            smartCardsService.calculateSmartCards(request)
        }
    }

    // get the market config from the user's legal settings
    private suspend fun getMarketConfigCountry() = getUserLegalSettingsFlow()
        .filterNotNull()
        .filter { entity -> entity.marketCountry.isNotBlank() }
        .filter { entity ->
            UserLegalSettings.Status.values().firstOrNull { status ->
                if (status is StringValueEnum) status
                    .value
                    ?.equals(
                        other = entity.status,
                        ignoreCase = false
                    ) == true
                else false
            }
                .let { status -> status != null && status != UserLegalSettings.Status.Unknown }
        }
        .first()
        .marketCountry
}
