// Stand-in for the app's REST server (not part of the app): which kind of record each path reads or writes.
package com.sw.standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The path table of the backend stand-in. Each path names an operation, the kind of record it works on
 * and specs (see {@link Route}): "f" = field f equals request parameter f; "f=$p" = field f from
 * parameter p; "f=@me" = field f is the signed-in user's id; "f=#v" = the literal v; "f=@id" (CREATE) = the new record's id.
 */
final class Routes {
    private Routes() {}

    enum Op {
        /** a page of matching records: PageData {total, data, mix} */
        LIST,
        /** every matching record, as a JSON array */
        ARRAY,
        /** the first matching record (or null) */
        ONE,
        /** update the matching record with the fields sent (or create it when none matches) */
        SAVE,
        /** create a record with the fields sent and a new id */
        CREATE,
        /** remove the matching records */
        DELETE,
        /** flag parameter true/1: store a record of the fields sent; false/0: remove it */
        TOGGLE,
        /** the records of the target kind whose ids the signed-in user's toggle records name */
        TOGGLED,
        SMS_CODE, LOGIN, REFRESH_TOKEN, IM_SIGN, OSS_STS,
        /** the record whose field named by param holds the highest version ("v1.0.10" above "v1.0.9") */
        NEWEST,
        /** the signed-in user's follow, fan, new-fan, notification counts and escort state, counted from the records */
        FOLLOW_COUNTS, MESSAGE_COUNTS, NOTIFY_COUNTS, USER_STATE,
        /** a user record with its follow and fan counts and whether the signed-in user follows it, from the follow records */
        PROFILE,
        /** follow (method true) or unfollow the user named by userId */
        FOLLOW,
        /** a page of the people the signed-in user follows (the match spec gives type 1) or that follow it (type 2) */
        FOLLOW_LIST,
        /** orders: built from the offer and the slot it names, paid, ended, checked in at, appraised */
        ORDER_CREATE, ORDER_TRADE, ORDER_OVER, ORDER_OVER_INFO, CHECK_IN, APPRAISE, APPRAISAL_SUMMARY
    }

    /** What SAVE/CREATE/TOGGLE answer as data. */
    enum Answer { RECORD, ID, NULL, TRUE }

    static final class Route {
        final Op op;
        final String kind;
        final String[] match;
        String[] set = {};
        Answer answer = Answer.RECORD;
        /** TOGGLE: the flag parameter; TOGGLED: the field of the toggle records that holds the target id; NEWEST: the version field */
        String param;
        /** TOGGLED: the kind listed */
        String target;
        /** fields sent as comma-joined text that the reading DTOs take as a list */
        String[] lists = {};

        Route(Op op, String kind, String... match) {
            this.op = op;
            this.kind = kind;
            this.match = match;
        }

        Route set(String... set) {
            this.set = set;
            return this;
        }

        Route answer(Answer answer) {
            this.answer = answer;
            return this;
        }

        Route param(String param) {
            this.param = param;
            return this;
        }

        Route target(String target) {
            this.target = target;
            return this;
        }

        Route lists(String... lists) {
            this.lists = lists;
            return this;
        }
    }

    static final Map<String, Route> TABLE = new LinkedHashMap<>();

    private static Route put(String path, Route route) {
        TABLE.put(path, route);
        return route;
    }

    private static Route r(Op op, String kind, String... match) {
        return new Route(op, kind, match);
    }

