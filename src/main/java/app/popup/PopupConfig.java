/*
 * Holds the settings for one popup: title, label, size, depth, an anchor holder, pixel offsets and
 * a PopupInfo from the XPopup library. The constructor fills everything except the offsets. The
 * setters accept only offsets of zero or more, although the public fields can still be written
 * directly.
 */
package app.popup;

import android.graphics.Rect;

import com.lxj.xpopup.core.PopupInfo;

public class PopupConfig {
    public String title, label;
    public int width, height;
    public int depth;
    public ContentHolder anchor;
    public int offsetX = 0, offsetY = 0;
    public PopupInfo options;

    public int limit = 5;
    public boolean cancelable = true;
    public boolean visible = true;


    /**
     * Stores contentIndex as depth and contentName as label.
     */
    public PopupConfig(String title, int width, int height, int contentIndex, int anchorId, String contentName) {
        this.title = title;
        this.label = contentName;
        this.width = width;
        this.height = height;
        new Rect(0, 0, this.width, this.height);
        this.depth = contentIndex;
        // The anchor starts empty, so hasContent returns false until a Content is assigned.
        anchor = new ContentHolder();
        options = new PopupInfo();
    }


    /**
     * 纵坐标补偿
     */
    public void setOffsetY(int y) {
        // Zero is allowed and any negative value throws an IllegalArgumentException that carries
        // no message.
        if (y < 0) {
            throw new IllegalArgumentException();
        }
        this.offsetY = y;
    }

    /**
     * 横坐标补偿
     */
    public void setOffsetX(int x) {
        if (x < 0) {
            throw new IllegalArgumentException();
        }
        this.offsetX = x;
    }


}
