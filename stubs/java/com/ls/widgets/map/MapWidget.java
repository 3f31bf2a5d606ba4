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
    private final String rootMapFolder;
    private final List<MapLayer> layers = new ArrayList<>();
    private final Map<Long, MapLayer> layersById = new HashMap<>();
    private int zoomLevel;
    private int minZoomLevel;
    private int maxZoomLevel;
    private boolean zoomButtonsVisible = true;

    public MapWidget(Context context, String rootMapFolder, int initialZoomLevel) {
        super(context);
        this.rootMapFolder = rootMapFolder;
        this.zoomLevel = initialZoomLevel;
        this.minZoomLevel = initialZoomLevel;
        this.maxZoomLevel = initialZoomLevel;
    }

    public String getRootMapFolder() {
        return rootMapFolder;
    }

    public void setZoomButtonsVisible(boolean visible) {
        zoomButtonsVisible = visible;
    }

    public boolean isZoomButtonsVisible() {
        return zoomButtonsVisible;
    }

    public void setMinZoomLevel(int level) {
        minZoomLevel = level;
        zoomLevel = Math.max(zoomLevel, level);
        invalidate();
    }

    public void setMaxZoomLevel(int level) {
        maxZoomLevel = level;
        zoomLevel = Math.min(zoomLevel, level);
        invalidate();
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /** Adds an empty layer; an id already in use throws IllegalArgumentException. */
    public MapLayer createLayer(long id) {
        if (layersById.containsKey(id)) {
            throw new IllegalArgumentException("Attempt to create layer with duplicated ID");
        }
        MapLayer layer = new MapLayer(id, this);
        layers.add(layer);
        layersById.put(id, layer);
        return layer;
    }

    public MapLayer getLayer(long id) {
        return layersById.get(id);
    }

    public List<MapLayer> getLayers() {
        return new ArrayList<>(layers);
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
