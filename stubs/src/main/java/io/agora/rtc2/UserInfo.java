/*
 * Stand-in for Agora's UserInfo (the Agora SDK is native and cannot load on a desktop JVM): a
 * user's id and account name.
 */
package io.agora.rtc2;

public class UserInfo {
    public int uid;
    public String userAccount;

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", userAccount='" + userAccount + "'}";
    }
}
