/*
 * Declares search, lookup, favorite and cache operations for CyreTro entries. Searches by location
 * or by query are one-shot calls that return Result lists, while a single entry and the per-VIN
 * favorite come as flows of Result.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.cyretro.GetServicePartnersByLocationArgs
import com.daldazo.domain.models.cyretro.GetServicePartnersByQueryArgs
import com.daldazo.domain.models.cyretro.CyreTro
import kotlinx.coroutines.flow.Flow

interface CyreTroRepository {
    suspend fun findServicePartnersByLocation(args: GetServicePartnersByLocationArgs): Result<List<CyreTro>>
    suspend fun findServicePartnersByQuery(args: GetServicePartnersByQueryArgs): Result<List<CyreTro>>
    fun getCyreTro(id: String): Flow<Result<CyreTro>>
    fun getFavoriteCyreTro(vin: String): Flow<Result<CyreTro>>
    suspend fun setFavoriteCyreTro(
        vin: String,
        cyreTroId: String,
    ): Result<Unit>
    suspend fun clearCache()
}
