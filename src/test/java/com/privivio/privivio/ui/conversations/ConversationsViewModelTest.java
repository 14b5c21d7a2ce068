package com.privivio.privivio.ui.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.privivio.data.base.BaseResponse;
import com.privivio.privivio.data.classes.GetClassesResponse;
import com.privivio.privivio.data.conversations.ConversationDatum;
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse;
import com.privivio.privivio.data.searchconvertions.Hit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.conversation.ui.ClassesAndTeachersFetchKt;
import app.conversation.ui.ConversationStatus;
import app.conversation.ui.ConversationsDto;
import app.conversation.ui.SearchConversationsFetchKt;
import app.conversation.ui.UpdateConversationStatusFetchKt;
import app.ixnomex.IxnoMexCoroutine;
import app.ixnomex.IxnoMexUploadFilesCoroutine;
import com.privivio.privivio.data.compose.Media;
import java.io.File;
import java.nio.file.Files;
import app.ui.conversationdetail.addrecipients.StudentUIModel;
import com.privivio.privivio.data.conversations.ConversationsResponse;
import com.privivio.privivio.data.ixnomex.CreateConversationResponse;
import com.privivio.privivio.ui.conversations.showall.AllConversationsViewModel;
import com.privivio.privivio.ui.ixnomex.IxnoMexViewModel;
import java.util.Map;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.privivio.privivio.testing.SignedIn;

