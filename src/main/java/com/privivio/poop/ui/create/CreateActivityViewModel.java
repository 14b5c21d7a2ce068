/*
 * Holds the state of an activity-creation form and prepares its media for upload. Form values,
 * unit choices and the user list sit in public fields that callers read and set directly, while
 * uiState gets the selected school from preferences each time postInitialState, refreshState or
 * validate runs. Media passes through three static steps. compressMedia hands a file and context
 * to compressImage. uploadFile writes the file as one or more awstransfer rows and attaches an
 * UploadTransferForwarder to the transfer's observer. buildMediaInputs turns each locally added
 * file into a MediaInput whose tempPath is the key used in the upload. findInput and
 * extractMedicine read an ExpandableNode's children to find one input or the medicine.
 */
package com.privivio.poop.ui.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.activities.ActivityUtils;
import app.activities.CreateActivitiesMutation;
import app.activity.create.ActivityInput;
import app.activity.create.ActivityItem;
import app.activity.create.ChildNodeBase;
import app.activity.create.ClassroomItem;
import app.activity.create.CompressImageContinuationKt;
import app.activity.create.DateNode;
import app.activity.create.ExpandableNode;
import app.activity.create.NamedListItem;
import app.activity.create.UploadProgressFile;
import app.activity.create.UploadTransferForwarder;
import app.api.StsService;
import app.config2.RegionConfig;
import app.model2.School2;
import app.model2.User2;
import app.poop.preferences.AppPreferences2;
import app.activity.MediaInput;
import b.a.a.a.a.i.a.b_2;
import b.d.a.a.k_2;
import com.apollographql.apollo.ApolloClient;
import b.l0.a.c;
import common.lifecycle.DownloadLiveData;

import com.alibaba.sdk.android.oss.OSSClient;
import com.amazonaws.mobileconnectors.s3.transferutility.S3ClientReference;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferDBBase;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferDBUtil;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferRecord;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.google.gson.Gson;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoDurationList;
import com.privivio.poop.type.ActivityInfoFrequencyList;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;
import com.privivio.poop.type.MediaType;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import h.p.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import h.p.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import q.q.CollectionsKt;
import kotlin.coroutines.Continuation;
import q.s.j.CoroutineSingletons;
import q.v.c.Intrinsics;

import r.a.Dispatchers;

import org.threeten.bp.LocalDateTime;

/**
 * The injected services are final and set once in the constructor, but every form field is public
 * and mutable, so any caller may change them between calls and nothing here checks their values.
 */
public final class CreateActivityViewModel extends ViewModel {
    public final StsService stsApi;
    public final OSSClient ossClient;
    public final AppPreferences2 preferences;
    public final ApolloClient apolloClient;
    public final TransferUtility transferUtility;

    /**
     * Holds the selected school, and postInitialState is the only method that passes it a value.
     */
    public final MutableLiveData<School2> uiState = new MutableLiveData<>();
    public Double volume;
    public Double dose;
    public Double temperature;
    public Double height;
    public Double weight;
    public Integer inventoryCount;
    public Integer frequencyCount;
    public String medicineName;
    public String servings;
    public String details;
    public String medicinePurpose;
    public ActivityType activityType;
    /**
     * Starts empty; loadSelectedItems puts the selected user first and appends the other stored
     * users after it.
     */
    public List<User2> activities = new ArrayList<>();
    public User2 selectedItem;

    public final MutableLiveData<Resource<List<CreateActivitiesMutation.CreateActivity>>> childrenResult = new MutableLiveData<>();

    /**
     * The Lazy is built from ResourceHolderFactory.INSTANCE, whose invoke creates a
     * DownloadLiveData; the cast in getNamesCache depends on that.
     */
    public final Lazy namesCache = m.h.c0.a.b0(ResourceHolderFactory.INSTANCE);
    public LocalDateTime endDate;
    public Integer duration;
    public HashMap<String, NamedListItem> medicines = new HashMap<>();
    public ClassroomChild child;
    public ClassroomItem medicineInfo;

