package app.timeline;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyController;

import q.v.c.Intrinsics;

/**
 * Carousel model that adds its dot indicator decoration in d and removes the controller and
 * decoration in s.
 */
public final class NewsCarouselModel extends CarouselModel_ {
    /**
     * One decoration instance per model, so the add and the remove refer to the same object.
     */
    public final DotIndicatorDecoration decoration = new DotIndicatorDecoration();

    @Override // com.airbnb.epoxy.CarouselModel_
    public void d(Carousel carousel) {
        Intrinsics.e(carousel, "carousel");
        super.d(carousel);
        carousel.g(this.decoration);
    }

    @Override // com.airbnb.epoxy.CarouselModel_
    public void s(Carousel carousel) {
        Intrinsics.e(carousel, "carousel");
        // Drop the carousel's controller and any pending model build.
        EpoxyController epoxyController = carousel.U0;
        if (epoxyController != null) {
            epoxyController.cancelPendingModelBuild();
        }
        carousel.U0 = null;
        carousel.D0(null, true);
        // The decoration is removed only when exactly one child remains. Otherwise it stays
        // attached.
        if (carousel.getChildCount() == 1) {
            carousel.i0(this.decoration);
        }
    }
}
