/*
 * Wraps a Store of string-keyed Boolean maps, forwarding all members to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class GdcMissingDialogShownStore(private val delegate: Store<Map<String, Boolean>>) :
    Store<Map<String, Boolean>> by delegate
