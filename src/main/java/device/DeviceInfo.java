/*
 * Reads the device's Settings.Secure ANDROID_ID through the application's content resolver and
 * returns an empty string instead of null, so callers always get a String.
 */
package device;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.github.gzuliyujiang.scaffold.Scaffold;

/**
 * 设备标识，作为接口的 X-Client-Id 与 deviceid
 */
public class DeviceInfo {

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(Scaffold.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

}
