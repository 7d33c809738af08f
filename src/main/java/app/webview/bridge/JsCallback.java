/*
 * Two-outcome callback receiving a string result on success or an error string on failure.
 */
package app.webview.bridge;

public interface JsCallback {
    
    void onSuccess(String data);
    
    void onFailure(String error);
}
