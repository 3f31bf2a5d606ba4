/*
 * Toggles the bar on each click: the new hooked state is the old unchecked state, so a checked bar
 * becomes unchecked and back.
 */
package listeners;

import android.view.View;

import com.github.gzuliyujiang.fallback.widget.AgreementBar;

/**
 * 点击协议区域切换勾选
 */
public class AgreementCheckListener implements View.OnClickListener {
    public final AgreementBar bar;

    public AgreementCheckListener(AgreementBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.setAgreementHooked(bar.isAgreementUnchecked());
    }
}
