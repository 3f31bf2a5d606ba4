/*
 * Activity result callback of the TFT account switch: on RESULT_OK the "data" extra is parsed as a
 * TFTBattleItemBean and handed to the consumer; a cancel or a result without data is ignored.
 */
package result;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;

import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;

import json.JsonParser;

public class ConsumerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Consumer<TFTBattleItemBean> consumer;

    public ConsumerResultCallback(Consumer<TFTBattleItemBean> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String json = result.getData().getStringExtra("data");
        consumer.accept(JsonParser.getInstance().fromJson(json, TFTBattleItemBean.class));
    }
}
