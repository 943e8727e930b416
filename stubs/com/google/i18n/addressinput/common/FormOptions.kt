// Stand-in for libaddressinput: options for how address forms and formats are shown.
package com.google.i18n.addressinput.common

/** Formatting options; none are set by the app, so a snapshot holds the defaults. */
class FormOptions {

    /** A fixed copy of the options. */
    class Snapshot internal constructor()

    fun createSnapshot(): Snapshot = Snapshot()
}
