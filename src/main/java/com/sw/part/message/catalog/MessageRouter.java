/*
 * Route path strings for the message module's function provider and for its conversation and
 * new-fans screens.
 */
package com.sw.part.message.catalog;

public interface MessageRouter {
    interface Function {
        String MESSAGE_FUNCTION = "/message/function";
    }

    interface Activity {
        String CONVERSATION_PAGE = "/message/conversation_page";
        String NEW_FANS = "/message/new_fans";
    }
}
