/*
 * Final class with no fields or methods, so it holds no state or behaviour.
 */
package app.auth;

public final class AuthHelper {
}
