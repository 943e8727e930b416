package com.daldazo.lorvenia

import java.io.File

/** Deletes what app data directories hold. */
object DataPurger {

    /** Deletes every file and folder inside [dir]; the directory itself stays. */
    fun purge(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
