/*
 * Gson type token that captures UserInfo for deserialization.
 */
package app.beldavan;

import com.google.gson.reflect.TypeToken;
import com.privivio.privivio.data.userinfo.UserInfo;

public final class UserInfoTypeToken extends TypeToken<UserInfo> {
}
