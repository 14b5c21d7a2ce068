/*
 * RxJava consumer that passes every Resource it receives, success or error alike, unchanged into
 * MainViewModel's getElnoLorState() holder through k, so observers of that holder see each
 * emission.
 */
package app.main.coroutines;

import com.privivio.privivio.ui.main.MainViewModel;

import com.privivio.poop.commons.vo.Resource;

import io.reactivex.functions.Consumer;

import q.v.c.Intrinsics;

public final class ResultObserver implements Consumer {
    public final MainViewModel viewModel;

    public ResultObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MainViewModel this$0 = this.viewModel;
        Resource resource = (Resource) obj;
        Intrinsics.e(this$0, "this$0");
        this$0.getElnoLorState().k(resource);
    }
}
