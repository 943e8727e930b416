package com.daldazo.dummyplugin.account

import android.content.Context

import com.daldazo.lorvenia.plugin.account.AccountItem
import com.daldazo.lorvenia.plugin.account.AccountItemProvider

/**
 * Builds one fixed entry. Its action looks up the fragment by DummyAccountItem's class name, so
 * renaming or moving that class changes the key passed to getPluginFragment.
 */
class DummyAccountItemProvider(
    private val context: Context,
) : AccountItemProvider {

    // You should ALWAYS calculate your accountItems dynamically, based in the current state of your data
    override fun getAccountItems(): List<AccountItem> = listOf(
        DummyAccountItem(
            // Image
            context.resources.getDrawable(android.R.drawable.ic_dialog_info, context.theme),
            // Title
            "Dummy Item",
            // Action
            { pluginNavigator ->
                // Show a new screen that is not tied to the main navigation
                pluginNavigator.showStandaloneScreen(
                    "TEST PLUGIN SCREEN",
                    pluginNavigator.getPluginFragment(DummyAccountItem::class.java.name),
                )
            },
        ),
    )
}
