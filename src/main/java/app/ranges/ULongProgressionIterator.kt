package app.ranges

/**
 * An iterator over a progression of values of type `ULong`.
 * @property step the number by which the value is incremented on each step.
 */
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
  private val end = last
  /**
   * An empty progression starts with more false, so hasNext() is false from the start.
   */
  private var more = if (step > 0) first <= last else first >= last
  /**
   * A negative step wraps, so adding it subtracts modulo 2^64. For example, -2 becomes
   * 18446744073709551614uL, and 10uL plus that gives 8uL.
   */
  private val step = step.toULong()
  /**
   * When empty, next starts at last, so a call to next() reaches the end branch and throws.
   */
  private var next = if (more) first else last

  override fun hasNext(): Boolean = more

  override fun next(): ULong {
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
