/*
 * Singleton Firebase ObjectEncoder for zzqv values: loading the class hands a FieldDescriptor
 * builder named "api" with tag 1 to FieldTags.withTag, and encode casts its two arguments first.
 */
package app.collect.views;

import encoding.FieldTags;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {

  public static final ApiEncoder INSTANCE = new ApiEncoder();

  static {
    FieldTags.withTag(1, FieldDescriptor.builder("api"));
  }

  @Override
  public void encode(Object o, Object o2) {
    // The casts come before the throw, so an argument of another type ends in a
    // ClassCastException.
    zzqv zzqv = (zzqv) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    // Always throws a NullPointerException.
    throw null;
  }
}
