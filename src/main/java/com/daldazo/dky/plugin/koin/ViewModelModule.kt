/*
 * Registers LoginViewModel under its own qualifier and gives each instance the token-exchange
 * function passed to viewModelModule.
 */
package com.daldazo.dky.plugin.koin

import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal fun viewModelModule(
    exchangeToken: suspend (LoginCode) -> Result<AuthToken.Raw>,
) = module {

    viewModel(
        qualifier = LoginViewModel.loginViewModelQualifier
    ) {
        LoginViewModel(
            exchangeToken = exchangeToken
        )
    }
}
