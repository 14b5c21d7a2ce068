package app.activity.create;

import com.privivio.poop.ui.create.CreateActivityFragment;

/**
 * The create-activity form's adapter as the fragment creates it; the rows and their providers
 * stand in CreateActivityHolder.
 */
public class CreateActivityAdapter extends CreateActivityHolder {
    public CreateActivityAdapter(CreateActivityFragment fragment) {
        super(fragment);
    }
}
