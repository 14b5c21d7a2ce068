/*
 * A view model for the classroom picker that keeps the school and a Resource-wrapped class list in
 * two b0 holders. It starts loading as soon as it is built. The constructor launches
 * LoadClassesCoroutineKt.loadClasses with this model in the scope from h.n.a.g, passing a
 * CoroutineErrorHandler made from CoroutineExceptionHandler.Key. AlbumSelectClassroomFragment
 * observes both holders.
 */
package com.privivio.privivio.ui.newalbum.selectclassroom;

import app.classes.Classroom2;
import app.album.selectclassroom.CoroutineErrorHandler;

import com.privivio.privivio.data.classes.ClassRepository;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.School;

import com.privivio.poop.commons.vo.Resource;

import h.p.b0;
import androidx.lifecycle.SavedStateHandle;
import h.p.l0;

import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import q.v.c.j_2;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumSelectClassroomViewModel extends l0 {
    public final ClassRepository classRepository;
    public final Api api;
    public b0<School> schoolLiveData;
    public b0<Resource<List<Classroom2>>> classesLiveData;

    public AlbumSelectClassroomViewModel(ClassRepository classRepository, Api api, SavedStateHandle savedStateHandle) {
        super();
        j_2.e(classRepository, "classRepository");
        j_2.e(api, "api");
        j_2.e(savedStateHandle, "savedStateHandle");
        this.classRepository = classRepository;
        this.api = api;
        // Both holders are created before the launch below, so they are already assigned when
        // loadClasses receives this model.
        this.schoolLiveData = new b0<>();
        this.classesLiveData = new b0<>();
        // Starts loading the classes in this view model's scope
        CoroutineScope scope = h.n.a.g(this);
        // m.h.c0.a.Z receives the scope, the error handler, null, a lambda, 2 and null; the lambda
        // passes this model and its second argument, cast to Continuation, to loadClasses.
        m.h.c0.a.Z(scope, new CoroutineErrorHandler(CoroutineExceptionHandler.Key), null, (launchScope, launchContinuation) -> app.album.selectclassroom.LoadClassesCoroutineKt.loadClasses(this, (kotlin.coroutines.Continuation) launchContinuation), 2, null);
    }
}
