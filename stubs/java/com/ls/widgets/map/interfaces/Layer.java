// Stand-in for the mAppWidget map library (com.ls.widgets.map, not served): a map layer.
package com.ls.widgets.map.interfaces;

public interface Layer {
}
