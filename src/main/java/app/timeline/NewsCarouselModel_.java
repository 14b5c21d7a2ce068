package app.timeline;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;

/**
 * The Epoxy-generated model of NewsCarouselModel, as TimelineModelsBuilder fills it: the banner
 * models and the padding are set as fields and handed to the carousel model when it is added.
 */
public class NewsCarouselModel_ extends NewsCarouselModel {
    /** Bit 6: models set; bit 1: paddingDp set; bit 2: paddingRes set. */
    public final BitSet assignedAttributes = new BitSet(7);
    public List<? extends EpoxyModel<?>> models;
    public float paddingDp;

    public void validateAttributes() {
        if (!assignedAttributes.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        validateAttributes();
        models(models);
        if (assignedAttributes.get(1)) {
            paddingDp((int) paddingDp);
        }
        super.addTo(controller);
    }
}
