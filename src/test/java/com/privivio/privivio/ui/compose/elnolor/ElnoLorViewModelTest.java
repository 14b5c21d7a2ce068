package com.privivio.privivio.ui.compose.elnolor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import org.robolectric.RuntimeEnvironment;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.elnolor.ElnoLorRepository;
import com.privivio.privivio.data.elnolor.LearningArea;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.ui.broadcasts.BroadcastsWiring;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.coroutine.AppCoroutineDispatchers;
import kotlinx.coroutines.Dispatchers;

/** Choosing learning areas: the picker offers the areas stored for the selected school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElnoLorViewModelTest {
    @Test
    public void offersTheLearningAreasStoredForTheSelectedSchool() {
        Context context = RuntimeEnvironment.getApplication();
        StaffProfileRepository staff = new StaffProfileRepository(context);
        staff.setSelectedSchoolId("1");
        ElnoLorRepository repository = new ElnoLorRepository(context);
        List<LearningArea> areas = List.of(new LearningArea("la-1", "Language"), new LearningArea("la-2", "Numeracy"));
        repository.saveElnoLor(areas, "1");

        ElnoLorViewModel viewModel = new ElnoLorViewModel(
                new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO()), staff, repository, new SavedStateHandle());

        Resource<List<LearningArea>> result = BroadcastsWiring.await(viewModel.elnoLor);
        assertEquals(Status.SUCCESS, result.status);
        assertEquals(areas, result.data);
    }
}
