/*
 * Stand-in for Google Maps' GoogleMap (see SupportMapFragment): it keeps the markers added and
 * the camera's target and zoom, and writes them on its panel in place of map tiles.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    TextView panel;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;

    public Object addMarker(MarkerOptions options) {
        markers.add(options);
        show();
        return options;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
        show();
    }

    private void show() {
        if (panel == null) return;
        StringBuilder text = new StringBuilder();
        for (MarkerOptions marker : markers) text.append("Marker at ").append(marker.getPosition()).append('\n');
        if (cameraTarget != null) text.append("Centred on ").append(cameraTarget).append(", zoom ").append(cameraZoom);
        panel.setText(text);
    }
}
