/*
 * Thrown when a maps url yields an ftid value instead of coordinates.
 */
package com.daldazo.repository.map

class FtidFoundException(val ftId: String) : Throwable()
