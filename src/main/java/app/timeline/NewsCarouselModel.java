package app.timeline;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;

import q.v.c.Intrinsics;

/**
 * Carousel model that adds its dot indicator decoration in bind and removes the controller and
 * decoration in unbind.
 */
public class NewsCarouselModel extends CarouselModel_ {
    /**
     * One decoration instance per model, so the add and the remove refer to the same object.
     */
    public final DotIndicatorDecoration decoration = new DotIndicatorDecoration();

    @Override // com.airbnb.epoxy.CarouselModel_
    public void bind(Carousel carousel) {
        Intrinsics.e(carousel, "carousel");
        super.bind(carousel);
        carousel.addItemDecoration(this.decoration);
    }

    @Override // com.airbnb.epoxy.CarouselModel_
    public void unbind(Carousel carousel) {
        Intrinsics.e(carousel, "carousel");
        // Drop the carousel's controller and any pending model build.
        carousel.clear();
        // The decoration bind added goes too, so the next bind adds it once again.
        carousel.removeItemDecoration(this.decoration);
    }
}
