package app.profile.async

import com.daldazo.repository.profile.ProfileRepositoryImpl

// Mode 0 loads the v2 profile, any other mode the v1 profile.
internal suspend fun profileFetchLambda(
    mode: Int,
    repository: ProfileRepositoryImpl,
    value: String,
): Result<Any?> {
    // Only 0 selects v2; 1, negatives and every other value load v1.
    return when (mode) {
        0 -> repository.getProfileV2(value)
        else -> repository.getProfileV1(value, null)
    }
}
