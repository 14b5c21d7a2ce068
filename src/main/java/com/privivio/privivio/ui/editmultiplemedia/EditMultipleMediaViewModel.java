/*
 * Fragment-scoped view model holding what the bulk edit needs: coroutine dispatchers, the API and
 * repositories. It also holds a LiveData that EditMultipleMediaFragment observes for the bulk-edit
 * response wrapped in Resource.
 */
package com.privivio.privivio.ui.editmultiplemedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.AppCoroutineDispatchers;

import com.privivio.privivio.data.classes.ClassRepository;
import com.privivio.privivio.data.editmediabulk.EditMediaBulkResponse;
import com.privivio.privivio.data.elnolor.ElnoLorRepository;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import com.privivio.poop.commons.vo.Resource;

import q.v.c.Intrinsics;

public final class EditMultipleMediaViewModel extends ViewModel {
    /**
     * Supplies the io dispatcher that submitBulkEdit passes along with the editMediaBulk block.
     */
    public final AppCoroutineDispatchers dispatchers;
    /**
     * Starts without a value, so an observer registered before any bulk edit receives nothing
     * until one is set.
     */
    public MutableLiveData<Resource<EditMediaBulkResponse>> editMediaBulkResult;
    public final Api api;
    public final ElnoLorRepository elnoLorRepository;
    public final StaffProfileRepository staffProfileRepository;

    public EditMultipleMediaViewModel(AppCoroutineDispatchers dispatchers, ElnoLorRepository elnoLorRepository, ClassRepository classRepository, StaffProfileRepository staffProfileRepository, Api api, SavedStateHandle savedStateHandle) {
        Intrinsics.e(dispatchers, "dispatchers");
        Intrinsics.e(elnoLorRepository, "elnoLorRepository");
        Intrinsics.e(classRepository, "classRepository");
        Intrinsics.e(staffProfileRepository, "staffProfileRepository");
        Intrinsics.e(api, "api");
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.dispatchers = dispatchers;
        this.elnoLorRepository = elnoLorRepository;
        this.staffProfileRepository = staffProfileRepository;
        this.api = api;
        this.editMediaBulkResult = new MutableLiveData<>();
    }
}
