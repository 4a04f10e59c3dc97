// Stand-in for Projection (play-services-maps): the real one asks the Google Play services app's map; this one holds
// the visible region that the GoogleMap stand-in works out from its camera and view.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    @NonNull
    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
