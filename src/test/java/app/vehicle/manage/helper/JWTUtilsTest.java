/*
 * Builds a three-part token whose header and payload are base64url-encoded JSON, then checks that
 * JWTUtils reads id, name and user_type from the payload. A string with no dot-separated payload
 * makes decoded throw JSONException.
 */
package app.vehicle.manage.helper;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login token's payload gives the user id, name and type the session stores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JWTUtilsTest {

    private static String part(String json) {
        // URL_SAFE with NO_PADDING and NO_WRAP gives the JWT part form: '-' and '_' in place of
        // '+' and '/', with no '=' padding and no line breaks.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Test
    public void readsTheUserFieldsFromThePayload() throws JSONException {
        String token = part("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "."
                + part("{\"id\":42,\"name\":\"Asha Rao\",\"user_type\":\"admin\",\"exp\":1999999999}") + ".c2lnbmF0dXJl";

        // The numeric id 42 in the payload comes back as the string "42".
        assertEquals("42", JWTUtils.decoded(token));
        assertEquals("Asha Rao", JWTUtils.decodeName(token));
        assertEquals("admin", JWTUtils.decodeUserType(token));
    }

    @Test(expected = JSONException.class)
    public void aTokenWithoutPayloadIsRejected() throws JSONException {
        JWTUtils.decoded("not-a-token");
    }
}
