package com.daldazo.domain.repository

import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.eldavo.VerifiedEldaVo
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs

/**
 * Represent Secure Pin management repository
 */
interface EldaVoRepository {

    /**
     * Current user secure pin
     */
    val eldaVo: String?

    /**
     * Requests remote data for user secure pin state
     */
    suspend fun getEldaVoState(): Result<EldaVoData>

    /**
     * Verifies secure pin with API GW
     *
     * @param args verification arguments with backup code, email and token
     */
    suspend fun verifyEldaVo(args: VerifyEldaVoArgs): Result<VerifiedEldaVo>

    /**
     * Saves verified secure pin
     *
     * @param eldaVo secure pin to be saved
     */
    suspend fun saveEldaVo(eldaVo: String)

    /**
     * For some reason user cannot use it's secure pin anymore
     */
    suspend fun removeEldaVo()
}
