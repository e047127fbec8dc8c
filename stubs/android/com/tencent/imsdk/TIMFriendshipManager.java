// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Profiles and blacklists held in memory. A profile holds what was set for it here; another
 * user's profile is only its identifier, since no server fills it in.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final Map<String, TIMUserProfile> cache = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        profile(user).fields.putAll(profileMap);
        callback.onSuccess();
    }

    /**
     * forceUpdate is ignored here, and the callback runs before this method returns. The real SDK
     * fetches profiles from its server and answers asynchronously.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) {
            TIMUserProfile profile = profile(id);
            cache.put(id, profile);
            result.add(profile);
        }
        callback.onSuccess(result);
    }

    /** The locally cached profile, or null when it was never fetched. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return cache.get(identifier);
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> callback) {
        Set<String> blackList = blackList(callback);
        if (blackList == null) {
            return;
        }
        List<TIMFriend> friends = new ArrayList<>();
        for (String id : blackList) {
            friends.add(new TIMFriend(id));
        }
        callback.onSuccess(friends);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        Set<String> blackList = blackList(callback);
        if (blackList == null) {
            return;
        }
        blackList.addAll(identifiers);
        callback.onSuccess(results(identifiers));
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        Set<String> blackList = blackList(callback);
        if (blackList == null) {
            return;
        }
        blackList.removeAll(identifiers);
        callback.onSuccess(results(identifiers));
    }

    private TIMUserProfile profile(String id) {
        TIMUserProfile profile = profiles.get(id);
        if (profile == null) {
            profile = new TIMUserProfile(id);
            profiles.put(id, profile);
        }
        return profile;
    }

    private Set<String> blackList(TIMValueCallBack<?> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        Set<String> blackList = blackLists.get(user);
        if (blackList == null) {
            blackList = new LinkedHashSet<>();
            blackLists.put(user, blackList);
        }
        return blackList;
    }

    private static List<TIMFriendResult> results(List<String> identifiers) {
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) {
            // Each identifier gets result code 0, whether or not adding or deleting changed the
            // list. The real SDK fills in a code for each identifier from the server's answer.
            results.add(new TIMFriendResult(id, 0));
        }
        return results;
    }
}