    public CreateActivityViewModel(AppPreferences2 poopPreferences,
                                   ApolloClient apolloClient,
                                   StsService stsapi,
                                   TransferUtility transferUtility,
                                   OSSClient oSSClient,
                                   SavedStateHandle savedStateHandle) {
        super();
        this.stsApi = stsapi;
        this.preferences = poopPreferences;
        this.ossClient = oSSClient;
        this.apolloClient = apolloClient;
        this.transferUtility = transferUtility;
    }

    public final DownloadLiveData<Resource<List<String>>> getNamesCache() {
        return (DownloadLiveData) this.namesCache.getValue();
    }

    // Called when the view model is cleared.
    @Override
    public void b() {
        y.a.a.d.d("onCleared!", new Object[0]);
    }

    /**
     * Files queued for this activity; each entry's key is the object key in uploadFile and the
     * tempPath of its MediaInput, and entries with fromServer set are skipped by buildMediaInputs.
     */
    public List<UploadProgressFile> media = new ArrayList<>();

    /**
     * Defaults to the moment the view model is constructed, not the moment the form is shown or
     * saved.
     */
    public DateNode startDate = new DateNode(LocalDateTime.now());

    /**
     * Each unit default below is the first choice InputType offers for that unit, except dose:
     * DOSE lists MG first, while this field starts at ML.
     */
    public ActivityInfoVolumeUnit volumeUnit = ActivityInfoVolumeUnit.ML;

    public ActivityInfoDoseUnit doseUnit = ActivityInfoDoseUnit.ML;

    public ActivityInfoFrequencyList frequencyList = ActivityInfoFrequencyList.DAILY;

    public ActivityInfoDurationList durationList = ActivityInfoDurationList.DAYS;

    public ActivityInfoWeightList weightList = ActivityInfoWeightList.KG;
    public ActivityInfoHeightList heightList = ActivityInfoHeightList.CM;

    public ActivityInfoTemperatureUnit temperatureUnit = ActivityInfoTemperatureUnit.C;
    public final List<ChildNodeBase> documents = new ArrayList<>();

    public final void setStartDate(DateNode startDate) {
        Intrinsics.e(startDate, "<set-?>");
        this.startDate = startDate;
    }


    public final void setVolumeUnit(ActivityInfoVolumeUnit volumeUnit) {
        Intrinsics.e(volumeUnit, "<set-?>");
        this.volumeUnit = volumeUnit;
    }

    public final void setDoseUnit(ActivityInfoDoseUnit doseUnit) {
        Intrinsics.e(doseUnit, "<set-?>");
        this.doseUnit = doseUnit;
    }

    public final void setFrequencyList(ActivityInfoFrequencyList frequencyList) {
        Intrinsics.e(frequencyList, "<set-?>");
        this.frequencyList = frequencyList;
    }

    public final void setDurationList(ActivityInfoDurationList durationList) {
        Intrinsics.e(durationList, "<set-?>");
        this.durationList = durationList;
    }

    public final void setWeightList(ActivityInfoWeightList weightList) {
        Intrinsics.e(weightList, "<set-?>");
        this.weightList = weightList;
    }

    public final void setHeightList(ActivityInfoHeightList heightList) {
        Intrinsics.e(heightList, "<set-?>");
        this.heightList = heightList;
    }

    public final void setTemperatureUnit(ActivityInfoTemperatureUnit temperatureUnit) {
        Intrinsics.e(temperatureUnit, "<set-?>");
        this.temperatureUnit = temperatureUnit;
    }

    /**
     * refreshState and validate both run only this, so all three pass the same selected school to
     * uiState and compute nothing else.
     */
    public final void postInitialState() {
        uiState.k(preferences.getSelectedSchool());
    }

    /** The form is built again from the current state. */
    public final void refreshState() {
        postInitialState();
    }

    /** Save's enablement is worked out again with the form. */
    public final void validate() {
        postInitialState();
    }

