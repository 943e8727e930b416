/*
 * Despite the Error suffix, this extends Exception, not java.lang.Error.
 */
package com.daldazo.domain.exceptions

class SecondaryUserGenericError : Exception()
