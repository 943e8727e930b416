package app.metadata.flags

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Writes an int into [builder]: the version when [kind] is 0, the full version otherwise.
 */
class VersionRequirementBuilderSetter(
    val builder: ProtoBuf.VersionRequirement.Builder?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * A non-Number argument throws ClassCastException, and a null builder throws
     * NullPointerException for either kind.
     */
    override fun invoke(p0: Any?): Any? {
        // Any Number is truncated to Int, so 2.9 becomes 2.
        val value = (p0 as Number).toInt();
        when (kind) {
            0 -> {
                builder!!.setVersion(value);
            }
            else -> {
                builder!!.setVersionFull(value);
            }
        }
        return Unit;
    }
}
