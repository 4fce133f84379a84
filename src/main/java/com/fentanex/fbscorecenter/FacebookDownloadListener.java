/*
 * Callbacks for completed score and image downloads and sign-in results.
 */
package com.fentanex.fbscorecenter;

public interface FacebookDownloadListener {

    void onGlobalScoreDownloaded();
    void onFriendsScoreDownloaded();
    void onImageDownloaded(String userId);
    void fbSigninFinished(boolean signedIn);
}
