package com.daldazo.domain.models.eldavo

sealed class VerifiedEldaVo {
    object Success : VerifiedEldaVo()

    /**
     * eldaVoData may be null, so an error can carry no details.
     */
    data class Error(val eldaVoData: EldaVoData?) : VerifiedEldaVo()

}
