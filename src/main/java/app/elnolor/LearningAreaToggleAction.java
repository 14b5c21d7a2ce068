/*
 * Applies a change to one learning-area row to the media being edited. Invoked with a view and a
 * position, it reads the area from the adapter's e_3 and its flag from h_4. It adds the area when
 * the flag is set and removes it otherwise. The fragment's mode picks the target: every edited
 * media item, the edited item at selectedIndex, or in compose mode either the compose item at
 * selectedIndex or every compose item. Edited media hold area names as strings, while compose
 * media hold LearningArea objects compared by equality.
 */
package app.elnolor;

import android.view.View;

import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.ui.compose.ComposeViewModel;
import com.privivio.privivio.ui.compose.elnolor.ElnoLorFragment;
import com.privivio.privivio.ui.editmultiplemedia.EditViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import q.q.CollectionsKt;
import q.v.b.Function2;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import q.v.c.TypeIntrinsics;
import y.a.Timber;

public final class LearningAreaToggleAction extends Lambda implements Function2 {
    public final ElnoLorFragment fragment;

    public LearningAreaToggleAction(ElnoLorFragment elnoLorFragment) {
        // super(2) gives this lambda an arity of two, matching invoke's view and position
        // arguments.
        super(2);
        this.fragment = elnoLorFragment;
    }

