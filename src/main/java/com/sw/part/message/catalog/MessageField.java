/*
 * Key strings the message module uses to pass a user id and a conversation's id, name and type
 * between screens.
 */
package com.sw.part.message.catalog;

/**
 * Module：   MessageField
 * Description：      消息模块字段定义
 */
public interface MessageField {
    interface Key {
        String USER_ID = "user_id";

        String CONVERSATION_ID = "conversation_id";
        String CONVERSATION_NAME = "conversation_name";
        String CONVERSATION_TYPE = "conversation_type";
    }
}
