/*
 * Stand-in for Freshchat's MethodNotAllowedException (the Freshchat SDK is not served at any
 * version): thrown when the support chat is used before it is set up.
 */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
