/*
 * Supplies a list of preference DataMigrations that is always empty, whatever context is passed,
 * through one shared instance.
 */
package app.datastore.proto

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

public class EmptyContextListLambda : Function1<Context, List<DataMigration<Preferences>>> {
    public override operator fun invoke(context: Context): List<DataMigration<Preferences>> =
        emptyList<DataMigration<Preferences>>()

    public companion object {
        public val EMPTY: EmptyContextListLambda = EmptyContextListLambda();
    }
}
