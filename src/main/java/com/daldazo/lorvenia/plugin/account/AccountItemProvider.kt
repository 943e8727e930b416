/*
 * Supplies the list of account entries that a plugin's accountItemProvider exposes.
 */
package com.daldazo.lorvenia.plugin.account

interface AccountItemProvider {
    val accountItems: List<AccountItem>
}
