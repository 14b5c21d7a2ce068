// Stand-in for jwtdecode's com.auth0.android.jwt.JWT: splits the token, Base64url-decodes its
// header and payload and reads them with Gson (no signature check, as in the library).
package com.auth0.android.jwt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

public class JWT {
    private final String token;
    private final JsonObject header;
    private final JsonObject payload;

    public JWT(String token) {
        this.token = token;
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        if (parts.length != 3) {
            throw new DecodeException(String.format("The token was expected to have 3 parts, but got %s.", parts.length));
        }
        header = parse(parts[0]);
        payload = parse(parts[1]);
    }

    private static JsonObject parse(String part) {
        try {
            String json = new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new DecodeException("The token's payload had an invalid JSON format.", e);
        }
    }

    public Date getExpiresAt() {
        return dateClaim("exp");
    }

    public Date getIssuedAt() {
        return dateClaim("iat");
    }

    public String getSubject() {
        JsonElement value = payload.get("sub");
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private Date dateClaim(String name) {
        JsonElement value = payload.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return new Date(value.getAsLong() * 1000L);
    }

    @Override
    public String toString() {
        return token;
    }
}
