/*
 * Stand-in for Freshchat's FreshchatUser (the Freshchat SDK is not served at any version): who
 * is chatting with support.
 */
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String firstName;
    private String phoneCountryCode;
    private String phone;

    FreshchatUser() {
    }

    FreshchatUser(FreshchatUser other) {
        firstName = other.firstName;
        phoneCountryCode = other.phoneCountryCode;
        phone = other.phone;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhone() {
        return phone;
    }
}
