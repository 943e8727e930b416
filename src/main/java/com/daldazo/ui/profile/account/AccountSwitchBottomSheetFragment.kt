package com.daldazo.ui.profile.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.account.compose.SwitchAccountScreen
import com.daldazo.ui.profile.databinding.FragmentAccountSwitchBottomSheetBinding
import kotlinx.coroutines.launch

/**
 * The account switch sheet (the nav graph's switchAccount dialog): the toolbar's navigation
 * cancels, and every new list of stored accounts redraws the sheet's content with the themed
 * switch screen (the bodies of app/pdfdownload/LambdaDispatcher 7 and
 * account/sheet/AccountSwitchContent).
 */
class AccountSwitchBottomSheetFragment :
    ViewBottomSheetDialogFragment<AccountSwitchViewModel, FragmentAccountSwitchBottomSheetBinding, NavArgs>(
        ViewFragmentComponent.Types(AccountSwitchViewModel::class.java, FragmentAccountSwitchBottomSheetBinding::class.java, null),
    ) {

    override fun setupView(viewModel: AccountSwitchViewModel, binding: FragmentAccountSwitchBottomSheetBinding, lifecycle: LifecycleOwner) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onCancelClicked() }
        lifecycle.lifecycleScope.launch {
            viewModel.accounts.collect { accounts ->
                binding.mainComposeView.setContent {
                    VwdTheme {
                        SwitchAccountScreen(
                            accounts,
                            viewModel::onAccountClicked,
                            viewModel::onNewAccountClicked,
                            viewModel::onCancelClicked,
                        )
                    }
                }
            }
        }
    }
}
