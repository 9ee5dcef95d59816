package app.ui;

import android.view.View;

import app.ads.BillingHelper;
import app.ads.PurchaseTask;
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
        final PurchaseTask runnable = new PurchaseTask(billingHelper, "ads_remove", "inapp");
        // Runs at once only when connected and billingClient.isReady() is true. Otherwise the runnable
        // is handed to startServiceConnection.
        if (billingHelper.isServiceConnected && billingHelper.billingClient.isReady()) {
            runnable.run();
        } else {
            billingHelper.startServiceConnection(runnable);
        }
	}

}
