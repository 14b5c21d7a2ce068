/*
 * Holds the state of one broadcast draft: message text, subject, class and student filter, media,
 * delivery method and the reply it asks for (type, options, deadline). It also holds LiveData
 * results for classes, broadcast creation, the broadcast and uploads. Screens that share this view
 * model write straight into its public fields, so each field is the only copy of that part of the
 * draft. updateStudentFilters stores a filter string and then starts a class reload through
 * updateClassesCoroutine, with an error handler bound to this view model. clearAll resets the
 * draft for a new one.
 */
package com.privivio.privivio.ui.alnotix;

import common.lifecycle.DownloadLiveData;
import com.privivio.poop.commons.vo.Resource;
import app.compose.broadcast.AlnoTixUpdateClassesErrorHandler;
import app.compose.broadcast.RecipientItem;
import app.compose.broadcast.UpdateClassesCoroutineKt;
import app.alnotix.insertresponse.FixedResponse;
import app.uploader.Uploader;
import app.ui.extensions.ViewExtensionsKt;

import com.privivio.privivio.data.broadcast.BroadcastResponse;
import com.privivio.privivio.data.classes.ClassRepository;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.composeeditbroadcast.CreateBroadcastResponse;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class AlnoTixViewModel extends ViewModel {
   public final ClassRepository classRepository;
   public final MutableLiveData<Resource<List<RecipientItem>>> classesResult;
   public final MutableLiveData<Resource<CreateBroadcastResponse>> createBroadcastResult;
   /**
    * Stored as a backend date-time string; the insert-response screen sets it to the end of the
    * current day whenever it is still null.
    */
   public String deadline;
   public String message;
   public String subject;
   public String deliveryMethod;
   public final List<Media> media;
   public final StaffProfileRepository staffProfileRepository;
   public String studentFilter;
   public boolean showResultToParents;
   public String selectedClassId;
   public boolean textResponseEnabled;
   /**
    * JSON object text that maps each option's list position to its text, rebuilt by the
    * insert-response screen from responseOptions; it stays null until first built.
    */
   public String responseOptionsJson;
   /**
    * Index into the response-type spinner; the insert-response screen treats 3 as custom options
    * and 4 as no reply options.
    */
   public int responseType;
   public String responseText;
   public final Api api;
   public final Uploader uploader;
   /**
    * Copy of the summary text shown on the insert-response screen, saved when the user taps done
    * there.
    */
   public String responseSummary;
   public final DownloadLiveData<Resource<BroadcastResponse>> broadcastResult;
   public final MutableLiveData<Boolean> allUploaded;
   public final List<FixedResponse> responseOptions;

   public AlnoTixViewModel(StaffProfileRepository staffProfileRepository, ClassRepository classRepository, Api api, Uploader uploader, SavedStateHandle savedStateHandle) {
      super();
      this.staffProfileRepository = staffProfileRepository;
      this.classRepository = classRepository;
      this.api = api;
      this.uploader = uploader;
      this.media = new ArrayList<>();
      this.classesResult = new MutableLiveData<>();
      this.createBroadcastResult = new MutableLiveData<>();
      this.broadcastResult = new DownloadLiveData<>();
      this.allUploaded = new MutableLiveData<>();
      this.studentFilter = "";
      this.selectedClassId = "";
      this.message = "";
      this.subject = "";
      this.responseOptions = new ArrayList<>();
   }

   /**
    * Returns the draft to its starting values. broadcastResult and allUploaded are left as they are.
    * responseText and responseSummary become "" here, even though the constructor leaves them
    * null.
    */
   public final void clearAll() {
      Timber.d("manualClear() called", new Object[0]);
      this.media.clear();
      this.classesResult.setValue(null);
      this.createBroadcastResult.setValue(null);
      this.studentFilter = "";
      this.selectedClassId = "";
      this.message = "";
      this.subject = "";
      this.deliveryMethod = null;
      this.textResponseEnabled = false;
      this.showResultToParents = false;
      this.deadline = null;
      this.responseOptionsJson = null;
      this.responseText = "";
      this.responseType = 0;
      this.responseOptions.clear();
      this.responseSummary = "";
   }

   /**
    * Both flags true gives "future,withdraw", one flag alone gives "future" or "withdraw", and
    * neither gives "". The field is set before the reload is launched.
    */
   public final void updateStudentFilters(boolean isFutureStudent, boolean isWithdrawn) {
      String studentFilter = "updateStudentFilter() called with: isFutureStudent = " + isFutureStudent + ", isWithdrawn = " + isWithdrawn;
      Timber.d(studentFilter, new Object[0]);
      String filter = "";
      if (isFutureStudent && isWithdrawn) {
         filter = "future,withdraw";
      } else if (isFutureStudent) {
         filter = "future";
      } else if (isWithdrawn) {
         filter = "withdraw";
      }
      studentFilter = filter;
      this.studentFilter = studentFilter;
      // The second lambda hands every error it receives to this handler, which is bound to this
      // view model.
      AlnoTixUpdateClassesErrorHandler onError = new AlnoTixUpdateClassesErrorHandler(this);
      ViewExtensionsKt.launchWithHandlingDefault(this, (scope, continuation) -> UpdateClassesCoroutineKt.updateClassesCoroutine(this, continuation),
            (scope, error, continuation) -> onError.invoke(error, continuation), null, 4);
   }
}
