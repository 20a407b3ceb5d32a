/*
 * Stand-in for the ads, billing and analytics SDK (com.common.android), which is not rebuilt here.
 */
package com.common.android.iap;

/**
 * Billing is never available here: setup always answers "not supported", so nothing is paid.
 */
public class IAPHelper {
    private OnSetupListener setupListener;

    public void setPublicKey(String publicKey) {
    }

    public void setSetupBillingListener(OnSetupListener listener) {
        setupListener = listener;
    }

    public void onStartSetupBilling() {
        if (setupListener != null) {
            setupListener.onIabSetupFinished(new IapResult(false, "Billing not supported"));
        }
    }
}
