package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The user's mobile device management registration; every Store call goes to delegate.
 */
class MdmUserStore(
    private val delegate: Store<MdmUserEntity>,
) : Store<MdmUserEntity> by delegate
