package com.privivio.privivio.ui.compose.selbetra;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.students.Classroom;
import com.privivio.privivio.data.students.Student;
import com.privivio.privivio.data.students.StudentsResponse;
import com.privivio.privivio.ui.broadcasts.BroadcastsWiring;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/** Tagging children: the picker lists the selected year's classes with their children. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelbeTraViewModelTest {
    private BroadcastsWiring wiring;

    @Before
    public void setUp() {
        wiring = BroadcastsWiring.start();
    }

    @After
    public void tearDown() {
        wiring.signedIn.stop();
    }

    @Test
    public void listsTheClassesOfTheSelectedYearWithTheirChildren() {
        SelbeTraViewModel viewModel = new SelbeTraViewModel(wiring.dispatchers, wiring.signedIn.getApi(),
                wiring.signedIn.getStaffProfileRepository(), new SavedStateHandle());

        Resource<StudentsResponse> result = BroadcastsWiring.await(viewModel.getClassrooms());
        assertEquals(Status.SUCCESS, result.status);
        List<String> rows = new ArrayList<>();
        for (Classroom classroom : result.data.getClassrooms()) {
            for (Student student : classroom.getStudents()) {
                rows.add(classroom.getId() + " " + classroom.getName() + ": " + student.getName());
            }
        }
        assertEquals(List.of("1 Nursery 1: Emma Ng", "1 Nursery 1: Felix Goh", "2 Kindergarten 1: Grace Goh"), rows);
    }
}
