package com.ixleno.rclh.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The server's memory: the accounts and what the app has posted. */
public class Store {

    /** An employer account. */
    public static class Account {
        public String humanId;
        public String phone;
        public String password = "";
        public String token;
        public String userSig;
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();

    /** Adds an account for the phone, with a fresh humanId and token. */
    public Account addAccount(String phone, String password) {
        Account a = new Account();
        a.humanId = String.valueOf(10000 + accounts.size() + 1);
        a.phone = phone;
        a.password = password;
        a.token = UUID.randomUUID().toString();
        accounts.put(a.humanId, a);
        return a;
    }
}
