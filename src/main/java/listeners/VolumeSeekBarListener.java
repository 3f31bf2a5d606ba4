/*
 * Maps seek bar progress straight to the media stream volume; the video view passed in is not
 * kept, and the touch start and stop callbacks do nothing.
 */
package listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.github.gzuliyujiang.fallback.widget.CoverVideoView;

/**
 * The player's volume panel: moving the seek bar sets the media stream volume.
 */
public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekBarListener(CoverVideoView videoView, AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress calls are skipped, so syncing the bar to the current volume
        // does not write it back.
        if (fromUser) {
            // Progress is used unchanged as the STREAM_MUSIC volume index, and flags 0 shows no
            // system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
