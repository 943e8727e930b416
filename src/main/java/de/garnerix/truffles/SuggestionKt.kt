/*
 * Builds Suggestion messages through a block-based DSL: suggestion wraps a new builder, copy wraps
 * this.toBuilder(), and Dsl passes each assignment straight to the builder before build(). The
 * message has one String, text, and three Int fields (queryIndex, cursorIndex and relevance), each
 * with a clear function.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializesuggestion")
public inline fun suggestion(block: de.garnerix.truffles.SuggestionKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SuggestionOuterClass.Suggestion =
  de.garnerix.truffles.SuggestionKt.Dsl._create(de.garnerix.truffles.SuggestionOuterClass.Suggestion.newBuilder()).apply { block() }._build()
public object SuggestionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SuggestionOuterClass.Suggestion.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SuggestionOuterClass.Suggestion.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SuggestionOuterClass.Suggestion = _builder.build()

    public var text: kotlin.String
      @kotlin.jvm.JvmName("getText")
      get() = _builder.getText()
      @kotlin.jvm.JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    public fun clearText() {
      _builder.clearText()
    }
    
    /**
     * queryIndex, cursorIndex and relevance are independent Int fields. Nothing in this Dsl checks
     * their ranges or any relation between them, such as one index lying inside text.
     */
    public var queryIndex: kotlin.Int
      @kotlin.jvm.JvmName("getQueryIndex")
      get() = _builder.getQueryIndex()
      @kotlin.jvm.JvmName("setQueryIndex")
      set(value) {
        _builder.setQueryIndex(value)
      }
    public fun clearQueryIndex() {
      _builder.clearQueryIndex()
    }
    
    public var cursorIndex: kotlin.Int
      @kotlin.jvm.JvmName("getCursorIndex")
      get() = _builder.getCursorIndex()
      @kotlin.jvm.JvmName("setCursorIndex")
      set(value) {
        _builder.setCursorIndex(value)
      }
    public fun clearCursorIndex() {
      _builder.clearCursorIndex()
    }
    
    public var relevance: kotlin.Int
      @kotlin.jvm.JvmName("getRelevance")
      get() = _builder.getRelevance()
      @kotlin.jvm.JvmName("setRelevance")
      set(value) {
        _builder.setRelevance(value)
      }
    public fun clearRelevance() {
      _builder.clearRelevance()
    }
  }
}
/**
 * Returns a new Suggestion built from a copy of this one. For example, s.copy { relevance = 2 }
 * keeps s's text and both indices and changes only relevance.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.SuggestionOuterClass.Suggestion.copy(block: de.garnerix.truffles.SuggestionKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SuggestionOuterClass.Suggestion =
  de.garnerix.truffles.SuggestionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
