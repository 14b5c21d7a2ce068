/*
 * Flattens one Activity2 query record into an immutable value that serves as the activity row of
 * the detail list. Remote type and subtype enums are converted to their UI counterparts through
 * ActivityUtils, activity info is wrapped in ActivityInfoDetailed, each media is wrapped in a
 * MediaWrapper, and the rest is copied field by field. A field is null when the source record or
 * that part of it is null. equals and hashCode both cover all fifteen fields.
 */
package app.activity.detail;

import app.activities.ActivityUtils;
import app.activities.ActivitiesQuery.Activity2;
import app.activities.ActivitiesQuery.ActivityInfo;
import app.activities.ActivitiesQuery.Cancel;
import app.activities.ActivitiesQuery.ExecutedBy;
import app.activities.ActivitiesQuery.Media2;
import app.activities.ActivitiesQuery.Medicine2;
import app.activities.ActivitiesQuery.RequestedBy;
import app.classroom.activities.MediaWrapper;

import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements DetailItem so it can sit in the same adapter list as the Classroom and log items.
 */
public final class ActivityDetail implements DetailItem {
   public final String activityId;
   /**
    * UI-side type converted from the remote enum; null when the record or its type is null, which
    * also leaves the toolbar title unchanged.
    */
   public final ActivityType activityType;
   public final ActivitySubtype activitySubtype;
   /**
    * Wrapped form of the record's activityInfo; null when the record has none.
    */
   public final ActivityInfoDetailed activityInfo;
   public final String details;
   public final org.threeten.bp.LocalDateTime startTime;
   public final org.threeten.bp.LocalDateTime endTime;
   /**
    * Stays the remote ExecutorType, unlike the converted type and subtype; ActivitiesObserver
    * compares it with ExecutorType.SCHOOL to decide whether editing is allowed.
    */
   public final ExecutorType executorType;
   public final ExecutedBy executedBy;
   /**
    * Each remote Media2 is wrapped in a MediaWrapper in source order and the result passed through
    * q.q.f.S; null when the record has no media list.
    */
   public final List<MediaWrapper> medias;
   /**
    * The same list reference the Activity2 holds, stored without conversion.
    */
   public final List<Medicine2> medicines;
   public final RequestedBy requestedBy;
   public final Cancel cancel;
   public final Boolean pinned;
   public final org.threeten.bp.LocalDateTime created;

   /**
    * A null activity is accepted and produces an instance whose fields are all null.
    */
   public ActivityDetail(Activity2 activity) {
      String id = activity == null ? null : activity.id;

      com.privivio.poop.type.ActivityType remoteType;
      ActivityType type;
      // The assignment inside the condition reads activity.activityType only after the null check,
      // so a null record is never dereferenced.
      if (activity != null && (remoteType = activity.activityType) != null) {
         type = ActivityUtils.toUiActivityType(remoteType);
      } else {
         type = null;
      }

      com.privivio.poop.type.ActivitySubtype remoteSubtype;
      ActivitySubtype subtype;
      if (activity != null && (remoteSubtype = activity.activitySubtype) != null) {
         subtype = ActivityUtils.toUiSubtype(remoteSubtype);
      } else {
         subtype = null;
      }

      ActivityInfo info;
      ActivityInfoDetailed infoDetailed;
      if (activity != null && (info = activity.activityInfo) != null) {
         infoDetailed = new ActivityInfoDetailed(info);
      } else {
         infoDetailed = null;
      }

      String details = activity == null ? null : activity.details;
      org.threeten.bp.LocalDateTime startTime = activity == null ? null : activity.startTime;
      org.threeten.bp.LocalDateTime endTime = activity == null ? null : activity.endTime;
      ExecutorType executorType = activity == null ? null : activity.executorType;
      ExecutedBy executedBy = activity == null ? null : activity.executedBy;

      Iterable remoteMedias;
      List mediaList;
      if (activity != null && (remoteMedias = activity.medias) != null) {
         ArrayList<MediaWrapper> wrappers = new ArrayList<>();
         // The unchecked cast requires every element to be a Media2; any other element fails with
         // ClassCastException.
         for (Media2 media : (Iterable<Media2>) remoteMedias) {
            wrappers.add(new MediaWrapper(media));
         }
         mediaList = q.q.f.S(wrappers);
      } else {
         mediaList = null;
      }

      List medicineList = activity == null ? null : activity.medicines;
      RequestedBy requestedBy = activity == null ? null : activity.requestedBy;
      Cancel cancel = activity == null ? null : activity.cancel;
      Boolean pinned = activity == null ? null : activity.pinned;
      org.threeten.bp.LocalDateTime created = activity == null ? null : activity.created;

      this.activityId = id;
      this.activityType = type;
      this.activitySubtype = subtype;
      this.activityInfo = infoDetailed;
      this.details = details;
      this.startTime = startTime;
      this.endTime = endTime;
      this.executorType = executorType;
      this.executedBy = executedBy;
      this.medias = mediaList;
      this.medicines = medicineList;
      this.requestedBy = requestedBy;
      this.cancel = cancel;
      this.pinned = pinned;
      this.created = created;
   }

