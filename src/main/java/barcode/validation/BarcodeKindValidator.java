/*
 * Implements the zzel check as a validator over integer values, with five shared instances that
 * each accept a different set of values.
 */
package barcode.validation;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.photos.vision.barhopper.zzan;
import com.google.photos.vision.barhopper.zze;
import com.google.photos.vision.barhopper.zzg;
import com.google.photos.vision.barhopper.zzu;

public final class BarcodeKindValidator implements zzel {
    public static final BarcodeKindValidator basicKinds = new BarcodeKindValidator(0);
    public static final BarcodeKindValidator anKinds = new BarcodeKindValidator(1);
    public static final BarcodeKindValidator zxingKinds = new BarcodeKindValidator(2);
    public static final BarcodeKindValidator gKinds = new BarcodeKindValidator(3);
    public static final BarcodeKindValidator otherKinds = new BarcodeKindValidator(4);

    // Selects which set of values this validator accepts.
    public final int kind;

    /**
     * Kinds 0 to 3 select their own rule, and any other value behaves like kind 4.
     */
    public BarcodeKindValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean zza(int value) {
        switch (kind) {
            case 0:
                // Kind 0 accepts exactly 0, 1 and 2, so basicKinds.zza(2) is true and
                // basicKinds.zza(3) is false.
                return value == 0 || value == 1 || value == 2;
            case 1:
                // Kinds 1 to 3 and the default accept a value whenever the matching lookup returns
                // something other than 0.
                return zzan.zza(value) != 0;
            case 2:
                return zze.zza(value) != 0;
            case 3:
                return zzg.zza(value) != 0;
            default:
                return zzu.zza(value) != 0;
        }
    }
}
