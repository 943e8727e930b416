// Stand-in for the GenX native library's MTU query (a JNI function of the device part that the
// build does not hold): the largest payload in bytes that one Bluetooth LE write may carry.
package technology.veltenor.cat.genx

/** The largest attribute value Bluetooth LE allows (512 bytes), the value the tree's MTU comment uses. */
internal fun nativeMaximumMTUBytes(): Short = 512
