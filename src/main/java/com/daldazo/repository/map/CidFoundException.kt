/*
 * Thrown instead of returning coordinates when a maps url carries a cid value.
 */
package com.daldazo.repository.map

class CidFoundException(val cid: String) : Throwable()
