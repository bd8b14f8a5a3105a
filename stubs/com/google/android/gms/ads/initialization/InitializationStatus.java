// Stand-in for Google Mobile Ads' InitializationStatus: what an initialisation listener receives.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
