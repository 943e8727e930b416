/*
 * Holds a migration between two schema versions with their schema strings, sorted by start
 * version, then end version.
 */
package app.database

class SchemaMigration(
    val startVersion: Int,
    val from: String,
    val endVersion: Int,
    val to: String
) : Comparable<SchemaMigration> {

    override fun compareTo(other: SchemaMigration): Int {
        val v = startVersion - other.startVersion
        // For example, 1→3 sorts before 2→3, and 1→2 sorts before 1→3.
        return if (v == 0) endVersion - other.endVersion else v
    }
}
