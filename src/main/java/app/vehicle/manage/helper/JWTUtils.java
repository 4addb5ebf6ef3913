package app.vehicle.manage.helper;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the user fields from the payload of the login token (the middle, base64url part). The
 * signature is not checked: the server checks it on every call. A malformed token or a missing
 * claim throws.
 */
public class JWTUtils {

    public static String decoded(String token) throws JSONException {
        return getPayload(token).getString("id");
    }

    public static String decodeName(String token) throws JSONException {
        return getPayload(token).getString("name");
    }

    /**
     * "admin" for an account that may open the admin tools.
     */
    public static String decodeUserType(String token) throws JSONException {
        return getPayload(token).getString("user_type");
    }

    private static JSONObject getPayload(String token) throws JSONException {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new JSONException("Not a JWT");
        }
        byte[] bytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }
}
