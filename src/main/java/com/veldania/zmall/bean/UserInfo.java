package com.veldania.zmall.bean;

/**
 * The signed-in user; as an answer of USER_INFO_URL the user is its body.
 */
public class UserInfo extends StatusMessage<UserInfo> {
    private String userId;
    private String userName;
    private String name;
    private String image;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
