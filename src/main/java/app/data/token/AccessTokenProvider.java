/*
 * Supplies the current access token; AuthInterceptor treats a null result as no token.
 */
package app.data.token;

public interface AccessTokenProvider {
    String getAccessToken();
}
