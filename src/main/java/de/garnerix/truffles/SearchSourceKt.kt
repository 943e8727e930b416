/*
 * Builds SearchSource messages in the same block style: searchSource wraps a new builder, copy
 * wraps this.toBuilder(), the block edits it through Dsl, and build() produces the result. The
 * message carries an enum source, readable as a constant or as its raw number, and an Int count.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializesearchSource")
public inline fun searchSource(block: de.garnerix.truffles.SearchSourceKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchQueryOuterClass.SearchSource =
  de.garnerix.truffles.SearchSourceKt.Dsl._create(de.garnerix.truffles.SearchQueryOuterClass.SearchSource.newBuilder()).apply { block() }._build()
public object SearchSourceKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchQueryOuterClass.SearchSource.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchQueryOuterClass.SearchSource.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchQueryOuterClass.SearchSource = _builder.build()

    /**
     * Here the raw number of source is reached through the getSourceValue and setSourceValue
     * functions rather than a property. Both act on the same stored field as source, and
     * clearSource resets both views.
     */
    public var source: de.garnerix.truffles.SourceOuterClass.Source
      @kotlin.jvm.JvmName("getSource")
      get() = _builder.getSource()
      @kotlin.jvm.JvmName("setSource")
      set(value) {
        _builder.setSource(value)
      }
    public fun clearSource() {
      _builder.clearSource()
    }
    /**
     * @return The enum numeric value on the wire for source.
     */
    @kotlin.jvm.JvmName("getSourceValue")
    public fun getSourceValue(): kotlin.Int {
      return _builder.getSourceValue()
    }
    /**
     * @param value The enum numeric value on the wire for source to set.
     */
    @kotlin.jvm.JvmName("setSourceValue")
    public fun setSourceValue(value: kotlin.Int) {
      _builder.setSourceValue(value)
    }
    
    /**
     * count is passed to the builder without any range check; clearCount restores its default.
     */
    public var count: kotlin.Int
      @kotlin.jvm.JvmName("getCount")
      get() = _builder.getCount()
      @kotlin.jvm.JvmName("setCount")
      set(value) {
        _builder.setCount(value)
      }
    public fun clearCount() {
      _builder.clearCount()
    }
  }
}
/**
 * Edits a builder copied from this message and returns a new SearchSource, leaving the receiver as
 * it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.SearchQueryOuterClass.SearchSource.copy(block: de.garnerix.truffles.SearchSourceKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchQueryOuterClass.SearchSource =
  de.garnerix.truffles.SearchSourceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
