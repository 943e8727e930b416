/*
 * Singleton Firebase ObjectEncoder for zzps values; loading the class passes "modelType",
 * "isSuccessful" and "modelName" with tags 1, 2 and 3 through nested FieldTags calls.
 */
package app.collect.views;

import encoding.FieldTags;

import com.google.android.gms.internal.mlkit_vision_barcode.zzps;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEncoder implements ObjectEncoder {

  public static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

  static {
    FieldTags.withTag(3,
        FieldTags.withTagThen(2, FieldTags.withTagThen(1, FieldDescriptor.builder("modelType"), "isSuccessful"),
            "modelName"));
  }

  @Override
  public void encode(Object o, Object o2) {
    // The casts run before the throw, so an argument of another type ends in a ClassCastException.
    zzps zzps = (zzps) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    // Always throws a NullPointerException.
    throw null;
  }
}
