package com.daldazo.ui.profile.account.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.profile.account.AccountItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The account switch sheet's content, written from its caller (account/sheet/AccountSwitchContent,
 * which hands it the view model's onAccountClicked, onNewAccountClicked and onCancelClicked): one
 * row per stored account, the add-account row, then a cancel button. [dispatcher] loads the avatar
 * images (IO unless given).
 */
@Composable
fun SwitchAccountScreen(
    accounts: List<AccountItem>,
    onAccountClicked: (AccountItem) -> Unit,
    onNewAccountClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        accounts.forEach { account ->
            ExistedAccountElement(account, dispatcher, onAccountClicked)
        }
        NewAccountElement(onNewAccountClicked)
        TextButton(
            text = stringResource(R.string.common_button_cancel),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
            onClick = onCancelClicked,
        )
    }
}
