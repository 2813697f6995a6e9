// Stand-in for the Tapjoy SDK (not rebuilt): only the members this project calls.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener { }
    public interface TJAdUnitVideoListener { }
}
