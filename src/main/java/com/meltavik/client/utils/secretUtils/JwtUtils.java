package com.meltavik.client.utils.secretUtils;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltavik.client.MyApplication;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of the session token, a JWT: header.payload.signature, the payload being
 * base64url-encoded JSON such as {"userId":"9","avatar":"http://..."}.
 */
public class JwtUtils {

    /**
     * Fills the session's avatar from the token's "avatar" claim.
     */
    public static void setAvatar(String token) {
        MyApplication.setAvatar(getClaim(token, "avatar"));
    }

    /**
     * The named claim as text, or "" when the token or the claim is missing or unreadable.
     */
    public static String getClaim(String token, String name) {
        try {
            String payload = token.split("\\.")[1];
            byte[] json = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JsonObject claims = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement claim = claims.get(name);
            return claim == null || claim.isJsonNull() ? "" : claim.getAsString();
        } catch (Exception e) {
            return "";
        }
    }
}
