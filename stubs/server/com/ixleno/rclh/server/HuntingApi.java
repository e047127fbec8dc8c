package com.ixleno.rclh.server;

/**
 * Hunting: the annual salary list of the hunting forms (basic list 138 in
 * data/hunting.json, served with the other basic lists). Everything else these screens call is
 * served where the other kinds of job are: PostApi (publishing, stop, append commission, refresh,
 * delete, edit, start again), GeneralApi (details, publishing a saved job, head count), ReleaseApi
 * (the job lists by kind) and MainApi (wallet).
 */
class HuntingApi {

    static void register(BackendServer server) {
        server.store.seed("hunting");
    }
}
