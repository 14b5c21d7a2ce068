/*
 * Injects dependencies into the App; BaseApplication.onCreate calls it before super.onCreate.
 */
package app.core;

import com.privivio.privivio.App;

public interface AppInjector {
    void inject(App app);
}
