/*
 * Keeps the signed-in user's profile in memory and on disk, and tracks a sync status beside it.
 * Loading fetches two profile endpoints in parallel and saves only when both succeed: the domain
 * user is built from the second response, while the first supplies legal texts and legal settings
 * for the database. statusFlow is shared by the load and update paths, which set it to Default on
 * success and Error on failure, and userFlow pairs it with the stored user. The init block loads
 * any persisted user when the repository is constructed.
 */
package com.daldazo.repository.profile

import com.daldazo.CacheHelper
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.AsyncResult.Status
import com.daldazo.domain.models.profile.UpdateUserArguments
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.Serializer
import com.daldazo.lib.storage.Store
import com.daldazo.lib.ui.utils.extensions.discardValue
import com.daldazo.repository.ResponseExtension
import com.daldazo.service.database.bravovio.LegalTextDao
import com.daldazo.service.http.profile.ProfileRequest
import com.daldazo.service.http.profile.ProfileResponse
import com.daldazo.service.http.profile.ProfileService
import com.daldazo.service.http.profile.ProfileV2Response
import com.daldazo.service.http.profile.ProfileV2Service
import com.daldazo.service.http.profile.UpdateProfileRequest
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber

/**
 * An implementation of [ProfileRepository]
 */
internal class ProfileRepositoryImpl(
    private val userStore: Store<User?>,
    private val userLegalSettingsStore: Store<UserLegalSettingsEntity?>,
    private val legalTextDao: LegalTextDao,
    private val profileService: ProfileService,
    private val profileV2Service: ProfileV2Service,
    private val environment: Environment,
    private val userIdEmail: suspend () -> Pair<String, String?>?,
    private val mappers: UserProfileMappers,
    private val cacheStorage: CacheStorage,
    private val serializer: Serializer<User?>,
    private val coroutineScope: CoroutineScope,
) : ProfileRepository {

    /**
     * Starts at Default, so userFlow has a status to pair with the first user it emits.
     */
    private val statusFlow = MutableStateFlow<AsyncResult.Status>(Status.Default)

    init {
        // Check whether we persisted a user in the disk and then add it to the in-memory store
        CacheHelper.loadCache(
            coroutineScope = coroutineScope,
            cacheStorage = cacheStorage,
            fileKey = User::class.java.simpleName,
            serializer = serializer,
            cachedStore = userStore,
        )
    }

    // Uses the init endpoint when an id token is given, the plain fetch otherwise
    private suspend fun getProfileV1(userId: String, idToken: String?): Result<ProfileResponse> =
        with(ResponseExtension) {
            (
                if (idToken != null) {
                    profileService.initUserData(idToken, userId)
                } else {
                    profileService.fetchUserData(userId)
                }
                ).result()
        }

    private suspend fun getProfileV2(userId: String?): Result<ProfileV2Response> =
        runCatching {
            // With a null id it calls the no-argument fetch; both callers here pass a non-null id.
            // A thrown error becomes a failed Result and is logged.
            userId
                ?.let { profileV2Service.fetchUserData(it) }
                ?: profileV2Service.fetchUserData()
        }.onFailure { t ->
            Timber.e(t, "Couldn't load Profile V2")
        }

    /**
     * Turns the two parallel fetches into one outcome and sets statusFlow to match. Nothing is
     * saved unless both responses succeed and the second one carries a profile value.
     */
    private suspend fun onUserProfileUpdated(
        userId: String,
        email: String?,
        profileV1: Deferred<Result<ProfileResponse>>,
        profileV2: Deferred<Result<ProfileV2Response>>,
    ): Result<Unit> {
        // Both results are awaited before either is checked, so both requests finish before a
        // failure is reported.
        val profileV1Result = profileV1.await()
        val profileV2Result = profileV2.await()

        return runCatching {
            // The first response is checked first, so when both requests fail, the error returned
            // is the first one's.
            val profileResponse = profileV1Result.getOrThrow()
            val profileV2Response = profileV2Result.getOrThrow()
            // For example, if both requests succeed but profile.value is null, this throws with
            // the response's error text. runCatching turns it into a failed Result, statusFlow
            // becomes Error, and nothing is saved.
            requireNotNull(profileV2Response.profile?.value) {
                "No profile value returned. Error in response: ${profileV2Response.profile?.error}"
            }
            // Earlier checks have passed, so getOrNull returns the response here, not null.
            saveUserProfile(userId, email, profileResponse, profileV2Result.getOrNull())
            statusFlow.value = Status.Default
        }.onFailure {
            // Any exception thrown while saving also ends here and sets Error.
            statusFlow.value = Status.Error
        }.discardValue()
    }

    /**
     * The domain user comes only from the second response. The first response is used only for the
     * legal data written below.
     */
    private suspend fun saveUserProfile(
        userId: String,
        email: String?,
        profileResponse: ProfileResponse,
        profileV2Response: ProfileV2Response?,
    ) {
        // Save user to the in memory Store
        val mapper = mappers.userMapper
        val dateOfBirthMapper = mappers.dateOfBirthMapper
        val domainUser = mapper.toDomain(
            userId,
            email,
            dateOfBirthMapper,
            profileV2Response,
        )
        // Writes the mapped user to userStore and the disk cache under the same file key that init
        // reads.
        CacheHelper.updateCache(
            coroutineScope = coroutineScope,
            cacheStorage = cacheStorage,
            fileKey = User::class.java.simpleName,
            serializer = serializer,
            cachedStore = userStore,
            updatedData = domainUser,
        )

        // Save legal texts in the database
        profileResponse.bravoVio?.let { bravoVioResponse ->
            legalTextDao.deleteAndInsert(mappers.legalTextMapper.responseToEntity(bravoVioResponse))
        }

        // Save user legal settings in the database
        mappers.legalSettingsMapper.responseToEntity(profileResponse.legalSettings)
            ?.also { userLegalSettingsStore.update(it) }
    }

    /**
     * Combines the in-memory user with its syncing status
     * @return [AsyncResult] object containing a user and its syncing status
     */
    @Suppress("UNCHECKED_CAST")
    override val userFlow: Flow<AsyncResult<User>>
        get() {
            // combine waits for a first user from the store; statusFlow is a StateFlow and already
            // holds a value. The user is null while none is stored, as the splash reads it.
            return userStore
                .asFlow()
                .combine(statusFlow) { user, status -> AsyncResult(user, status) } as Flow<AsyncResult<User>>
        }

    /**
     * Returns the store's current value, so it is null until a user has been loaded or restored.
     */
    override val user: User? get() = userStore.current

    override suspend fun getUserAccountEndpoint(): String {
        val idEmail = userIdEmail()
        val email = idEmail?.second
        // The hint is added only when an email is known. A null pair or a null email gives the
        // plain account URL.
        return if (email == null) {
            environment.profileServiceEndpoint + "/account"
        } else {
            environment.profileServiceEndpoint + "/account?login_hint=" + URLEncoder.encode(email, "UTF-8")
        }
    }

    /**
     * The id and email come from the parsed token. The raw id token is passed on, so the first
     * request goes to the init endpoint.
     */
    override suspend fun initUserProfile(token: AuthToken): Result<User> =
        coroutineScope {
            // At login the token is not stored yet (only a fetched profile confirms it), so the
            // user is the one of the token given.
            val (userId, email) = token.jwt.idToken.let { it.sub to it.email }
            // The two fetches run as async children of this scope and are awaited inside
            // onUserProfileUpdated. A save that leaves the store empty still fails in mapCatching.
            onUserProfileUpdated(
                userId,
                email,
                async { getProfileV1(userId, token.raw.idToken) },
                async { getProfileV2(userId) },
            ).mapCatching { requireNotNull(userStore.current) }
        }

    /**
     * Update a user's profile with the latest data from both profiles endpoint
     * @return [Result] of the refresh
     */
    override suspend fun refreshUser(): Result<Unit> =
        coroutineScope {
            // Without a stored id, the call fails with IllegalStateException before any request is
            // made, and statusFlow is left unchanged.
            val (userId, email) = userIdEmail()
                ?: return@coroutineScope Result.failure(IllegalStateException())
            // A null id token makes the first request use the plain fetch rather than the init
            // endpoint.
            onUserProfileUpdated(
                userId,
                email,
                async { getProfileV1(userId, null) },
                async { getProfileV2(userId) },
            )
        }

    /**
     * Unlike the load paths, this sets Syncing first, so observers of userFlow can see the update
     * in progress.
     */
    override suspend fun updateUser(arguments: UpdateUserArguments): Result<Unit> {
        // Update status
        statusFlow.value = Status.Syncing

        // The same request object is read again on success, so the stored names match exactly what
        // was sent.
        val requestBody = ProfileRequest(
            profile = UpdateProfileRequest(
                firstName = arguments.firstName,
                lastName = arguments.lastName,
                nickName = arguments.nickname,
            ),
        )

        val update = with(ResponseExtension) {
            profileV2Service.updateUserData(requestBody).result()
        }

        // Propagate either success or failure
        return update
            .onSuccess {
                // Only the three names change; every other field keeps its stored value. A null
                // name is stored as "". If no user is stored, domainUser is null and that null is
                // passed to updateCache.
                val domainUser = userStore.current?.run {
                    copy(
                        firstName = requestBody.profile.firstName.orEmpty(),
                        lastName = requestBody.profile.lastName.orEmpty(),
                        nickname = requestBody.profile.nickName.orEmpty(),
                    )
                }

                CacheHelper.updateCache(
                    coroutineScope = coroutineScope,
                    cacheStorage = cacheStorage,
                    fileKey = User::class.java.simpleName,
                    serializer = serializer,
                    cachedStore = userStore,
                    updatedData = domainUser,
                )
                // The status returns to Default only after the cache update has been issued.
                statusFlow.value = Status.Default
            }
            .onFailure { throwable ->
                statusFlow.value = Status.Error
            }
            .discardValue()
    }
}
