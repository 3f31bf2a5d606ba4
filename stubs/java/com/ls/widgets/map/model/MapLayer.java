// Stand-in for the mAppWidget map library (com.ls.widgets.map, not served): a layer of markers;
// MapWidget.createLayer makes it, and changes redraw the map.
package com.ls.widgets.map.model;

import com.ls.widgets.map.MapWidget;
import com.ls.widgets.map.interfaces.Layer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapLayer implements Layer {
    private final MapWidget map;
    private final List<MapObject> objects = new ArrayList<>();

    public MapLayer(MapWidget map) {
        this.map = map;
    }

    public void addMapObject(MapObject object) {
        objects.add(object);
        map.invalidate();
    }

    public int getMapObjectCount() {
        return objects.size();
    }

    public List<MapObject> getMapObjects() {
        return Collections.unmodifiableList(objects);
    }

    public void clearAll() {
        objects.clear();
        map.invalidate();
    }
}
