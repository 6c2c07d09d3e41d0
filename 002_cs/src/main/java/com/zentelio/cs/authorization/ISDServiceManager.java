package com.zentelio.cs.authorization;

/**
 * What a request to the authorization host and its reply share: the key (the request's first
 * field, up to the first blank) that matches a reply to the request it answers.
 */
public class ISDServiceManager {

    public static String getKey(String aMessage) {
        String message = aMessage.trim();
        int blank = message.indexOf(' ');
        return blank < 0 ? message : message.substring(0, blank);
    }
}
