/*
 * Account storage keyed by string, delegating every Store operation to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

public class AccountsStore(private val delegate: Store<Map<String, AccountDTO>>) :
    Store<Map<String, AccountDTO>> by delegate
