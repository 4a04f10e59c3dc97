// Stand-in for CameraUpdate (play-services-maps): the real one is made by the Google Play services app; this one
// holds the new target and, when given, the new zoom, and the GoogleMap stand-in applies it to its camera.
package com.google.android.gms.maps;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    @Nullable
    private final Float zoom;

    CameraUpdate(LatLng target, @Nullable Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition camera) {
        return new CameraPosition(target, zoom == null ? camera.zoom : zoom, camera.tilt, camera.bearing);
    }
}
