package app.payment;

import ads.AdLoadError;

import androidx.appcompat.app.AppCompatActivity;

import r2.a_2;
import interstitial.FullScreenAdCallback;

import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;
import marcello.dev.cardmanager.ui.register.RegisterActivity;

/**
 * mode names the host's activity type, and host must be that type or the cast fails with
 * ClassCastException. Values above 4 are treated as RegisterActivity.
 */
public final class AdLoadCallback extends FullScreenAdCallback {
    public final int mode;
    public final AppCompatActivity host;

    public AdLoadCallback(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        AppCompatActivity host = this.host;
        switch (this.mode) {
            case 0:
                int defaultValue = InvoicePaymentActivity.DEFAULT_VALUE;
                ((InvoicePaymentActivity) host).getClass();
                return;
            case 1:
                ((NewCardActivity) host).adHelper = null;
                return;
            case 2:
                ((NewExpenseActivity) host).rewardedAd = null;
                return;
            case 3:
                ((PointsActivity) host).interstitialAd = null;
                return;
            case 4:
                ((RecoverPasswordActivity) host).interstitialAd = null;
                return;
            default:
                ((RegisterActivity) host).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppCompatActivity host = this.host;
        switch (this.mode) {
            case 0:
                a_2 ad = (a_2) obj;
                int defaultValue = InvoicePaymentActivity.DEFAULT_VALUE;
                ((InvoicePaymentActivity) host).getClass();
                return;
            case 1:
                ((NewCardActivity) host).adHelper = (a_2) obj;
                return;
            case 2:
                ((NewExpenseActivity) host).rewardedAd = (a_2) obj;
                return;
            case 3:
                ((PointsActivity) host).interstitialAd = (a_2) obj;
                return;
            case 4:
                ((RecoverPasswordActivity) host).interstitialAd = (a_2) obj;
                return;
            default:
                ((RegisterActivity) host).interstitialAd = (a_2) obj;
                return;
        }
    }
}
