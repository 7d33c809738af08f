/*
 * Minimal WebView wrapper contract: expose the view, load a URL, destroy it.
 */
package app.webview.bridge;

import android.webkit.WebView;

public interface WebViewHandle {
    
    WebView getWebView();
    
    void loadUrl(String url);
    
    void destroy();
}
