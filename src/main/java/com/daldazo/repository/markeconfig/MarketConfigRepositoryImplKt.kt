/*
 * Holds the bundle identifier the repository sends with its market-config requests.
 */
package com.daldazo.repository.markeconfig

const val LORVENIA_BUNDLE_ID = "com.daldazo.lorvenia"
