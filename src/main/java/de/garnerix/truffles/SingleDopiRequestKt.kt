/*
 * Builds SingleDopiRequest messages through a block-based DSL: singleDopiRequest starts from an
 * empty builder and copy from this.toBuilder(). Dsl forwards each assignment to that builder
 * before build() returns the message. The request holds one enum, detail, with both typed and
 * raw-number access, plus four String fields (oem, provider, id and language), each with its own
 * clear function.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializesingleDopiRequest")
public inline fun singleDopiRequest(block: de.garnerix.truffles.SingleDopiRequestKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest =
  de.garnerix.truffles.SingleDopiRequestKt.Dsl._create(de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.newBuilder()).apply { block() }._build()
public object SingleDopiRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest = _builder.build()

    /**
     * detail and the getDetailValue/setDetailValue pair read and write one stored number, so
     * setting one changes what the other returns, and clearDetail resets both.
     */
    public var detail: de.garnerix.truffles.DopiRequestOuterClass.DetailLevel
      @kotlin.jvm.JvmName("getDetail")
      get() = _builder.getDetail()
      @kotlin.jvm.JvmName("setDetail")
      set(value) {
        _builder.setDetail(value)
      }
    public fun clearDetail() {
      _builder.clearDetail()
    }
    /**
     * @return The enum numeric value on the wire for detail.
     */
    @kotlin.jvm.JvmName("getDetailValue")
    public fun getDetailValue(): kotlin.Int {
      return _builder.getDetailValue()
    }
    /**
     * @param value The enum numeric value on the wire for detail to set.
     */
    @kotlin.jvm.JvmName("setDetailValue")
    public fun setDetailValue(value: kotlin.Int) {
      _builder.setDetailValue(value)
    }
    
    /**
     * The Kotlin type of oem is a non-null String, so Kotlin callers cannot pass null into the
     * builder; this holds for provider, id and language too.
     */
    public var oem: kotlin.String
      @kotlin.jvm.JvmName("getOem")
      get() = _builder.getOem()
      @kotlin.jvm.JvmName("setOem")
      set(value) {
        _builder.setOem(value)
      }
    public fun clearOem() {
      _builder.clearOem()
    }
    
    public var provider: kotlin.String
      @kotlin.jvm.JvmName("getProvider")
      get() = _builder.getProvider()
      @kotlin.jvm.JvmName("setProvider")
      set(value) {
        _builder.setProvider(value)
      }
    public fun clearProvider() {
      _builder.clearProvider()
    }
    
    /**
     * id is stored as given; nothing here checks its format or length.
     */
    public var id: kotlin.String
      @kotlin.jvm.JvmName("getId")
      get() = _builder.getId()
      @kotlin.jvm.JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }
    
    /**
     * clearLanguage returns the field to its default, the same as for the other String fields.
     */
    public var language: kotlin.String
      @kotlin.jvm.JvmName("getLanguage")
      get() = _builder.getLanguage()
      @kotlin.jvm.JvmName("setLanguage")
      set(value) {
        _builder.setLanguage(value)
      }
    public fun clearLanguage() {
      _builder.clearLanguage()
    }
  }
}
/**
 * Only the fields assigned in the block differ in the returned request; all others are carried
 * over from the receiver by toBuilder().
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.copy(block: de.garnerix.truffles.SingleDopiRequestKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest =
  de.garnerix.truffles.SingleDopiRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
