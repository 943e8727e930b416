/*
 * Puts off resolving SelectedVehicleRepository: construction only stores the scope, qualifier and
 * parameter supplier, and each invoke hands them to the scope's typed get.
 */
package com.daldazo.lorvenia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectSelectedVehicleRepository(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.daldazo.domain.repository.SelectedVehicleRepository> {
    override fun invoke(): com.daldazo.domain.repository.SelectedVehicleRepository {
        // When parameters is null, the definition receives none.
        return scope.get(
            com.daldazo.domain.repository.SelectedVehicleRepository::class,
            qualifier,
            parameters
        )
    }
}
