/*
 * Puts off getting a CachedAdapterFactory from a Koin scope until invoke, which repeats the lookup
 * each time with the stored qualifier and optional parameter supplier.
 */
package com.daldazo.lorvenia.di

import com.daldazo.service.http.retrofit.adapter.CachedAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectCachedAdapterFactory(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CachedAdapterFactory> {
    override fun invoke(): CachedAdapterFactory {
        return scope.get(CachedAdapterFactory::class, qualifier, parameters)
    }
}