   @Override
   public boolean equals(Object other) {
      // Enum fields (type, subtype, executor type) are compared by identity; the others go through
      // Intrinsics.areEqual, which treats two nulls as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityDetail)) {
         return false;
      } else {
         ActivityDetail that = (ActivityDetail) other;
         if (!Intrinsics.areEqual(this.activityId, that.activityId)) {
            return false;
         } else if (this.activityType != that.activityType) {
            return false;
         } else if (this.activitySubtype != that.activitySubtype) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityInfo, that.activityInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.details, that.details)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
         } else if (this.executorType != that.executorType) {
            return false;
         } else if (!Intrinsics.areEqual(this.executedBy, that.executedBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.medias, that.medias)) {
            return false;
         } else if (!Intrinsics.areEqual(this.medicines, that.medicines)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestedBy, that.requestedBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancel, that.cancel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinned, that.pinned)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.created, that.created);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field's hash, or 0 for null, is added to the running total, which is then multiplied
      // by 31, so instances equal under equals hash alike; an instance with all fields null hashes
      // to 0.
      int result = (activityId == null ? 0 : activityId.hashCode()) * 31;
      result = (result + (activityType == null ? 0 : activityType.hashCode())) * 31;
      result = (result + (activitySubtype == null ? 0 : activitySubtype.hashCode())) * 31;
      result = (result + (activityInfo == null ? 0 : activityInfo.hashCode())) * 31;
      result = (result + (details == null ? 0 : details.hashCode())) * 31;
      result = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
      result = (result + (endTime == null ? 0 : endTime.hashCode())) * 31;
      result = (result + (executorType == null ? 0 : executorType.hashCode())) * 31;
      result = (result + (executedBy == null ? 0 : executedBy.hashCode())) * 31;
      result = (result + (medias == null ? 0 : medias.hashCode())) * 31;
      result = (result + (medicines == null ? 0 : medicines.hashCode())) * 31;
      result = (result + (requestedBy == null ? 0 : requestedBy.hashCode())) * 31;
      result = (result + (cancel == null ? 0 : cancel.hashCode())) * 31;
      result = (result + (pinned == null ? 0 : pinned.hashCode())) * 31;
      return result + (created == null ? 0 : created.hashCode());
   }

   @Override
   public String toString() {
      // The text starts with "Activity(" rather than the class name and lists all fifteen fields
      // in declaration order.
      return "Activity(id=" + this.activityId + ", activityType=" + this.activityType + ", activitySubtype=" + this.activitySubtype + ", activityInfo=" + this.activityInfo + ", details=" + this.details + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", executorType=" + this.executorType + ", executedBy=" + this.executedBy + ", medias=" + this.medias + ", medicines=" + this.medicines + ", requestedBy=" + this.requestedBy + ", cancel=" + this.cancel + ", pinned=" + this.pinned + ", created=" + this.created + ')';
   }
}
