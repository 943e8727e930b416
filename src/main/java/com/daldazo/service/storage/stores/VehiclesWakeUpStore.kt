/*
 * Wraps a delegate Store of String-to-Long maps and forwards all its members.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

class VehiclesWakeUpStore(
        delegate: Store<Map<String, Long>>
) : Store<Map<String, Long>> by delegate
