/*
 * Hands the outcome of an interstitial ad load to the activity that asked for it, choosing the
 * activity type by the mode fixed at construction. A successful load stores the ad in that
 * activity's interstitialAd field and a failed load sets the field to null, so for modes 1 and
 * above the field holds an ad only after a successful load. The host must be an instance of the
 * class that matches its mode, or the cast in either callback throws ClassCastException.
 */
package app.payment;

import com.google.android.gms.ads.LoadAdError;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import marcello.dev.cardmanager.ui.invoice_payment.InvoicePaymentActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.new_expense.NewExpenseActivity;
import marcello.dev.cardmanager.ui.points.PointsActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;
import marcello.dev.cardmanager.ui.register.RegisterActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the host type: 1 NewCardActivity, 2 NewExpenseActivity, 3 PointsActivity, 4
     * RecoverPasswordActivity, and any value other than 0 to 4 is treated as RegisterActivity.
     */
    public final int mode;
    public final AppCompatActivity host;

    public AdLoadCallback(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Clearing the field on failure means the host sees null rather than an ad left over from an
     * earlier successful load.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppCompatActivity host = this.host;
        switch (this.mode) {
            case 0:
                int defaultValue = InvoicePaymentActivity.DEFAULT_VALUE;
                ((InvoicePaymentActivity) host).getClass();
                return;
            case 1:
                ((NewCardActivity) host).interstitialAd = null;
                return;
            case 2:
                ((NewExpenseActivity) host).interstitialAd = null;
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

    /**
     * The loaded object arrives untyped and is cast to InterstitialAd before it is stored, using
     * the same mode mapping as the failure callback.
     */
    @Override
    public final void onAdLoaded(Object obj) {
        AppCompatActivity host = this.host;
        switch (this.mode) {
            case 0:
                InterstitialAd ad = (InterstitialAd) obj;
                int defaultValue = InvoicePaymentActivity.DEFAULT_VALUE;
                ((InvoicePaymentActivity) host).getClass();
                return;
            case 1:
                ((NewCardActivity) host).interstitialAd = (InterstitialAd) obj;
                return;
            case 2:
                ((NewExpenseActivity) host).interstitialAd = (InterstitialAd) obj;
                return;
            case 3:
                ((PointsActivity) host).interstitialAd = (InterstitialAd) obj;
                return;
            case 4:
                ((RecoverPasswordActivity) host).interstitialAd = (InterstitialAd) obj;
                return;
            default:
                ((RegisterActivity) host).interstitialAd = (InterstitialAd) obj;
                return;
        }
    }
}
