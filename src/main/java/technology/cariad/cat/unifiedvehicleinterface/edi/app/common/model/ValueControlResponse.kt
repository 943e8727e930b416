package technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model

interface ValueControlResponse<out T> : ControlResponse<T> {
    override val currentValue: T
    val minValue: T
    val maxValue: T
    val resolution: T
    fun copy(newCurrentValue: @UnsafeVariance T): ValueControlResponse<T>
}
