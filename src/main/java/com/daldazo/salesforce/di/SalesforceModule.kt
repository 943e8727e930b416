package com.daldazo.salesforce.di

import app.geocode.DispatchLambda
import org.koin.dsl.module

/**
 * The Salesforce initializer, push handler and repositories; the definitions are those of
 * [DispatchLambda] 14.
 */
@JvmField
val salesforceModule = module { DispatchLambda(14).invoke(this) }