/** The conversation list's jobs, through its view model and the app's Api against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConversationsViewModelTest {
    private SignedIn signedIn;
    private ConversationsViewModel viewModel;

    @Before
    public void setUp() {
        signedIn = SignedIn.asStaff();
        viewModel = ConversationsWiring.viewModel(signedIn);
    }

    @After
    public void tearDown() {
        signedIn.stop();
    }

    private List<String> subjects() {
        viewModel.conversationsLiveData.setValue(null);
        viewModel.load(true);
        Resource<ConversationsDto> result = com.privivio.privivio.ui.broadcasts.BroadcastsWiring.await(viewModel.conversationsLiveData);
        assertEquals(Status.SUCCESS, result.status);
        List<String> subjects = new ArrayList<>();
        for (ConversationDatum datum : result.data.conversationData) {
            subjects.add(datum.getConversation().getSubject());
        }
        return subjects;
    }

    private void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // J2: the open conversations, newest first, with their authors and parents.
    @Test
    public void listsOpenConversationsWithParentsAndChildren() {
        viewModel.load(true);
        Resource<ConversationsDto> result = com.privivio.privivio.ui.broadcasts.BroadcastsWiring.await(viewModel.conversationsLiveData);
        List<ConversationDatum> rows = result.data.conversationData;
        assertEquals(2, rows.size());
        assertEquals("Lunch menu for next week", rows.get(0).getConversation().getSubject());
        assertEquals("Carol Ng", rows.get(0).getUserInfo().getName());
        assertEquals("David Goh", rows.get(1).getConversationParent().get(0).getUserInfo().getName());
        assertTrue(viewModel.isLastPage());
    }

    // J2: the closed tab.
    @Test
    public void listsClosedConversations() {
        viewModel.conversationType = ConversationStatus.CLOSED;
        assertEquals(List.of("Thank you for the concert"), subjects());
    }

    // J3: the filter sheet's classes and teachers, then a filter applied to the list.
    @Test
    public void filtersByClassAndTopic() throws Exception {
        run((scope, cont) -> ClassesAndTeachersFetchKt.classesAndTeachers(viewModel, cont));
        Resource<Pair<GetClassesResponse, SchoolStaffResponse>> classes = viewModel.classesLiveData.getValue();
        assertEquals(Status.SUCCESS, classes.status);
        assertEquals(2, classes.data.getFirst().getClassesData().size());

        viewModel.filterStatus = "1";
        assertEquals(List.of("Lunch menu for next week"), subjects());
        viewModel.filterStatus = null;
        viewModel.filterRange = "ATTENDANCE,LEARNING";
        assertEquals(List.of("Felix away on Tuesday"), subjects());
    }

    // J4: search by parent name.
    @Test
    public void searchesByParent() throws Exception {
        run((scope, cont) -> SearchConversationsFetchKt.searchConversations(viewModel, "carol", "parent", cont));
        Resource<List<Hit>> hits = viewModel.getHitsLiveData().getValue();
        assertEquals(Status.SUCCESS, hits.status);
        assertEquals(1, hits.data.size());
        assertEquals("Lunch menu for next week", hits.data.get(0).getSource().getSubject());
        assertEquals("Carol Ng", hits.data.get(0).getUserInfo().getName());
    }

    // J5: closing a conversation from the list moves it to the closed tab.
    @Test
    public void closesConversation() throws Exception {
        run((scope, cont) -> UpdateConversationStatusFetchKt.updateConversationStatus(viewModel, false, "1", "cannot close", cont));
        Resource<BaseResponse> result = com.privivio.privivio.ui.broadcasts.BroadcastsWiring.await(viewModel.actionResultEvent);
        assertEquals(Status.SUCCESS, result.status);
        viewModel.conversationType = ConversationStatus.CLOSED;
        assertEquals(List.of("Lunch menu for next week", "Thank you for the concert"), subjects());
    }

    // A conversation with a pending absence request can't be closed; the user sees the caller's text.
    @Test
    public void pendingRequestKeepsConversationOpen() throws Exception {
        run((scope, cont) -> UpdateConversationStatusFetchKt.updateConversationStatus(viewModel, false, "2", "cannot close", cont));
        Resource<BaseResponse> result = com.privivio.privivio.ui.broadcasts.BroadcastsWiring.await(viewModel.actionResultEvent);
        assertEquals(Status.ERROR, result.status);
        assertEquals("cannot close", result.message);
        assertEquals(2, subjects().size());
    }

    // Search by content finds words of any message; a query nothing holds gives no hits.
    @Test
    public void searchesByContent() throws Exception {
        run((scope, cont) -> SearchConversationsFetchKt.searchConversations(viewModel, "doctor", "content", cont));
        assertEquals("Felix away on Tuesday", viewModel.getHitsLiveData().getValue().data.get(0).getSource().getSubject());
        run((scope, cont) -> SearchConversationsFetchKt.searchConversations(viewModel, "doctor", "subject", cont));
        assertTrue(viewModel.getHitsLiveData().getValue().data.isEmpty());
    }

    // J6: "show all" lists every open conversation in pages of 50; a short page marks the end.
    @Test
    public void showAllListsOpenConversations() {
        AllConversationsViewModel all = ConversationsWiring.allConversations(signedIn);
        all.callEndpoint(true, false);
        Resource<Pair<ConversationsResponse, Boolean>> result = com.privivio.privivio.ui.broadcasts.BroadcastsWiring.await(all.getConversations());
        assertEquals(Status.SUCCESS, result.status);
        assertEquals(2, result.data.getFirst().getConversationData().size());
        assertEquals(Boolean.FALSE, result.data.getSecond());
        assertTrue(all.getEndReached());
    }

    private Resource<CreateConversationResponse> compose(String subject, List<Pair<String, Map<Boolean, List<StudentUIModel>>>> recipients) throws Exception {
        return compose(ConversationsWiring.compose(signedIn), subject, recipients);
    }

    private Resource<CreateConversationResponse> compose(IxnoMexViewModel draft, String subject, List<Pair<String, Map<Boolean, List<StudentUIModel>>>> recipients) throws Exception {
        draft.subject = subject;
        draft.body = "Please bring a hat tomorrow.";
        draft.emailOption = "email";
        IxnoMexCoroutine send = new IxnoMexCoroutine(draft, recipients);
        run((scope, cont) -> send.invoke(cont));
        return com.privivio.privivio.ui.broadcasts.BroadcastsWiring.await(draft.createConversationResult);
    }

    // J20: a new conversation to a child's parent is created and then heads the open list.
    @Test
    public void composesConversation() throws Exception {
        StudentUIModel parent = new StudentUIModel("201", "Carol Ng", false, "201");
        Resource<CreateConversationResponse> result = compose("Sun hats", List.of(new Pair<>("301", Map.of(false, List.of(parent)))));
        assertEquals(Status.SUCCESS, result.status);
        assertEquals(Boolean.TRUE, result.data.getSuccess());
        assertEquals(List.of("Sun hats", "Lunch menu for next week", "Felix away on Tuesday"), subjects());
    }

    // J20 with an attachment: the document is uploaded to storage first (Next waits for it), then
    // sent with the conversation.
    @Test
    public void composesConversationWithAttachment() throws Exception {
        IxnoMexViewModel draft = ConversationsWiring.compose(signedIn);
        File file = File.createTempFile("menu", ".pdf");
        Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        Media document = new Media(file, "doc-1");
        draft.selectedMedia.add(document);
        run((scope, cont) -> new IxnoMexUploadFilesCoroutine(draft).invoke(cont));
        assertTrue(document.isUploaded());
        assertEquals(Boolean.TRUE, draft.isLoading.getValue());

        StudentUIModel parent = new StudentUIModel("201", "Carol Ng", false, "201");
        assertEquals(Status.SUCCESS, compose(draft, "Menu", List.of(new Pair<>("301", Map.of(false, List.of(parent))))).status);
        assertEquals("Menu", subjects().get(0));
    }

    // A conversation without recipients is refused; the draft's result carries the error.
    @Test
    public void composeWithoutRecipientsFails() throws Exception {
        Resource<CreateConversationResponse> result = compose("Sun hats", List.of());
        assertEquals(Status.ERROR, result.status);
        assertEquals(2, subjects().size());
    }
}
