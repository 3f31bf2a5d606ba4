/*
 * Turns Android permission names into short Chinese labels for dialogs. The label map is static
 * and is filled by the constructor, which getInstance runs once. translate looks a name up in that
 * map and falls back to the raw name with its platform prefix removed.
 */
package app.permission;

import android.Manifest;

import java.util.HashMap;

/**
 * 权限名称转换为中文释义的映射类，单例模式
 */
public class PermissionNames {

    /**
     * Only a constructor fills this; building a second instance puts the same five keys again, so
     * the size stays five.
     */
    public final static HashMap<String, String> names = new HashMap<>();

    public PermissionNames() {
        names.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        names.put(Manifest.permission.READ_PHONE_STATE, "设备状态");
        names.put(Manifest.permission.CAMERA, "相机");
        names.put(Manifest.permission.RECORD_AUDIO, "麦克风");
        names.put(Manifest.permission.CALL_PHONE, "打电话");
    }

    public static PermissionNames instance;

    /**
     * Makes the instance on the first call and returns that same object on every later call.
     */
    public static synchronized PermissionNames getInstance() {
        if (instance == null) {
            synchronized (PermissionNames.class) {
                if (instance == null) {
                    instance = new PermissionNames();
                }
            }
        }
        return instance;
    }

    public String translate(String permission) {
        String label = names.get(permission);
        if (label == null) {
            // A name with no entry loses only its prefix, e.g. "android.permission.READ_CONTACTS"
            // becomes "READ_CONTACTS"; a null name throws NullPointerException here.
            label = permission.replace("android.permission.", "");
        }
        return label;
    }
}
