/*
 * Extends NavigationStrings with a hook for rebuilding the provided string sets.
 */
package com.daldazo.cat.garteno

import technology.veltenor.cat.navigation.ui.core.resources.NavigationStrings

interface CatNavigationStrings : NavigationStrings {
    fun reloadStrings()
}
