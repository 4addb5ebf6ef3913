package app.vehicle.manage.Pojos;

/**
 * The reply to a login: the access token and the token that renews it.
 */
public class Tokenpojo {
    private String token;
    private String refresh_token;

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
