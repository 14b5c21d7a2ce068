/*
 * Contract for receiving a CreateActivityFragment from whoever implements it.
 */
package app.activity.create;

import com.privivio.poop.ui.create.CreateActivityFragment;

public interface ActivityFragmentCallback {
  void injectCreateActivityFragment(CreateActivityFragment fragment);
}
