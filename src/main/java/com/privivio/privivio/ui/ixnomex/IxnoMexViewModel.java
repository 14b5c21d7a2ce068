package com.privivio.privivio.ui.ixnomex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.uploader.Uploader;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.privivio.data.classes.ClassRepository;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.ixnomex.CreateConversationResponse;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Draft of a new conversation, shared by the compose screen and its summary through the
 * create_conversation_graph back stack entry. IxnoMexCoroutine sends it, IxnoMexUploadFilesCoroutine
 * uploads its attachments.
 */
public final class IxnoMexViewModel extends ViewModel {
    public final StaffProfileRepository staffProfileRepository;
    public final ClassRepository classRepository;
    public final Api api;
    public final Uploader uploader;
    public final SavedStateHandle savedStateHandle;
    public String subject = "";
    public String body = "";
    /** "email" sends a copy by email, "" sends none. */
    public String emailOption = "";
    public final List<Media> selectedMedia = new ArrayList<>();
    /** Holds a value, so each new view of the compose screen refreshes its recipient row once. */
    public final MutableLiveData<Boolean> submitTrigger = new MutableLiveData<>(Boolean.TRUE);
    /** True once every attachment is uploaded. */
    public final MutableLiveData<Boolean> allUploaded = new MutableLiveData<>();
    public final MutableLiveData<Resource<CreateConversationResponse>> createConversationResult = new MutableLiveData<>();

    public IxnoMexViewModel(StaffProfileRepository staffProfileRepository, ClassRepository classRepository, Api api, Uploader uploader, SavedStateHandle savedStateHandle) {
        this.staffProfileRepository = staffProfileRepository;
        this.classRepository = classRepository;
        this.api = api;
        this.uploader = uploader;
        this.savedStateHandle = savedStateHandle;
    }
}
