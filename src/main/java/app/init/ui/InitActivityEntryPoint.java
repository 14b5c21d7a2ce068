/*
 * Entry point that InitContextListener casts the component to, so it can inject an InitActivity.
 */
package app.init.ui;

import com.privivio.privivio.ui.init.InitActivity;

public interface InitActivityEntryPoint {
    void inject(InitActivity init);
}
