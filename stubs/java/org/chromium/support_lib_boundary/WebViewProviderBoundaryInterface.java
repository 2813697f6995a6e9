// Stand-in for androidx.webkit's boundary interfaces (not on the build path): only the members this project calls.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
