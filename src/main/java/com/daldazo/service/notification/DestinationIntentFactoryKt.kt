/*
 * Declares RequestId, a String alias visible only within this module.
 */
package com.daldazo.service.notification

internal typealias RequestId = String
