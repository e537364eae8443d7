/*
 * Reports a request's tagged response body, or an error message.
 */
package app.network;

public interface ResponseCallback {
    void onSuccess(String tag, String response);
    void onError(String error);
}
