/*
 * Runs any ActivityResultContract through one launcher of plain Intents. launch asks the contract
 * for an immediate answer first and, failing that, stores the contract and callback and fires the
 * contract's intent. onActivityResult then parses the raw result code and data with that same
 * stored contract and passes the typed output to the stored callback. Only one request can be
 * pending at a time.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;

/**
 * 通过页面创建时注册的启动器发起任意约定（ActivityResultType），结果按该约定解析后回调
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ActivityResultDelegate implements ActivityResultCallback<ActivityResult> {
    public FragmentActivity activity;
    // Must be set before launch is called with a contract that has no immediate answer, since that
    // path calls launcher.launch.
    public ActivityResultLauncher<Intent> launcher;
    private ActivityResultContract pendingContract;
    private ActivityResultCallback pendingCallback;

    public void launch(Context context, ActivityResultContract contract, Object input, ActivityResultCallback callback) {
        // Some contracts can answer without starting anything (the permission contracts do when
        // the permission is already granted); then the callback runs at once and nothing is
        // stored.
        ActivityResultContract.SynchronousResult synchronousResult = contract.getSynchronousResult(context, input);
        if (synchronousResult != null) {
            if (callback != null) {
                callback.onActivityResult(synchronousResult.getValue());
            }
            return;
        }
        // There is one slot: a launch made before the previous result arrives replaces the stored
        // contract and callback.
        pendingContract = contract;
        pendingCallback = callback;
        launcher.launch(contract.createIntent(context, input));
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Both are cleared before the callback runs, so a callback that launches again keeps its
        // own new pair, and a result arriving with nothing pending is ignored.
        ActivityResultContract contract = pendingContract;
        ActivityResultCallback callback = pendingCallback;
        pendingContract = null;
        pendingCallback = null;
        if (contract == null || callback == null) {
            return;
        }
        // parseResult turns the result code and Intent into the contract's own output type, the
        // same type the immediate path delivers.
        callback.onActivityResult(contract.parseResult(result.getResultCode(), result.getData()));
    }

}
