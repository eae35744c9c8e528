package com.ralvanix.core.model.bean;

/**
 * The logged-in user as the session sees it.
 */
public interface IUserInfo {

    long getUserId();

    /**
     * Puts userId back on an info that arrived without one.
     */
    void setUserId(long userId);
}
