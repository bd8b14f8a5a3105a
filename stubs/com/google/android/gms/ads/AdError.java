// Stand-in for Google Mobile Ads' AdError: what a failed load or show reports.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this one carries no code, message or domain.
 */
public class AdError {
}
