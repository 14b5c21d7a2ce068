/*
 * Keeps the move-to-album screen's state: the selectedMedia list filled from the fragment's
 * arguments, albumsState and transferState watched by the fragment's observers, and the
 * dispatchers, Api and repositories. These are exposed as public fields to the fragment and to the
 * coroutines the fragment launches with this object. Because the fragment builds the view model
 * through its own store, this state lasts as long as that fragment.
 */
package com.privivio.privivio.ui.album.movetoalbum;

import app.coroutine.AppCoroutineDispatchers;
import album.movetoalbum.adapter.AlbumSelection;
import com.privivio.poop.commons.vo.Resource;

import com.privivio.privivio.data.album.Media;
import com.privivio.privivio.data.albums.AlbumsRepository;
import com.privivio.privivio.data.albums.AlbumsResponse;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.transfermedia.TransferMediaResponse;

import h.p.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import h.p.ViewModel;

import java.util.ArrayList;
import java.util.List;

import q.v.c.Intrinsics;

import org.threeten.bp.Year;

public final class MoveToAlbumViewModel extends ViewModel {
    public final AppCoroutineDispatchers dispatchers;
    public final Api api;
    public final StaffProfileRepository staffProfileRepository;
    public final AlbumsRepository albumsRepository;
    /**
     * This list is owned here and changed in place. The fragment clears it and adds every parsed
     * id whenever media_ids is present, so entries from an earlier view do not remain.
     */
    public final List<Media> selectedMedia = new ArrayList();
    public AlbumSelection transferCallback;
    /**
     * The calendar year, read once when the view model is constructed and fixed for its lifetime.
     * The album requests log it.
     */
    public final int currentYear = Year.now().getValue();
    /**
     * Holds no value until the fragment posts LOADING together with the repository's current
     * albums.
     */
    public final MutableLiveData<Resource<AlbumsResponse>> albumsState = new MutableLiveData<>();
    /**
     * Observed by MoveToAlbumTransferObserver, which the fragment registers in onCreate.
     */
    public final MutableLiveData<Resource<TransferMediaResponse>> transferState = new MutableLiveData<>();

    public MoveToAlbumViewModel(AppCoroutineDispatchers appCoroutineDispatchers, Api api, StaffProfileRepository staffProfileRepository, AlbumsRepository albumsRepository, SavedStateHandle savedStateHandle) {
        Intrinsics.e(appCoroutineDispatchers, "dispatchers");
        Intrinsics.e(api, "api");
        Intrinsics.e(staffProfileRepository, "staffProfileRepository");
        Intrinsics.e(albumsRepository, "albumsRepository");
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.dispatchers = appCoroutineDispatchers;
        this.api = api;
        this.staffProfileRepository = staffProfileRepository;
        this.albumsRepository = albumsRepository;
    }
}