    static {
        // base
        put("sys/stsCert", r(Op.OSS_STS, null));
        put("user/refreshToken", r(Op.REFRESH_TOKEN, null));
        put("sys/version", r(Op.NEWEST, "versions").param("version"));

        // sign-in and the user (mine)
        put("user/sendMessage", r(Op.SMS_CODE, "users"));
        put("user/authentic", r(Op.LOGIN, "users"));
        put("user/about", r(Op.ONE, "users", "id=@me"));
        put("user/about/other", r(Op.PROFILE, "users"));
        put("user/set/info", r(Op.SAVE, "users", "id=@me").answer(Answer.NULL));
        put("user/real/auth/create", r(Op.CREATE, "realNames").set("userId=@me"));
        put("user/real/auth/face", r(Op.SAVE, "realNames", "id").answer(Answer.TRUE));
        put("user/real/auth/get", r(Op.ONE, "realNames", "userId=@me"));
        put("user/account/get/amount", r(Op.ONE, "wallets", "userId=@me"));
        put("user/withdrawal/withdrawal", r(Op.CREATE, "withdrawals").set("userId=@me").answer(Answer.NULL));
        put("user/account/record/page/records", r(Op.LIST, "transactions", "userId=@me"));
        put("sys/feedback/add", r(Op.CREATE, "feedback").set("userId=@me").answer(Answer.NULL));
        put("user/follow/action", r(Op.FOLLOW, "follows"));
        put("user/follow/page", r(Op.FOLLOW_LIST, "follows", "type"));
        put("user/count/get/follow", r(Op.FOLLOW_COUNTS, "follows"));

        // message
        put("user/follow/page/new", r(Op.FOLLOW_LIST, "follows", "type=#2"));
        put("user/count/get/msg", r(Op.MESSAGE_COUNTS, "follows"));
        put("im/sig", r(Op.IM_SIGN, null));
        put("user/state", r(Op.USER_STATE, "users"));

        // home
        put("sys/banner/list", r(Op.ARRAY, "banners", "location"));
        put("travel/notes/page/home", r(Op.LIST, "footprints"));
        put("city/list", r(Op.ARRAY, "cities", "city"));
        put("city/details", r(Op.ONE, "cities", "id"));
        put("city/point/list/hot", r(Op.ARRAY, "sites", "cityId"));
        put("city/point/page", r(Op.LIST, "sites", "cityId"));
        put("city/point/details", r(Op.ONE, "sites", "id"));
        put("city/point/collect/action", r(Op.TOGGLE, "siteFavorites", "userId=@me", "pointId")
                .param("action").answer(Answer.NULL));
        put("city/point/collect/page", r(Op.TOGGLED, "siteFavorites", "userId=@me").param("pointId").target("sites"));
        put("travel/notes/page/collect", r(Op.TOGGLED, "footprintFavorites", "userId=@me").param("id").target("footprints"));
        put("sys/notify/pull", r(Op.LIST, "notifications", "userId=@me", "type"));
        put("sys/notify/count", r(Op.NOTIFY_COUNTS, "notifications"));
        put("home/page/record", r(Op.LIST, "footprints+imprints", "cityId"));
        put("travel/city/point/related/page", r(Op.LIST, "siteFootprints", "pointId"));
        put("imprint/related/point/list/escort", r(Op.ARRAY, "imprints", "cityPointId", "escortStatus=#1"));
        put("imprint/related/point/page/escort", r(Op.LIST, "imprints", "cityPointId", "escortStatus=#1"));
        put("imprint/related/point/page", r(Op.LIST, "imprints", "cityPointId", "hot"));
        put("travel/notes/page/other", r(Op.LIST, "footprints", "userId"));

        // footprint
        put("travel/notes/page/discover", r(Op.LIST, "footprints", "cityId"));
        put("travel/notes/page/filter", r(Op.LIST, "footprints"));
        put("travel/notes/page/my", r(Op.LIST, "footprints", "userId=@me"));
        put("travel/notes/get/id", r(Op.ONE, "footprints", "id"));
        put("travel/collection/action", r(Op.TOGGLE, "footprintFavorites", "userId=@me", "id")
                .param("action").answer(Answer.NULL));
        put("travel/point/list", r(Op.ARRAY, "points", "travelId"));
        put("travel/escort/join/list", r(Op.ARRAY, "timetables", "travelId"));
        put("travel/escort/details", r(Op.ONE, "togethers", "travelId"));
        put("travel/escort/snapshot", r(Op.ONE, "snapshots", "id"));
        put("imprint/details", r(Op.ONE, "imprints", "id"));
        put("imprint/del", r(Op.DELETE, "imprints", "id"));
        put("imprint/collect/action", r(Op.TOGGLE, "imprintFavorites", "userId=@me", "imprintId")
                .param("status").answer(Answer.NULL));
        put("imprint/page/collect", r(Op.TOGGLED, "imprintFavorites", "userId=@me").param("imprintId").target("imprints"));
        put("imprint/page/release", r(Op.LIST, "imprints", "userId=@me"));
        put("imprint/page/me", r(Op.LIST, "imprints", "userId=@me"));
        put("imprint/page/other", r(Op.LIST, "imprints", "userId"));
        put("imprint/page/discover", r(Op.LIST, "imprints", "cityId", "escortStatus", "recordType"));
        put("imprint/sign/action", r(Op.CHECK_IN, "orders"));
        put("order/evaluation/page", r(Op.LIST, "comments", "imprintId", "travelNotesId"));
        put("order/evaluation/summary/get", r(Op.APPRAISAL_SUMMARY, "comments", "travelNotesId"));
        put("order/evaluation/action", r(Op.APPRAISE, "orders"));
        put("order/createAndTrade", r(Op.ORDER_CREATE, "orders"));
        put("order/trade/trading", r(Op.ORDER_TRADE, "orders"));
        put("order/detail", r(Op.ONE, "orders", "id"));
        put("order/expectOverInfo", r(Op.ORDER_OVER_INFO, "orders"));
        put("order/over", r(Op.ORDER_OVER, "orders"));
        put("order/sell/page", r(Op.LIST, "orders", "sellerUserId=@me"));
        put("order/buy/page", r(Op.LIST, "orders", "buyerUserId=@me"));

        // attendance
        put("travel/notes/create", r(Op.CREATE, "footprints").set("userId=@me", "status=#1", "type=#1").answer(Answer.ID));
        put("travel/notes/get/current", r(Op.ONE, "footprints", "userId=@me", "status=#1"));
        put("travel/notes/set/supplement", r(Op.SAVE, "footprints", "id").answer(Answer.NULL));
        put("travel/notes/save", r(Op.SAVE, "footprints", "id").set("status=#2").answer(Answer.NULL));
        put("travel/notes/del", r(Op.DELETE, "footprints", "id"));
        put("travel/point/record", r(Op.SAVE, "points", "id").answer(Answer.ID));
        put("travel/point/set/details", r(Op.SAVE, "points", "id").answer(Answer.NULL));
        put("travel/point/del", r(Op.DELETE, "points", "id"));
        put("imprint/add", r(Op.CREATE, "imprints").set("userId=@me", "type=#2").answer(Answer.ID));
        put("imprint/set/details", r(Op.SAVE, "imprints", "id").lists("album").answer(Answer.NULL));
    }
}
