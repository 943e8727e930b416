package com.daldazo.ui.profile.account.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.profile.account.AccountItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Vertical gap between the rows of the account switch sheet, in dp (read as a field by the merged dispatchers). */
@JvmField
val itemSpacing: Float = 8f

/**
 * The account switch sheet: one row per stored account (tapping one hands it to [onAccountClicked]),
 * the row that adds a new account, and a cancel button. Avatars load on [dispatcher].
 */
@Composable
fun SwitchAccountScreen(
    accounts: List<AccountItem>,
    onAccountClicked: (AccountItem) -> Unit,
    onNewAccountClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = itemSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
    ) {
        accounts.forEach { account ->
            ExistedAccountElement(account, dispatcher, onAccountClicked)
        }
        NewAccountElement(onNewAccountClicked)
        ButtonSecondary(
            text = stringResource(com.daldazo.common.translations.R.string.common_button_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            onClick = onCancelClicked,
        )
    }
}
