package app.ui;

import android.view.View;

import app.ads.BillingHelper;
import vt.android.flearn.activities.MarketActivity;

public final class RemoveAdsListener implements View.OnClickListener {

	public final MarketActivity marketActivity;
	public RemoveAdsListener(MarketActivity activity){
		super();
		this.marketActivity = activity;
	}

	public void onClick(View view){
		final BillingHelper billingHelper = this.marketActivity.billingHelper;
        // Purchase runnable for product "ads_remove" of type "inapp".
        final androidx.emoji2.text.n_2 runnable = new androidx.emoji2.text.n_2(billingHelper, "ads_remove", "inapp", 3);
        // Runs at once only when connected and billingClient.b() is true. Otherwise the runnable
        // is handed to startServiceConnection.
        if (billingHelper.isServiceConnected && billingHelper.billingClient.b()) {
            runnable.run();
        } else {
            billingHelper.startServiceConnection(runnable);
        }
	}

}
