/*
 * Turns a Koin lookup of LegalTextRepository into a Function0, so the dependency is fetched when
 * the function is called rather than when this object is built.
 */
package com.daldazo.lorvenia.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectLegalTextRepository(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<com.daldazo.domain.repository.LegalTextRepository> {
    override fun invoke(): com.daldazo.domain.repository.LegalTextRepository {
        // The parameter supplier is handed over as a function; it is not called here.
        return scope.get(
            com.daldazo.domain.repository.LegalTextRepository::class,
            qualifier,
            parameters
        )
    }
}
