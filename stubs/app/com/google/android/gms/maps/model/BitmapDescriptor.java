/* Stand-in for Google Maps' BitmapDescriptor (see SupportMapFragment): names a drawable resource. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
