// Stand-in for the mAppWidget map library (com.ls.widgets.map, not served): a View that holds map
// layers and draws their markers' pictures at their map points (map pixels at the maximum zoom
// level, halved for each level below). No map tiles, zoom buttons or gestures.
package com.ls.widgets.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ls.widgets.map.model.MapLayer;
import com.ls.widgets.map.model.MapObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapWidget extends View {
    private final List<MapLayer> layers = new ArrayList<>();
    private final Map<Long, MapLayer> layersById = new HashMap<>();
    private int zoomLevel;
    private int maxZoomLevel;

    public MapWidget(Context context, String rootMapFolder, int initialZoomLevel) {
        super(context);
        this.zoomLevel = initialZoomLevel;
        this.maxZoomLevel = initialZoomLevel;
    }

    public void setZoomButtonsVisible(boolean visible) {
    }

    public void setMinZoomLevel(int level) {
        zoomLevel = Math.max(zoomLevel, level);
        invalidate();
    }

    public void setMaxZoomLevel(int level) {
        maxZoomLevel = level;
        zoomLevel = Math.min(zoomLevel, level);
        invalidate();
    }

    /** Adds an empty layer; an id already in use throws IllegalArgumentException. */
    public MapLayer createLayer(long id) {
        if (layersById.containsKey(id)) {
            throw new IllegalArgumentException("Attempt to create layer with duplicated ID");
        }
        MapLayer layer = new MapLayer(this);
        layers.add(layer);
        layersById.put(id, layer);
        return layer;
    }

    public MapLayer getLayer(long id) {
        return layersById.get(id);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = 1f / (1 << Math.max(0, maxZoomLevel - zoomLevel));
        for (MapLayer layer : layers) {
            for (MapObject object : layer.getMapObjects()) {
                Drawable drawable = object.getDrawable();
                if (drawable == null) {
                    continue;
                }
                int width = Math.max(1, drawable.getIntrinsicWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight());
                int left = (int) (object.getX() * scale) - object.getPivotX();
                int top = (int) (object.getY() * scale) - object.getPivotY();
                drawable.setBounds(left, top, left + width, top + height);
                drawable.draw(canvas);
            }
        }
    }
}
