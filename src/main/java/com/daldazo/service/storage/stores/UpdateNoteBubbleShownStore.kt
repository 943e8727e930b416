package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * Holds whether the update note bubble has been shown.
 *
 * @param delegate The actual store that persists shown value.
 **/
public class UpdateNoteBubbleShownStore(
    private val delegate: Store<Boolean>,
) : Store<Boolean> by delegate
