/*
 * Contract for a WebView wrapper that registers and calls named handlers, loads URLs and releases
 * the view.
 */
package app.webview.bridge;

import android.webkit.WebView;

public interface WebBridge {
    
    void registerHandler(String handlerName, JsCallback jsCallback);
    
    void callHandler(String handlerName, JsCallback callback, String data, Object... args);
    
    void loadUrl(String url);
    
    WebView getWebView();
    
    void destroy();
}
