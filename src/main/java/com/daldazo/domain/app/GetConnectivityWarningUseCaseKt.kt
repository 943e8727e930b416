/*
 * True for either warning kind, false for NoWarning.
 */
@file:JvmName("GetConnectivityWarningUseCaseKt")

package com.daldazo.domain.app

import com.daldazo.domain.app.GetConnectivityWarningUseCase.ConnectivityWarning

val ConnectivityWarning.hasConnectivityWarning: Boolean
    get() = this is ConnectivityWarning.ServerUnreachableWarning || this is ConnectivityWarning.NoInternetWarning
