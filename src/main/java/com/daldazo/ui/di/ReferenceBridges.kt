package com.daldazo.ui.di

import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.multiaccounts.RestoreCookiesUseCase
import kotlin.coroutines.Continuation

/** `restoreCookiesUseCase::invoke` handed to the splash view model; the member does not suspend. */
fun provideSplashViewModelInvoke(
    useCase: RestoreCookiesUseCase,
    account: VwAccount,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>,
): Any? = useCase(account)
