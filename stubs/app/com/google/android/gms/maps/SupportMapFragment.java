/*
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps), which needs Google Play
 * services and Google's map servers. It shows a plain panel and hands its GoogleMap stand-in to
 * each getMapAsync callback on the main thread.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(200, 230, 201));
        panel.setTextColor(Color.rgb(27, 94, 32));
        map.panel = panel;
        return panel;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
