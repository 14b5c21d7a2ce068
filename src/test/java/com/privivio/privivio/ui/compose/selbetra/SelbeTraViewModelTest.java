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

import standin.server.StandInServer;

/** Tagging children: the picker lists the selected year's classes with their children. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelbeTraViewModelTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheClassesOfTheSelectedYearWithTheirChildren() throws Exception {
        BroadcastsWiring wiring = BroadcastsWiring.signIn(server, "alice@sunflower.example", "sunshine1");
        SelbeTraViewModel viewModel = new SelbeTraViewModel(wiring.dispatchers, wiring.api,
                wiring.staffProfileRepository, new SavedStateHandle());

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
