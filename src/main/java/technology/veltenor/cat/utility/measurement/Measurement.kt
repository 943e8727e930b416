/*
 * Base for measurements that store a value with its unit, name one base unit and convert to any
 * unit of the same kind. Ordering and equality both convert to the base unit and treat differences
 * up to baseDelta as equal. serialize writes the raw value and unit, which the subclass companions
 * read back.
 */
package technology.veltenor.cat.utility.measurement

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.json.JSONSerializable
import technology.veltenor.cat.utility.json.StringEnum

abstract class Measurement<MeasureUnit : StringEnum>(
    val value: Double,
    val unit: MeasureUnit
): JSONSerializable, Comparable<Measurement<MeasureUnit>> {

    abstract val baseUnit: MeasureUnit
    abstract fun getValue(target: MeasureUnit): Double
    open val baseDelta = 0.00001

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Measurement<*>) return false
        // Measurements whose unit enum classes differ are unequal, and this check is what keeps
        // the unchecked cast below from mixing unit types.
        if (unit::class.java != other.unit::class.java) return false
        @Suppress("UNCHECKED_CAST")
        return (compareTo(other as Measurement<MeasureUnit>) == 0)
    }

    override fun hashCode(): Int {
        // Equality allows a baseDelta tolerance, so the value cannot take part in the hash.
        var result = 0
        result = 31 * result + baseUnit.hashCode()
        return result
    }

    override fun compareTo(other: Measurement<MeasureUnit>): Int {
        val myBaseValue = this.getValue(baseUnit)
        // Example: 1 kW against 1000 W both become 1000 in watts, and their difference is within
        // baseDelta, so the result is 0.
        return if ((myBaseValue - other.getValue(baseUnit)) > baseDelta) 1
        else if ((myBaseValue - other.getValue(baseUnit)) < -baseDelta) -1
        else 0
    }

    // JSONSerializable Conforming

    override fun serialize(): JSONObject = JSONObject().encode(value, "value").encode(unit, "unit")
    override fun toString(): String  = "${this::class.java.simpleName} { $value ${unit.value} }"
}
