/*
 * Function type for a source of Long timestamps, so any matching lambda can serve as one.
 */
package com.daldazo.domain

typealias TimeStampProvider = () -> Long
