package com.daldazo.dummyplugin.account

import android.content.Context
import android.content.Intent
import com.daldazo.dummyplugin.DummyActivity

import com.daldazo.lorvenia.plugin.account.AccountItem
import com.daldazo.lorvenia.plugin.account.AccountItemProvider

/**
 * Builds one fixed entry, whose action opens the plugin's own activity.
 */
class DummyAccountItemProvider(
    internal val context: Context,
) : AccountItemProvider {

    // You should ALWAYS calculate your accountItems dynamically, based in the current state of your data
    override val accountItems: List<AccountItem>
        get() = listOf(
            DummyAccountItem(
                // Image
                context.resources.getDrawable(android.R.drawable.ic_dialog_info, context.theme),
                // Title
                "Dummy Item",
                // Action: a screen that is not tied to the main navigation
                { pluginNavigator ->
                    pluginNavigator.startActivity(Intent(context, DummyActivity::class.java))
                },
            ),
        )
}
