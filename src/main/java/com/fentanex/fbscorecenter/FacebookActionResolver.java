/*
 * Declares the platform-side Facebook operations the game calls: sign-in, invites, challenges,
 * score posting, and retrieval of scores, requests and images.
 */
package com.fentanex.fbscorecenter;

import java.util.ArrayList;

public interface FacebookActionResolver {

    String getCurrentUserId();
    void facebookSignin();
    boolean isFacebookSignedIn();
    void facebookSignOut();
    void facebookInviteDialog(String message);
    void facebookInviteFriend(String userId, String message);
    /**
     * The score is an int here, while FBScore and FBRequest carry scores as strings.
     */
    void facebookChallengeFriend(String userId, String message, int score);
    void facebookRefreshScores();
    ArrayList<FBRequest> getFacebookChallengeRequests();
    ArrayList<FBScore> facebookGetFriendsScores();
    ArrayList<FBScore> facebookGetGlobalScores();
    void facebookRejectChallenge(String challengeRequestId);
    void facebookPostScore(int score);
    void facebookRefreshUserScore();
    /**
     * Takes the listener whose callbacks report download and sign-in completion.
     */
    void registerFacebookDownloadListener(FacebookDownloadListener l);
    public byte[] getFBImageData(String url);
}
