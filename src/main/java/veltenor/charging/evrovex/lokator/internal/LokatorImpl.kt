/*
 * Builds a service locator from modules. The constructor rejects an empty module list, rejects
 * modules with no entries, and rejects any type registered twice, whether as a single or as a
 * factory. It then merges singles and factories into two read-only maps keyed by type and
 * initialises every single builder with this locator. get looks up singles before factories. close
 * passes each created single to its close callback, and after that get throws.
 */
package veltenor.charging.evrovex.lokator.internal

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.Module
import kotlin.reflect.KClass

class LokatorImpl(
    modules: List<Module>
) : Lokator {

    /**
     * Singles are keyed by their bound type, and each holds at most one instance once it is
     * initialised.
     */
    private val singleBuilders: Map<KClass<*>, SingleBuilderImpl<*>>
    /**
     * A factory runs on every get and receives this locator so it can resolve its own
     * dependencies.
     */
    private val factories: Map<KClass<*>, (Lokator) -> Any?>

    /**
     * This flag is set only at the end of close. Until then get still works, including from inside
     * close callbacks.
     */
    private var closed: Boolean = false

    init {
        // An empty module list fails before any duplicate check or builder setup.
        if (modules.isEmpty()) throw IllegalArgumentException("Useless empty Lokator")

        // First test: Duplicate creator classes?
        val allTypes = mutableSetOf<KClass<*>>()

        // This counts singles plus factories across all modules. For example, two modules with
        // zero entries each give count 0, so the check below throws.
        var count: Int = 0
        modules.forEach { module ->
            count += module.singles.count()
            count += module.factories.count()

            // Singles and factories share allTypes, so a type registered once as a single and once
            // as a factory is also a duplicate.
            module.singles.forEach { builder ->
                if (allTypes.contains(builder.type)) {
                    throw createDuplicateException(
                        allTypes = allTypes,
                        type = builder.type
                    )
                } else {
                    allTypes.add(builder.type)
                }
            }

            // A factory key already seen, either as a single or as a factory in an earlier module,
            // aborts construction.
            module.factories.forEach { entry ->
                if (allTypes.contains(entry.key)) {
                    throw createDuplicateException(
                        allTypes = allTypes,
                        type = entry.key
                    )
                } else {
                    allTypes.add(entry.key)
                }
            }
        }

        if (count == 0) throw IllegalArgumentException("Useless empty Lokator")

        // Create all 'single builders' from the modules.
        singleBuilders = modules
            .fold(mutableMapOf<KClass<*>, SingleBuilderImpl<*>>()) { accumulator, next ->
                val map: Map<KClass<*>, SingleBuilderImpl<*>> =
                    next
                        .singles
                        .associateBy { builder -> builder.type }

                // Duplicates were rejected above, so putAll never overwrites an existing entry.
                accumulator.putAll(from = map)
                accumulator
            }
            .toMap()

        // Create all factories from the modules.
        factories = modules
            .fold(mutableMapOf<KClass<*>, (Lokator) -> Any?>()) { accumulator, next ->
                accumulator.putAll(from = next.factories)
                accumulator
            }
            .toMap()

        // Initialise all 'single' builders.
        singleBuilders
            .values
            .forEach { builder ->
                builder.init(lokator = this)
            }
    }

    /**
     * This logs the full set of types registered so far for diagnosis, then returns the exception
     * for the caller to throw.
     */
    private fun createDuplicateException(
        allTypes: MutableSet<KClass<*>>,
        type: KClass<*>
    ): IllegalArgumentException {
        // Log tag: the simple class name without a "Kt" suffix.
        val className = LokatorImpl::class.java.name
        // For example, "veltenor.charging.evrovex.lokator.internal.LokatorImpl" gives
        // "LokatorImpl". The '$' cut drops any nested or lambda class part.
        val simpleName = className.substringBefore('$').substringAfterLast('.')
        log(
            if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className,
            ChargeSdkLogType.Kitten,
            Level.Error,
            null,
            false
        ) {
            "Duplicated creator for ${type.qualifiedName}, registered types: $allTypes"
        }

        return IllegalArgumentException("Duplicated creator for ${type.qualifiedName}")
    }

    override fun close() {
        // Log tag: the simple class name without a "Kt" suffix.
        val className = LokatorImpl::class.java.name
        val simpleName = className.substringBefore('$').substringAfterLast('.')
        log(
            if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else className,
            ChargeSdkLogType.Kitten,
            Level.Debug,
            null,
            false
        ) {
            "Closing..."
        }

        // Each builder calls its onClose callback only if its instance was actually created.
        singleBuilders
            .values
            .forEach { single ->
                single.close()
            }
        closed = true
    }

    @Suppress("unchecked_cast")
    override fun <T : Any> get(
        type: KClass<T>
    ): T {
        // Any get after close throws, even for types that are registered.
        if (closed) throw IllegalStateException("This instance of the Lokator is closed.")

        // Singles win, but after the duplicate check a type is in at most one map. A factory that
        // returns null falls through to ClassNotFoundException, and the unchecked cast does not
        // verify the result's type here.
        return singleBuilders[type]
            ?.get() as T?
            ?: factories[type]?.invoke(this) as T?
            ?: throw ClassNotFoundException("No single or factory registered for ${type.simpleName}")
    }
}