    @Override // q.v.b.Function2
    public Object invoke(Object o1, Object o2) {
        View view = (View) o1;
        // The position arrives boxed as a Number and indexes both e_3 and h_4.
        int intValue = ((Number) o2).intValue();
        Intrinsics.e(view, "$noName_0");
        ElnoLorFragment elnoLorFragment = this.fragment;
        int defaultIndex = ElnoLorFragment.DEFAULT_INDEX;
        LearningArea learningArea = (LearningArea) elnoLorFragment.getAdapter().e_3.get(intValue);
        boolean selected = elnoLorFragment.getAdapter().h_4.get(intValue, false);
        if (elnoLorFragment.mode == ElnoLorMode.EDIT_MULTIPLE_MEDIA) {
            if (selected) {
                EditViewModel editViewModel = elnoLorFragment.getEditViewModel();
                Objects.requireNonNull(editViewModel);
                Intrinsics.e(learningArea, "learningArea");
                Timber.d.d(Intrinsics.j("addLearningAreaToAll() called with: learningArea = ", learningArea), new Object[0]);
                for (Media media : editViewModel.medias) {
                    List<String> elnoLor = media.getElnoLor();
                    boolean alreadyAdded = false;
                    // A null or empty list is replaced with a new ArrayList so the add below has a
                    // mutable target; a non-empty list is appended to in place.
                    if (elnoLor == null || elnoLor.isEmpty()) {
                        media.setElnoLor(new ArrayList<>());
                    }
                    List<String> currentAreas = media.getElnoLor();
                    // When CollectionsKt.h returns true for the name, alreadyAdded skips the add
                    // for that media item.
                    if (currentAreas != null && CollectionsKt.h(currentAreas, learningArea.getName())) {
                        alreadyAdded = true;
                    }
                    if (!alreadyAdded) {
                        List<String> targetAreas = media.getElnoLor();
                        if (targetAreas != null) {
                            String name = learningArea.getName();
                            // A null area name is stored as an empty string.
                            if (name == null) {
                                name = "";
                            }
                            targetAreas.add(name);
                        }
                    }
                }
            } else {
                EditViewModel editViewModel = elnoLorFragment.getEditViewModel();
                Objects.requireNonNull(editViewModel);
                Intrinsics.e(learningArea, "learningArea");
                Timber.d.d(Intrinsics.j("removeLearningAreaFromAll() called with: learningArea = ", learningArea), new Object[0]);
                for (Media media : editViewModel.medias) {
                    List<String> elnoLor = media.getElnoLor();
                    // Media whose list is null are skipped; otherwise remove drops the first entry
                    // equal to the area's name, and the list is left unchanged if there is none.
                    if (elnoLor != null) {
                        String name = learningArea.getName();
                        TypeIntrinsics.a(elnoLor).remove(name);
                    }
                }
            }
        } else if (elnoLorFragment.mode == ElnoLorMode.EDIT_SINGLE_MEDIA) {
            if (selected) {
                EditViewModel editViewModel = elnoLorFragment.getEditViewModel();
                int index = elnoLorFragment.getElnoLorViewModel().selectedIndex;
                Objects.requireNonNull(editViewModel);
                Intrinsics.e(learningArea, "learningArea");
                Timber.d.d("addLearningArea() called with: index = " + index + ", learningArea = " + learningArea, new Object[0]);
                Media media = editViewModel.medias.get(index);
                List<String> elnoLor = media.getElnoLor();
                // As in the multiple-media branch, a null or empty list is replaced before adding,
                // but only for the media item at selectedIndex.
                if (elnoLor == null || elnoLor.isEmpty()) {
                    media.setElnoLor(new ArrayList<>());
                }
                List<String> currentAreas = media.getElnoLor();
                boolean missing = false;
                // missing is true when the list is null or CollectionsKt.h returns false for the
                // name, and only then is the name appended.
                if (currentAreas == null || !CollectionsKt.h(currentAreas, learningArea.getName())) {
                    missing = true;
                }
                if (missing) {
                    List<String> targetAreas = media.getElnoLor();
                    if (targetAreas != null) {
                        String name = learningArea.getName();
                        targetAreas.add(name != null ? name : "");
                    }
                }
            } else {
                EditViewModel editViewModel = elnoLorFragment.getEditViewModel();
                int index = elnoLorFragment.getElnoLorViewModel().selectedIndex;
                Objects.requireNonNull(editViewModel);
                Intrinsics.e(learningArea, "learningArea");
                Timber.d.d("removeLearningArea() called with: index = " + index + ", learningArea = " + learningArea, new Object[0]);
                List<String> elnoLor = editViewModel.medias.get(index).getElnoLor();
                // Only the selected item changes; a null list means there is nothing to remove.
                if (elnoLor != null) {
                    TypeIntrinsics.a(elnoLor).remove(learningArea.getName());
                }
            }
        } else if (selected) {
            if (elnoLorFragment.getElnoLorViewModel().isSingle()) {
                ComposeViewModel composeViewModel = elnoLorFragment.getComposeViewModel();
                int index = elnoLorFragment.getElnoLorViewModel().selectedIndex;
                Objects.requireNonNull(composeViewModel);
                Intrinsics.e(learningArea, "learningArea");
                Timber.d.d("addLearningArea() called with: index = " + index + ", learningArea = " + learningArea, new Object[0]);
                com.privivio.privivio.data.compose.Media media = composeViewModel.media.get(index);
                // contains uses LearningArea equality, so an equal area already on the item is not
                // added a second time.
                if (!media.getElnoLor().contains(learningArea)) {
                    media.getElnoLor().add(learningArea);
                }
            } else {
                ComposeViewModel composeViewModel = elnoLorFragment.getComposeViewModel();
                Objects.requireNonNull(composeViewModel);
                Intrinsics.e(learningArea, "learningArea");
                Timber.d.d(Intrinsics.j("addLearningAreaToAll() called with: learningArea = ", learningArea), new Object[0]);
                // Each compose item gets the area unless it already holds an equal one.
                for (com.privivio.privivio.data.compose.Media media : composeViewModel.media) {
                    if (!media.getElnoLor().contains(learningArea)) {
                        media.getElnoLor().add(learningArea);
                    }
                }
            }
        } else if (elnoLorFragment.getElnoLorViewModel().isSingle()) {
            ComposeViewModel composeViewModel = elnoLorFragment.getComposeViewModel();
            int index = elnoLorFragment.getElnoLorViewModel().selectedIndex;
            Objects.requireNonNull(composeViewModel);
            Intrinsics.e(learningArea, "learningArea");
            Timber.d.d("removeLearningArea() called with: index = " + index + ", learningArea = " + learningArea, new Object[0]);
            // Removes the first equal LearningArea from the compose item at selectedIndex only.
            composeViewModel.media.get(index).getElnoLor().remove(learningArea);
        } else {
            ComposeViewModel composeViewModel = elnoLorFragment.getComposeViewModel();
            Objects.requireNonNull(composeViewModel);
            Intrinsics.e(learningArea, "learningArea");
            Timber.d.d(Intrinsics.j("removeLearningAreaFromAll() called with: learningArea = ", learningArea), new Object[0]);
            Iterator<com.privivio.privivio.data.compose.Media> iterator = composeViewModel.media.iterator();
            // Every compose item drops one equal area; items without it are left as they are.
            while (iterator.hasNext()) {
                iterator.next().getElnoLor().remove(learningArea);
            }
        }
        // Function2 must return a value, so Unit is returned once the media lists are updated.
        return Unit.INSTANCE;
    }
}
