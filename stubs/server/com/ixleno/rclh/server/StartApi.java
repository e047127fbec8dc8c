package com.ixleno.rclh.server;

import java.util.UUID;

/** The start: IM login (a user signature for a known humanId). */
class StartApi {

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("/im/login", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            account.putIfAbsent("userSig", "sig-" + UUID.randomUUID());
            return BackendServer.ok(account.str("userSig"));
        });
    }
}
