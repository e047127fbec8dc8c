package com.ixleno.rclh.constant;

/**
 * Keys of stored values and bundle/holder entries, and the IM id suffixes. The stored keys are the
 * ones the login screens write into the "setting" preferences, so SharedPre reads the same values.
 */
public class Constants {

    public static final String HUMANID = "humanId";
    public static final String TOKEN = "token";
    public static final String BASE_TOKEN = "baseTokenInfo";
    public static final String USERSIG = "userSig";

    /** IM user id = humanId + suffix; "_" plus four characters (ChatActivity drops the last five). */
    public static final String IMEnterIdentifer = "_qiye";
    public static final String IMBoleIdentifer = "_bole";

    public static final String MYSELFID = "mySelfId";
    public static final String OPPOSITEID = "oppositeId";
    public static final String CONVERSATIONINFO = "conversationInfo";
    public static final String POSITION = "position";

    public static final String DEFAULT_HEAD = "https://img.rclh.example/default_head.png";
}
