/*
 * Singleton Firebase ObjectEncoder for zzue values; loading the class passes the field names
 * "errorCode" and "subjectSegmenterOptions" with tags 1 and 2 through nested FieldTags calls.
 */
package app.collect.views;

import encoding.FieldTags;

import com.google.android.gms.internal.mlkit_vision_barcode.zzue;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectSegmenterEncoder implements ObjectEncoder {

  public static final SubjectSegmenterEncoder INSTANCE = new SubjectSegmenterEncoder();

  static {
    FieldTags.withTag(2, FieldTags.withTagThen(1, FieldDescriptor.builder("errorCode"), "subjectSegmenterOptions"));
  }

  @Override
  public void encode(Object o, Object o2) {
    // The casts run before the throw, so an argument of another type ends in a ClassCastException.
    zzue zzue = (zzue) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    // Always throws a NullPointerException.
    throw null;
  }
}
