package resourceloader

import android.content.Context
import android.content.res.Resources

/** The resources of a context; the default kind of app.feedback.ContextValueProvider returns them. */
object ContextResourceLoader {
    fun load(context: Context): Resources = context.resources
}
