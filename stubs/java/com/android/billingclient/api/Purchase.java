// Stand-in for Play Billing (not rebuilt): only the members this project calls.
package com.android.billingclient.api;

public class Purchase {
}
