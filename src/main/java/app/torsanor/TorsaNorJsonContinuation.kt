package app.torsanor

import technology.veltenor.cat.navigation.ui.core.torsanor.TorsaNorMapper

internal class TorsaNorJsonContinuation(private val mapper: TorsaNorMapper) {

    /**
     * Calls collectTorsaNorJson with null as its only argument.
     */
    suspend operator fun invoke() = mapper.collectTorsaNorJson(null)
}
