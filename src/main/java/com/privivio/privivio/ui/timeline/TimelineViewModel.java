/*
 * Holds the timeline screen's state: lazily created LiveData for the timeline page and the
 * special-event popup, a page counter, and the repositories and API the load coroutines use.
 * refresh2 posts LOADING, reads the selected school and year, and launches a coroutine whose
 * success and error paths go to separate helpers with those same values. isWithinDateRange decides
 * which cached popup entries are current. onCleared disposes the RxJava subscriptions gathered in
 * disposables.
 */
package com.privivio.privivio.ui.timeline;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.privivio.privivio.data.albums.AlbumsRepository;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.userpopup.UserPopupResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.timeline.LoadTimelineCoroutineKt;
import app.timeline.LoadTimelineErrorCoroutineKt;
import app.timeline.TimelineDTOResponse;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import app.ui.extensions.ViewExtensionsKt;

import timber.log.Timber;

public final class TimelineViewModel extends ViewModel {

        public final Lazy timelineLiveData;
        public final Lazy userPopupLiveData;

        /**
         * Reset to 0 by refresh2, so each refresh starts again from the first page.
         */
        public int pageIndex;
        public final Api api;
        public final AlbumsRepository albumsRepository;
        public final StaffProfileRepository staffProfileRepository;
        public final AppPreferences appPreferences;
        public final CompositeDisposable disposables;

        public TimelineViewModel(
        Api api,
        AlbumsRepository albumsRepository,
        StaffProfileRepository staffProfileRepository,
        SavedStateHandle savedStateHandle,
        AppPreferences appPreferences) {
                Intrinsics.checkNotNullParameter(api, "api");
                Intrinsics.checkNotNullParameter(albumsRepository, "albumsRepository");
                Intrinsics.checkNotNullParameter(staffProfileRepository, "staffProfileRepository");
                Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
                Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
                // Both holders are created on first read through their getters; the factories only
                // describe how to build them.
                this.timelineLiveData = LazyKt.lazy(TimelineLiveDataFactory.INSTANCE);
                this.userPopupLiveData = LazyKt.lazy(UserPopupLiveDataFactory.INSTANCE);
                this.api = api;
                this.albumsRepository = albumsRepository;
                this.staffProfileRepository = staffProfileRepository;
                this.appPreferences = appPreferences;
                this.disposables = new CompositeDisposable();
        }

        @Override
        public void onCleared() {
                Timber.d("onCleared() called", new Object[0]);
                // Disposing once the view model is cleared stops subscriptions added to
                // disposables from outliving it.
                this.disposables.dispose();
        }

        public final MutableLiveData<Resource<UserPopupResponse>> getUserPopupLiveData() {
                return (MutableLiveData)this.userPopupLiveData.getValue();
        }

        public final MutableLiveData<Resource<TimelineDTOResponse>> getTimelineLiveData() {
                return (MutableLiveData)this.timelineLiveData.getValue();
        }

        // Returns 1 when today lies between the two yyyy-MM-dd dates, otherwise 0.
        public final int isWithinDateRange(String startDate, String endDate) {
                Intrinsics.checkNotNullParameter(startDate, "startDate");
                Intrinsics.checkNotNullParameter(endDate, "endDate");
                // The pattern has no time part, so each parsed date is midnight of that day in the
                // default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date startDated = null;
                Date endDated = null;
                try {
                         startDated = simpleDateFormat.parse(startDate);
                        endDated = simpleDateFormat.parse(endDate);
                }catch (ParseException e){
                        e.printStackTrace();
                }
                if (startDated == null || endDated == null) {
                        return 0;
                }
                // The end date is included, so the range runs up to the midnight after it.
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDated);
                // Worked case: end day E becomes the midnight starting E+1. So noon on E gives
                // compareTo < 0 and returns 1, while exactly that midnight returns 0.
                endCalendar.add(Calendar.DATE, 1);
                Date endExclusive = endCalendar.getTime();
                // The start is inclusive: the very midnight of the start day already counts,
                // because compareTo returns 0 there.
                if (new Date().compareTo(startDated) >= 0 && new Date().compareTo(endExclusive) < 0) {
                        Timber.d("Banner show valid check " + (new Date().compareTo(startDated) >= 0) + " && " + (new Date().compareTo(endExclusive) < 0));
                        return 1;
                }
                return 0;
        }

        public final void refresh2() {
                Timber.d("refresh() called()", new Object[0]);
                this.pageIndex = 0;
                Timber.d("load() called");
                // LOADING goes out before the load starts, so observers can show progress straight
                // away.
                getTimelineLiveData().setValue(new Resource(Status.LOADING, null, null));
                // School and year are read once here and passed to both the load and error
                // coroutines, so a failure reports the same values that were requested.
                String selectedSchoolId = this.staffProfileRepository.getSelectedSchoolId();
                int selectedYear =this.staffProfileRepository.getSelectedYear();

                ViewExtensionsKt.launchWithHandlingDefault(this, (scope, continuation) -> LoadTimelineCoroutineKt.loadTimelineCoroutine(this, selectedSchoolId, selectedYear, continuation), (scope, throwable, continuation) -> LoadTimelineErrorCoroutineKt.loadTimelineErrorCoroutine(this, selectedSchoolId, selectedYear, throwable, continuation), null, 4);

        }
}
