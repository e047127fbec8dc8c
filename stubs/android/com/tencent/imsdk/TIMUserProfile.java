// Stand-in for Tencent IM SDK (com.tencent.imsdk): the served aar needs native code that can't run on the JVM.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/** A profile kept in memory: the identifier plus the fields set through modifySelfProfile. */
public class TIMUserProfile {
    static final String TAG_NICK = "Tag_Profile_IM_Nick";
    static final String TAG_IMAGE = "Tag_Profile_IM_Image";

    private final String identifier;
    final Map<String, Object> fields = new HashMap<>();

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        Object nick = fields.get(TAG_NICK);
        return nick == null ? "" : nick.toString();
    }

    public String getFaceUrl() {
        Object face = fields.get(TAG_IMAGE);
        return face == null ? "" : face.toString();
    }
}
