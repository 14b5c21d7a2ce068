/*
 * Declares a single injection call that takes a LoginActivity.
 */
package app.login;

import com.privivio.privivio.ui.login.LoginActivity;

public interface LoginActivityConsumer {
    void inject(LoginActivity loginActivity);
}
