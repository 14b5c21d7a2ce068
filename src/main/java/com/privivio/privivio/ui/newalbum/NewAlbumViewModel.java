/*
 * Holds the draft of a new album: title, description, date string, selected class ids, and two
 * lazily made b0 holders for the create response and the class list. Text fields start empty,
 * selectedClassIds starts as i_2.a_4, and dateString starts as today's date formatted by
 * DateFormatting.backendDate. AlbumSelectClassroomFragment fetches this model through a store
 * taken from its activity and observes the class-list holder.
 */
package com.privivio.privivio.ui.newalbum;

import app.classes.Classroom2;
import app.common.DateFormatting;

import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.newalbum.NewAlbumResponse;

import com.privivio.poop.commons.vo.Resource;

import h.p.b0;
import androidx.lifecycle.SavedStateHandle;
import h.p.l0;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import m.h.c0.a;

import kotlin.Lazy;
import q.q.i_2;
import q.v.c.j_2;

public final class NewAlbumViewModel extends l0 {
    public final Api api;
    public final Lazy responseLiveData;
    public final Lazy classesLiveData;

    public String title;
    public String description;
    public String dateString;
    public List<Integer> selectedClassIds;

    public NewAlbumViewModel(Api api, SavedStateHandle savedStateHandle) {
        super();

        j_2.e(api, "api");
        j_2.e(savedStateHandle, "savedStateHandle");

        this.selectedClassIds = i_2.a_4;
        this.title = "";
        this.description = "";

        this.api = api;

        // Each Lazy wraps a factory singleton whose invoke returns a new b0; the getters below
        // cast what the Lazy yields.
        this.responseLiveData = a.b0(ResponseLiveDataFactory.INSTANCE);
        this.classesLiveData = a.b0(ClassesLiveDataFactory.INSTANCE);

        // Defaults the album date to today
        Date time = Calendar.getInstance().getTime();
        j_2.d(time, "getInstance().time");
        // Computed once at construction, so a model that lives past midnight keeps the earlier day
        // until dateString is reassigned.
        this.dateString = DateFormatting.backendDate.format(time);
    }

    public final b0<Resource<NewAlbumResponse>> getResponseLiveData() {
        return (b0) this.responseLiveData.getValue();
    }

    public final b0<List<Classroom2>> getClassesLiveData() {
        return (b0) this.classesLiveData.getValue();
    }

    /**
     * Only logs "onCleared() called"; nothing is released here.
     */
    @Override
    public void b() {
        y.a.a.d.d("onCleared() called", new Object[0]);
    }
}
