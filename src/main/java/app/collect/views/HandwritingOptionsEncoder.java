/*
 * Singleton Firebase ObjectEncoder for zzsd values; loading the class passes the field names
 * "handwritingRecognitionStrategy" and "recognitionSchedulingStrategy" with tags 1 and 2 through
 * nested FieldTags calls.
 */
package app.collect.views;

import encoding.FieldTags;

import com.google.android.gms.internal.mlkit_vision_barcode.zzsd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class HandwritingOptionsEncoder implements ObjectEncoder {

  public static final HandwritingOptionsEncoder INSTANCE = new HandwritingOptionsEncoder();

  static {
    FieldTags.withTag(2,
        FieldTags.withTagThen(1, FieldDescriptor.builder("handwritingRecognitionStrategy"),
            "recognitionSchedulingStrategy"));
  }

  @Override
  public void encode(Object o, Object o2) {
    // The casts run before the throw, so an argument of another type ends in a ClassCastException.
    zzsd zzsd = (zzsd) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    // Always throws a NullPointerException.
    throw null;
  }
}
