/*
 * Supplies the class name of the widget provider component.
 */
package com.daldazo.appwidget.domain

interface ComponentNameProvider {
    fun getName(): String
}
