/*
 * Boolean Store wrapper whose Store members all forward to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class IntelligentPowerSavingModalShownStore(private val delegate: Store<Boolean>) :
    Store<Boolean> by delegate
