/*
 * Hands work to other apps through intents that any context can start. launch opens a package's
 * launcher activity, openFile shows a local file as plain text through the app's file provider,
 * and shareText sends text to one named package. Each intent carries FLAG_ACTIVITY_NEW_TASK, so a
 * non-activity context can start it.
 */
package launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import log.Logger;

/**
 * 启动其他应用：打开应用、查看文件、分享文本
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    public static void launch(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launcher entry, or one that is not installed, gives null; this is
        // logged and nothing starts.
        if (intent == null) {
            Logger.log("no launch intent: " + packageName);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openFile(Context context, File file) {
        // The authority is the package name plus ".fileprovider", and the file must lie under a
        // path that provider declares, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "text/plain");
        // The read grant lets the chosen viewer open the content URI without storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }

    public static void shareText(Context context, String packageName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Delivery is limited to that package, so if it has no ACTION_SEND handler, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
