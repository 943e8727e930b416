package app.ranges

/**
 * An iterator over a progression of values of type `UInt`.
 * @property step the number by which the value is incremented on each step.
 */
class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
  private val end = last
  /**
   * An empty progression starts with more false, so hasNext() is false from the start.
   */
  private var more = if (step > 0) first <= last else first >= last
  /**
   * A negative step wraps, so adding it subtracts modulo 2^32. For example, -2 becomes
   * 4294967294u, and 10u plus that gives 8u.
   */
  private val step = step.toUInt()
  /**
   * When empty, next starts at last, so a call to next() reaches the end branch and throws.
   */
  private var next = if (more) first else last

  override fun hasNext(): Boolean = more

  override fun next(): UInt {
    val value = next
    if (value == end) {
      if (!more) throw NoSuchElementException()
      more = false
    }
    else {
      next += step
    }
    return value
  }
}
