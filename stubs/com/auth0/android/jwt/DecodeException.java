// Stand-in for jwtdecode's com.auth0.android.jwt.DecodeException (the token is not a readable JWT).
package com.auth0.android.jwt;

public class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
