/*
 * Provides a Store of invitation lists by forwarding every Store member to the wrapped delegate,
 * without adding behaviour of its own.
 */
package com.daldazo.repository.secondaryuserinvitations

import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.lib.storage.Store
import kotlinx.coroutines.flow.Flow

class SecondaryUserInvitationsStore(
    private val delegate: Store<List<SecondaryUserInvitation>>,
) : Store<List<SecondaryUserInvitation>> by delegate