    /**
     * Rebuilds activities with the selected user first, followed by the others in the order
     * preferences.getUsers returns them; for stored users A, B, C with B selected, activities
     * becomes B, A, C.
     */
    public final void loadSelectedItems() {
        User2 selectedUser = preferences.getSelectedUser();
        // With no selected user, activities is not replaced, and the stored users are appended to
        // whatever it already holds.
        if (selectedUser != null) {
            activities = CollectionsKt.A(new User2[]{selectedUser});
            selectedItem = selectedUser;
        }
        List<User2> tmp = activities;
        if (tmp != null) {
            Iterable<User2> users = preferences.getUsers();
            ArrayList<User2> otherUsers = new ArrayList<>();

            Iterator<User2> iterator = users.iterator();
            while (iterator.hasNext()) {
                User2 user = iterator.next();
                // The selected user is read again on each pass; with none selected, each user's
                // token is compared against null.
                User2 current = preferences.getSelectedUser();

                // the selected user is already first in the list
                if (!Intrinsics.a(current == null ? null : current.token, user.token)) {
                    otherUsers.add(user);
                }
            }
            tmp.addAll(otherUsers);
        }
    }

    public static final Object compressMedia(CreateActivityViewModel model, UploadProgressFile file, Context context,
            Continuation continuation) {
        Object result = m.h.c0.a.S0(Dispatchers.c, (scope, cont) -> CompressImageContinuationKt.compressImage(file, context, (Continuation) cont), continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends until compression
        // ends; any other result means compression finished at once, and it is replaced by Unit,
        // so the compressor's return value is not passed on.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Returns one MediaInput per file in media whose fromServer flag is false, in list order; the
     * list is empty when media is empty or holds only server files.
     */
    public static final List<MediaInput> buildMediaInputs(CreateActivityViewModel model) {
        ArrayList<UploadProgressFile> pending = new ArrayList<>();
        for (UploadProgressFile item : model.media) {
            if (!item.fromServer) {
                pending.add(item);
            }
        }
        ArrayList<MediaInput> inputs = new ArrayList<>(m.h.c0.a.v(pending, 10));
        for (UploadProgressFile item : pending) {
            c mediaFile = item.file;
            Intrinsics.c(mediaFile);
            // MimeTypeMap takes the extension from the path string, so a path with no recognizable
            // extension gives an empty string rather than null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(mediaFile.a);
            k_2 input = k_2.b(0);
            int mediaKind = item.file.j;
            MediaType type;
            // Kind 2 maps to VIDEO; 1 and every other value, including 0, map to PHOTO.
            if (mediaKind != 1) {
                if (mediaKind != 2) {
                    type = MediaType.PHOTO;
                } else {
                    type = MediaType.VIDEO;
                }
            } else {
                type = MediaType.PHOTO;
            }
            // This is the same key uploadFile passes as keyName, so each input names the object
            // uploaded under that key.
            String tempPath = item.key;
            Intrinsics.c(tempPath);
            b.d.a.a.v.o_2.a(type, "mediaType == null");
            b.d.a.a.v.o_2.a(extension, "originalExtension == null");
            b.d.a.a.v.o_2.a(tempPath, "tempPath == null");
            inputs.add(new MediaInput(type, input, extension, tempPath));
        }
        return inputs;
    }

    /**
     * Writes the transfer rows and looks up the record for the new id while holding the
     * TransferUtility lock, then attaches a forwarder for uploadProgressFile to an observer on
     * that id. All of this, including the database inserts, runs on the calling thread.
     */
    public static final void uploadFile(CreateActivityViewModel model, UploadProgressFile uploadProgressFile) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        c mediaFile = uploadProgressFile.file;
        Intrinsics.c(mediaFile);
        objectMetadata.J(mediaFile.c);

        uploadProgressFile.uploadInProgress = true;

        TransferUtility transferUtility = model.transferUtility;
        RegionConfig regionConfig = RegionConfig.INSTANCE;
        // The bucket depends only on isProdEnvironment: staging when false, prod when true.
        String bucketName = !model.preferences.isProdEnvironment() ? "infantcare.staging" : "infantcare.prod";
        String keyName = uploadProgressFile.key;
        File oFile = new File(uploadProgressFile.getSourcePath());
        // Directories and missing paths stop the upload with IllegalArgumentException before any
        // row is written.
        if (oFile.isDirectory() || !oFile.exists()) {
            throw new IllegalArgumentException("Invalid file: " + oFile);
        }
        // Ends up as the single row's id, or the main row's id in the multipart case; the observer
        // and the record lookup below both use it.
        int mainId = 0;
        // files above 5 MB are stored as a multipart upload
        if (oFile.length() > 5242880L) {
            long totalBytes = oFile.length();
            // The part size never goes below 5,242,880 bytes and grows only for files above
            // 52,428,800,000 bytes, so there are never more than 10,000 parts. Example: a
            // 12,582,912-byte file gives ceil(1258.2912) = 1259, so the part size is 5,242,880,
            // and the count is ceil(2.4) + 1 = 4, meaning one main row and three parts.
            long bytesForFirstFile = Math.max((long) Math.ceil((double) totalBytes / 10000.0D), 5242880L);
            int totalFileCount = (int) Math.ceil((double) totalBytes / (double) bytesForFirstFile) + 1;
            ContentValues[] insertArray = new ContentValues[totalFileCount];
            long firstPartSize = oFile.length();
            String uploadId = "";
            // Slot 0 is the main row: part number 0, offset 0 and the whole file length, with an
            // empty uploadId.
            insertArray[0] = transferUtility.e.b(bucketName, keyName, oFile, 0L, 0, uploadId, firstPartSize, 0, objectMetadata, null, transferUtility.h);
            long bytesTransferred = 0L;

            for (int partIndex = 1; partIndex < totalFileCount; ++partIndex) {
                // Each part is sized from the bytes still left, before they are reduced. For the
                // 12,582,912-byte file, part 1 takes 5,242,880 bytes at offset 0, part 2 takes
                // 5,242,880 at offset 5,242,880, and part 3 takes the remaining 2,097,152 at
                // offset 10,485,760, leaving totalBytes at -3,145,728.
                long partBytes = Math.min(bytesForFirstFile, totalBytes);
                TransferDBUtil dbUtil = transferUtility.e;
                totalBytes -= bytesForFirstFile;
                // Only the part that brings the remaining count to zero or below is flagged last;
                // in the example that is part 3.
                int isLastInsert = totalBytes <= 0L ? 1 : 0;
                insertArray[partIndex] = dbUtil.b(bucketName, keyName, oFile, bytesTransferred, partIndex, uploadId, partBytes, isLastInsert, objectMetadata, null, transferUtility.h);
                bytesTransferred += bytesForFirstFile;
            }

            TransferDBBase db = TransferDBUtil.c;
            Uri partsUri = db.d;
            int code = db.e.match(partsUri);
            db.a();
            // Only URI match code 10 is accepted; any other code throws before the transaction
            // starts.
            if (code != 10) {
                throw new IllegalArgumentException("Unknown URI: " + partsUri);
            }

            // All rows go into one transaction, so the part rows are kept only together with their
            // main row.
            try {
                db.g.beginTransaction();
                SQLiteDatabase database = db.g;
                ContentValues values = insertArray[0];
                // The main row is inserted first because its new row id becomes main_upload_id on
                // every part row.
                mainId = (int) (!(database instanceof SQLiteDatabase) ? database.insertOrThrow("awstransfer", null, values) : SQLiteInstrumentation.insertOrThrow(database, "awstransfer", null, values));

                for (int index = 1; index < totalFileCount; ++index) {
                    insertArray[index].put("main_upload_id", mainId);
                    database = db.g;
                    values = insertArray[index];
                    if (!(database instanceof SQLiteDatabase)) {
                        database.insertOrThrow("awstransfer", null, values);
                    } else {
                        SQLiteInstrumentation.insertOrThrow(database, "awstransfer", null, values);
                    }
                }
                db.g.setTransactionSuccessful();
            } catch (Exception exception) {
                // An insert failure is caught here and not rethrown; endTransaction then runs
                // without setTransactionSuccessful, so SQLite rolls back all rows of this upload.
                TransferDBBase.a_4.h("bulkInsert error : ", exception);
            } finally {
                db.g.endTransaction();
            }
        } else {
            TransferDBUtil dbUtil = transferUtility.e;
            TransferType transferType = TransferType.UPLOAD;
            TransferUtilityOptions options = transferUtility.h;

            // Files up to 5,242,880 bytes get a single row with is_multipart 0, part_num 0, state
            // WAITING and zero bytes transferred.
            ContentValues value = new ContentValues();
            value.put("type", transferType.toString());
            value.put("state", TransferState.WAITING.toString());
            value.put("bucket_name", bucketName);
            value.put("key", keyName);
            value.put("file", oFile.getAbsolutePath());
            value.put("bytes_current", 0L);
            // transferType is UPLOAD on this path, so bytes_total is always the file length.
            if (transferType.equals(TransferType.UPLOAD)) {
                value.put("bytes_total", oFile.length());
            }

            value.put("is_multipart", 0);
            value.put("part_num", 0);
            value.put("is_encrypted", 0);
            value.putAll(dbUtil.c(objectMetadata));
            // The utility's options are written as JSON to transfer_utility_options only when they
            // are non-null; otherwise that column is left out of the row.
            if (options != null) {
                Gson gson = dbUtil.d;
                value.put("transfer_utility_options", !(gson instanceof Gson) ? gson.toJson(options) : GsonInstrumentation.toJson(gson, options));
            }

            TransferDBBase db = TransferDBUtil.c;
            Uri transferUri = db.d;
            int code = db.e.match(transferUri);
            db.a();
            if (code != 10) {
                throw new IllegalArgumentException("Unknown URI: " + transferUri);
            }

            SQLiteDatabase database = db.g;
            long rowId = !(database instanceof SQLiteDatabase)
                    ? database.insertOrThrow("awstransfer", null, value)
                    : SQLiteInstrumentation.insertOrThrow(database, "awstransfer", null, value);
            // Builds the string transfers/<rowId> and parses its last segment back, so mainId
            // equals rowId as an int; Integer.parseInt throws for a row id above
            // Integer.MAX_VALUE.
            mainId = Integer.parseInt(Uri.parse("transfers/" + rowId).getLastPathSegment());
        }

        TransferObserver observer = new TransferObserver(mainId, transferUtility.e, bucketName, keyName, oFile, null);
        // Holding the TransferUtility lock keeps another uploadFile call from running between the
        // check on d.c(mainId) and d.a(record).
        synchronized (transferUtility) {
            AmazonS3 s3 = transferUtility.g;
            // The S3 client is put under mainId in S3ClientReference.a even when the transfer was
            // already added or its record is missing.
            S3ClientReference.a.put(mainId, s3);
            if (transferUtility.d.c(mainId) == null) {
                TransferRecord record = transferUtility.e.f(mainId);
                // When no record is found for mainId, only the message goes to a_4.j; nothing is
                // thrown, and the forwarder is still attached below.
                if (record == null) {
                    TransferUtility.a_4.j("Cannot find transfer with id: " + mainId);
                } else {
                    transferUtility.d.a(record);
                    record.d(transferUtility.g, transferUtility.e, transferUtility.d, transferUtility.f);
                }
            } else {
                TransferUtility.a_4.i("Transfer has already been added: " + mainId);
            }
        }
        observer.a(new UploadTransferForwarder(uploadProgressFile));
    }


    /**
     * Returns the first ActivityInput child, in child order, whose inputType equals the argument;
     * == is enough because enum constants are compared by identity. Returns null when children is
     * null or no child matches.
     */
    public final ActivityInput findInput(ExpandableNode medicineHeader, InputType inputType) {
        Intrinsics.e(medicineHeader, "medicineHeader");
        Intrinsics.e(inputType, "inputType");
        List children = medicineHeader.children;
        ActivityInput result = null;

        if (children != null) {
            Iterator iterator = m.h.c0.a.H(children, ActivityInput.class).iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((ActivityInput) element).inputType == inputType) {
                    result = (ActivityInput) element;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Converts the item's medicine into the com.privivio.poop.type form with
     * ActivityUtils.toTypeMedicine; returns null when the header has no children, no ActivityItem
     * is picked, or that item has no medicine.
     */
    public final com.privivio.poop.type.ActivityInfoMedicine extractMedicine(ExpandableNode medicineHeader) {
        Intrinsics.e(medicineHeader, "medicineHeader");
        List children = medicineHeader.children;
        if (children != null) {
            ActivityItem item = (ActivityItem) CollectionsKt.q(m.h.c0.a.H(children, ActivityItem.class));
            if (item != null) {
                ActivityInfoMedicine medicine = item.medicine;
                if (medicine != null) {
                    return ActivityUtils.toTypeMedicine(medicine);
                }
            }
        }
        return null;
    }

}
