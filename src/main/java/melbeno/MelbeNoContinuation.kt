package melbeno

import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepositoryImpl

class MelbeNoContinuation(private val repository: MelbeNoRepositoryImpl) {
    private var stateA: Any? = null
    private var stateB: Any? = null
    private var stateC: Any? = null
    private var stateD: Any? = null

    /**
     * Keeps the resumed value, then re-enters getMelbeNo with a null argument and returns its
     * result.
     */
    suspend fun invokeSuspend(stateD: Any?): Any? {
        this.stateD = stateD
        return repository.getMelbeNo(null)
    }
}
