// Stand-in for BitmapDescriptorFactory (play-services-maps): the real one needs the Google Play services app to be
// initialised; this one wraps the bitmap as the library's own BitmapDescriptor does.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
