/*
 * Forwards every Store member to a delegate holding nullable legal settings.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class UserLegalSettingsStore(
        delegate: Store<UserLegalSettingsEntity?>
) : Store<UserLegalSettingsEntity?> by delegate
