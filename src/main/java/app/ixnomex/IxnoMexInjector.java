package app.ixnomex;

import com.privivio.privivio.ui.ixnomex.IxnoMexFragment;

/**
 * HiltIxnoMexFragment calls this at most once per fragment instance.
 */
public interface IxnoMexInjector {
    void injectIxnoMexFragment(IxnoMexFragment ixnoMexFragment);
}
