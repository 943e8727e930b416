/*
 * Adapts a set of compat creator callbacks to the platform Parcelable.ClassLoaderCreator
 * interface, so the platform can rebuild objects and arrays through them.
 */
package app.android.compat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

public final class ParcelableCreatorAdapter implements Parcelable.ClassLoaderCreator {
    public final ParcelableCompatCreatorCallbacks delegate;

    public ParcelableCreatorAdapter(ParcelableCompatCreatorCallbacks parcelableCompatCreatorCallbacks) {
        this.delegate = parcelableCompatCreatorCallbacks;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When the caller gives no class loader, null is passed on and the callbacks handle that
        // case.
        return this.delegate.createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.delegate.newArray(size);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        Object createFromParcel = this.delegate.createFromParcel(parcel, classLoader);
        return createFromParcel;
    }
}
