/*
 * Declares two Boolean-returning handlers, one for navigation-icon clicks and one for back
 * presses.
 */
package com.daldazo.dky.plugin.base

interface OnNavigationClickListener {
    fun onNavigationIconClicked(): Boolean
    fun onBackPressed(): Boolean
}
