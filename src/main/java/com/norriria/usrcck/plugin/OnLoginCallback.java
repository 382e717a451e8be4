/*
 * Login answer: success carries authCode with a null error, failure the reverse.
 */
package com.norriria.usrcck.plugin;

public interface OnLoginCallback {
    void onLoginResult(boolean success, String authCode, String error);
}
