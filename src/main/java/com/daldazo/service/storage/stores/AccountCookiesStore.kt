/*
 * Gives the cookie map store its own type, delegating every Store member to the wrapped instance.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

internal class AccountCookiesStore(delegate: Store<Map<String, List<UrlCookie>>>) :
    Store<Map<String, List<UrlCookie>>> by delegate
