// Stand-in for the chromium support-library boundary interface WebMessagePortBoundaryInterface (the WebView provider's side).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
