/*
 * Holds one request record as plain strings: every field is set once by the constructor and only
 * read back through getters, so an instance does not change after it is built.
 */
package com.fentanex.fbscorecenter;

public class FBRequest {

    private String id;
    private String applicationId;
    private String applicationName;
    private String fromUserId;
    private String fromUserName;
    private String toUserId;
    private String toUserName;
    private String createdTime;
    /**
     * Kept as text, not a number; callers that compare or rank scores must parse it themselves.
     */
    private String score;

    /**
     * All nine parameters are Strings, so swapped arguments still compile; pass them in the
     * declared field order.
     */
    public FBRequest(String id, String applicationId, String applicationName, String fromUserId, String fromUserName, String toUserId, String toUserName, String createdTime, String score) {
        this.id = id;
        this.applicationId = applicationId;
        this.applicationName = applicationName;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.createdTime = createdTime;
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getScore() {
        return score;
    }
}
