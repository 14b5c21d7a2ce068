/*
 * Runs dependency injection for the login activity the first time a context becomes available.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.privivio.privivio.ui.login.LoginActivity;

public class LoginActivityInjectorHolder implements OnContextAvailableListener {
  public final BaseHiltActivity component;

  public LoginActivityInjectorHolder(BaseHiltActivity component) {
    this.component = component;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseHiltActivity component = this.component;
    // The flag is set before injecting, so later context callbacks skip injection and a failed
    // injection is not retried.
    if (!component.injectionDone) {
      component.injectionDone = true;
      ((LoginActivityConsumer) component.generatedComponent()).inject((LoginActivity) component);
    }
  }
}
