/*
 * RxJava function that turns any Throwable into an ERROR Resource with null data and a fixed
 * restart-the-app message. The throwable's own details are dropped, so every failure looks the
 * same downstream.
 */
package app.main.coroutines;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;

import io.reactivex.functions.Function;

import q.v.c.Intrinsics;

public final class ErrorResponseMapper implements Function {
    public static final ErrorResponseMapper INSTANCE = new ErrorResponseMapper();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.e((Throwable) obj, "it");
        Intrinsics.e("Something went wrong, Please restart the app!", "msg");
        return new Resource<>(Status.ERROR, null, "Something went wrong, Please restart the app!");
    }
}
