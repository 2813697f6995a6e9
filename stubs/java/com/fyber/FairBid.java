// Stand-in for the Fyber FairBid SDK (not rebuilt): only the members this project calls.
package com.fyber;

public class FairBid {
}
