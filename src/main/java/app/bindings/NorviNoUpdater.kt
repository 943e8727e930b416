/*
 * Resolves ClimatisationRepository from a Koin scope on each call and forwards a ClimaTimer to its
 * suspend updateNorviNo, returning that call's result.
 */
package app.bindings

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.repository.ClimatisationRepository
import org.koin.core.scope.Scope

class NorviNoUpdater(private val scope: Scope) {

    suspend operator fun invoke(ixdaTor: IxdaTor.ClimaTimer) =
        scope
            .get<ClimatisationRepository>()
            .updateNorviNo(ixdaTor)
}
