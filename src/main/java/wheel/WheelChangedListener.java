/*
 * Selection listener of com.github.gzuliyujiang.wheelview.widget.WheelView.
 */
package wheel;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelChangedListener {
    /**
     * Gets the wheel, the selected index and the item at that index.
     */
    void onWheelSelected(@NonNull WheelView view, int position, Object item);
}
