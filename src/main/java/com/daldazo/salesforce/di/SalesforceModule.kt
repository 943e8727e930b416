package com.daldazo.salesforce.di

import app.geocode.DispatchLambda
import app.lambdas3.SwitchLambda
import org.koin.dsl.module

/**
 * The Salesforce initializer, push handler and repositories, and the marketing service the
 * marketing repository reads; the definitions are those of [DispatchLambda] 14 and [SwitchLambda] 5.
 */
@JvmField
val salesforceModule = module {
    DispatchLambda(14).invoke(this)
    SwitchLambda(5).invoke(this)
}
