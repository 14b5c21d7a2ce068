/*
 * Rebuilds the whole create-activity form each time a(Object) receives a School2 value. It reads
 * the fragment's view model into a fresh flat list of nodes, decides whether saving is allowed,
 * colours the save button, then hands the list to the fragment's adapter. The list order is fixed:
 * child or classroom selection; then either the chosen activity type with its subtype's fields or
 * the full type picker; start date; an optional date range; users; and, in edit mode, possibly a
 * delete node. The method also writes shared state: view-model details and documents, and fields
 * of every ActivityType constant.
 */
package app.activity.create;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.activities.ActivitiesQuery;
import app.model2.Classroom2;
import app.model2.School2;
import app.model2.Student2;
import app.model2.User2;
import app.ui.DateFormatterKt;

import com.privivio.privivio.R;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.type.ActivityInfoHeightList;
import com.privivio.poop.type.ActivityInfoTemperatureUnit;
import com.privivio.poop.type.ActivityInfoVolumeUnit;
import com.privivio.poop.type.ActivityInfoWeightList;
import com.privivio.poop.type.ExecutorType;
import com.privivio.poop.ui.create.ActivityInfoColor;
import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivityInfoTexture;
import com.privivio.poop.ui.create.ActivitySubtype;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.ClassroomChild;
import com.privivio.poop.ui.create.CreateActivityFragment;
import com.privivio.poop.ui.create.InputType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Holds only the fragment; every value it reads or writes goes through that fragment's view model,
 * adapter or views.
 */
public final class ActivityFormObserver implements h.p.c0 {
    public final CreateActivityFragment fragment;

    public ActivityFormObserver(CreateActivityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The value may be null; a null School2 simply skips the school classroom rows. Nothing from
     * the previous call is kept, so each call produces a complete replacement list.
     */
    @Override
    public final void a(Object value) {
        School2 school = (School2) value;
        ArrayList list = new ArrayList<>();
        // A child already fixed in the view model replaces the whole selection section: no title
        // and no classroom rows are added.
        ClassroomChild selectedChild = this.fragment.getViewModel().child;
        if (selectedChild != null) {
            list.add(selectedChild);
        } else {
            String title = this.fragment.j0(R.string.select_infant);
            q.v.c.j_2.d(title, "getString(R.string.select_infant)");
            list.add(new ActivityTitleNode(title));

            // A stored classroom preview wins over the school: only that classroom is shown, as a
            // NamedListItem with its students. The school's classrooms are used only when no
            // preview exists and both the school and its classroom collection are non-null;
            // otherwise the section is just the title.
            ClassroomItem classroomPreview = this.fragment.getViewModel().medicineInfo;
            if (classroomPreview != null) {
                list.add(new NamedListItem(classroomPreview.classroomId, classroomPreview.classroomName, classroomPreview.students));
            } else if (school != null) {
                Iterable classrooms = school.classrooms;
                if (classrooms != null) {
                    // 10 is the capacity used when the size is unknown
                    int size = m.h.c0.a.v(classrooms, 10);
                    ArrayList items = new ArrayList<>(size);
                    for (Classroom2 classroom : (Iterable<Classroom2>) classrooms) {
                        // One row per classroom, in iteration order, each given the fragment's
                        // edit flag.
                        items.add(new ClassroomItem(classroom, this.fragment.isEdit));
                    }
                    list.addAll(items);
                }
            }
        }

        ActivityType activityType2 = this.fragment.getViewModel().activityType;
        // Starts true and is only ever turned off by the combined check further down, whichever
        // branch runs here.
        boolean saveEnabled = true;
        if (activityType2 != null) {
            boolean isEdit = this.fragment.isEdit;
            boolean childSelected = this.fragment.getViewModel().child != null;
            // Sits directly before the type item and records edit mode and whether a child was
            // fixed by the view model.
            list.add(new FlagsNode(isEdit, childSelected));
            y.a.a.c tree = y.a.a.d;
            tree.d(q.v.c.j_2.j("selectedActivityType = ", activityType2), new Object[0]);
            list.add(new ActivityTypeItem(activityType2));
            tree.d(q.v.c.j_2.j("selectedActivityType.subtype = ", activityType2.getSubtype()));
            final ActivitySubtype subtype = activityType2.getSubtype();
            if (subtype != null) {
                // Fields are picked by ordinal, so they depend on ActivitySubtype's declaration
                // order: 2 volume, 3 servings, 9 and 10 name, purpose and dose, 11 the instruction
                // group, 12 weight and height, 13 no input, 14 temperature, 15 inventory, anything
                // else nothing. Moving an enum constant changes which fields a subtype shows.
                int ordinal = subtype.ordinal();
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        switch (ordinal) {
                            case 9: {
                                ChildNodeBase[] nodes = new ChildNodeBase[4];
                                ActivityType currentType = this.fragment.getViewModel().activityType;
                                ActivityInfoMedicine medicine = currentType == null ? null : currentType.getMedicine();
                                // Ordinal 9 differs from 10 only by this leading ActivityItem,
                                // which carries the medicine of the view model's current type.
                                nodes[0] = new ActivityItem(activityType2, medicine, null, 4);
                                String medicineName = this.fragment.getViewModel().medicineName;
                                nodes[1] = new ActivityInput(InputType.NAME, null, null, null, medicineName, null, null, null, null, null,
                                        null, null, null, null, null, null, 65518);
                                String medicinePurpose = this.fragment.getViewModel().medicinePurpose;
                                nodes[2] = new ActivityInput(InputType.PURPOSE, null, null, null, null, medicinePurpose, null, null, null,
                                        null, null, null, null, null, null, null, 65502);
                                Double dose = this.fragment.getViewModel().dose;
                                ActivityInfoDoseUnit doseUnit = this.fragment.getViewModel().doseUnit;
                                // Amount and unit travel together as one pair; either half may be
                                // null when nothing was entered.
                                kotlin.Pair dosePair = new kotlin.Pair<>(dose, doseUnit);
                                nodes[3] = new ActivityInput(InputType.DOSE, null, null, null, null, null, dosePair, null, null, null,
                                        null, null, null, null, null, null, 65470);
                                list.addAll(q.q.f.w(nodes));
                                break;
                            }
                            case 10: {
                                ActivityInput[] inputs = new ActivityInput[3];
                                String medicineName = this.fragment.getViewModel().medicineName;
                                inputs[0] = new ActivityInput(InputType.NAME, null, null, null, medicineName, null, null, null, null, null,
                                        null, null, null, null, null, null, 65518);
                                String medicinePurpose = this.fragment.getViewModel().medicinePurpose;
                                inputs[1] = new ActivityInput(InputType.PURPOSE, null, null, null, null, medicinePurpose, null, null, null,
                                        null, null, null, null, null, null, null, 65502);
                                Double dose = this.fragment.getViewModel().dose;
                                ActivityInfoDoseUnit doseUnit = this.fragment.getViewModel().doseUnit;
                                kotlin.Pair dosePair = new kotlin.Pair<>(dose, doseUnit);
                                inputs[2] = new ActivityInput(InputType.DOSE, null, null, null, null, null, dosePair, null, null, null,
                                        null, null, null, null, null, null, 65470);
                                list.addAll(q.q.f.w(inputs));
                                break;
                            }
                            case 11: {
                                Collection instructions = this.fragment.getViewModel().documents;
                                // The first time (documents null or empty) a new group of six
                                // empty instruction inputs is built, shown and also stored in
                                // documents. On later rebuilds the stored nodes are shown instead,
                                // so the same node objects are reused rather than recreated.
                                if (instructions == null || instructions.isEmpty()) {
                                    b.a.a.a.a.i.a.b_2[] nodes = new b.a.a.a.a.i.a.b_2[6];
                                    ActivitySubtype instruction = ActivitySubtype.MEDICAL_INSTRUCTION;
                                    nodes[0] = new ActivityItem(activityType2, null, instruction, 2);
                                    nodes[1] = new ActivityInput(InputType.NAME, instruction, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, 65532);
                                    nodes[2] = new ActivityInput(InputType.PURPOSE, instruction, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, 65532);
                                    nodes[3] = new ActivityInput(InputType.DOSE, instruction, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, 65532);
                                    nodes[4] = new ActivityInput(InputType.FREQUENCY, instruction, null, null, null, null, null, null, null, null,
                                            null, null, null, null, null, null, 65532);
                                    nodes[5] = new ActivityInput(InputType.START_AND_END_DATE, instruction, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null, 65532);
                                    List children = q.q.f.A(nodes);
                                    ExpandableNode expandableNode = new ExpandableNode(0, children, 1);
                                    list.add(expandableNode);
                                    this.fragment.getViewModel().documents.add(expandableNode);
                                    break;
                                }
                                list.addAll(this.fragment.getViewModel().documents);
                                break;
                            }
                            case 12: {
                                ActivityInput[] inputs = new ActivityInput[2];
                                Double weight = this.fragment.getViewModel().weight;
                                ActivityInfoWeightList weightUnit = this.fragment.getViewModel().weightList;
                                kotlin.Pair weightPair = new kotlin.Pair<>(weight, weightUnit);
                                inputs[0] = new ActivityInput(InputType.WEIGHT, null, null, null, null, null, null, null, null, weightPair,
                                        null, null, null, null, null, null, 65022);
                                Double height = this.fragment.getViewModel().height;
                                ActivityInfoHeightList heightUnit = this.fragment.getViewModel().heightList;
                                kotlin.Pair heightPair = new kotlin.Pair<>(height, heightUnit);
                                inputs[1] = new ActivityInput(InputType.HEIGHT, null, null, null, null, null, null, null, null, null,
                                        heightPair, null, null, null, null, null, 64510);
                                list.addAll(q.q.f.w(inputs));
                                break;
                            }
                            case 13:
                                // Adds no input: it only turns a null details into an empty
                                // string, which makes the details item further down appear even
                                // before anything is typed.
                                this.fragment.getViewModel().details = this.fragment.getViewModel().details == null
                                        ? "" : this.fragment.getViewModel().details;
                                break;
                            case 14: {
                                Double temperature = this.fragment.getViewModel().temperature;
                                ActivityInfoTemperatureUnit temperatureUnit = this.fragment.getViewModel().temperatureUnit;
                                kotlin.Pair temperaturePair = new kotlin.Pair<>(temperature, temperatureUnit);
                                list.add(new ActivityInput(InputType.TEMPERATURE, null, null, null, null, null, null, null, null, null,
                                        null, temperaturePair, null, null, null, null, 63486));
                                break;
                            }
                            case 15: {
                                Integer inventory = this.fragment.getViewModel().inventoryCount;
                                list.add(new ActivityInput(InputType.INVENTORY, null, null, null, null, null, null, null, null, null,
                                        null, null, inventory, null, null, null, 61438));
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        // Ordinal 3 shows one servings input filled from the stored text.
                        String servings = this.fragment.getViewModel().servings;
                        list.add(new ActivityInput(InputType.SERVINGS, null, null, servings, null, null, null, null, null, null,
                                null, null, null, null, null, null, 65526));
                    }
                } else {
                    // Ordinal 2 shows one volume input with the stored amount and unit.
                    Double volume = this.fragment.getViewModel().volume;
                    ActivityInfoVolumeUnit volumeUnit = this.fragment.getViewModel().volumeUnit;
                    kotlin.Pair volumePair = new kotlin.Pair<>(volume, volumeUnit);
                    list.add(new ActivityInput(InputType.VOLUME, null, volumePair, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, 65530));
                }
            }
            String details = this.fragment.getViewModel().details;
            // Null hides the details item; an empty string still shows it.
            if (details != null) {
                list.add(new DetailsItem(details));
            }
            // A file node appears only when media has entries; the media item after it is always
            // added once a type is chosen.
            if (!this.fragment.getViewModel().media.isEmpty()) {
                List<UploadProgressFile> files = this.fragment.getViewModel().media;
                list.add(new FileNode(files));
            }
            list.add(new DetailsMediaItem(null, 1));
            // MEDICAL_INSTRUCTION alone gets a trailing placeholder after the media item.
            if (activityType2.getSubtype() == ActivitySubtype.MEDICAL_INSTRUCTION) {
                list.add(new PlaceholderItem(null, 1));
            }
        } else {
            // With no type chosen, the form shows a title and a picker over all types instead of
            // any input fields.
            String title = this.fragment.j0(R.string.select_activity);
            q.v.c.j_2.d(title, "getString(R.string.select_activity)");
            list.add(new ActivityTitleNode(title));
            ActivityType potty = ActivityType.POTTY;
            y.a.a.c tree = y.a.a.d;
            tree.d(q.v.c.j_2.j("potty = ", potty), new Object[0]);
            tree.d(q.v.c.j_2.j("potty subtype = ", potty.getSubtype()));
            // clear the details chosen earlier on every activity type
            ActivityType[] values = ActivityType.values();
            // Enum constants are single shared objects, so this wipes the choices for every user
            // of ActivityType in the process, not for this form only. A type picked next starts
            // with no subtype, feed type, side, texture, colour, medicine or inventory.
            for (int i = 0; i < values.length; i++) {
                ActivityType activityType = values[i];
                activityType.setSubtype(null);
                activityType.setFeedType(null);
                activityType.setSide(null);
                activityType.setTexture(null);
                activityType.setColor(null);
                activityType.setMedicine(null);
                activityType.setInventory(null);
            }
            // The picker gets every constant in declaration order, after the reset above.
            List types = m.h.c0.a.N0(ActivityType.values());
            list.add(new ActivityTypesNode(types));
        }

        // The start-date entry is added on both branches, as stored in the view model.
        list.add(this.fragment.getViewModel().startDate);
        ActivityType activityType5 = this.fragment.getViewModel().activityType;
        // Only REST and FEED get a date range item; with no stored end date, its end stays null.
        if (activityType5 != null && (activityType5 == ActivityType.REST || activityType5 == ActivityType.FEED)) {
            Date startDate = DateFormatterKt.localDateTimeToDate(this.fragment.getViewModel().startDate.date);
            org.threeten.bp.LocalDateTime endDateTime = this.fragment.getViewModel().endDate;
            Date endDate = endDateTime == null ? null : DateFormatterKt.localDateTimeToDate(endDateTime);
            list.add(new DateRangeItem(activityType5, startDate, endDate));
        }
        List<User2> users = this.fragment.getViewModel().activities;
        list.add(new ListItem(users));
        // In edit mode the fragment's activities list must already be set, since a null list ends
        // in throw null, which raises a NullPointerException. The delete node is added only when
        // the activity picked by q.q.f.p has executor type SCHOOL.
        if (this.fragment.isEdit) {
            List activities = this.fragment.activities;
            if (activities == null) {
                q.v.c.j_2.l("activities");
                throw null;
            }
            if (((ActivitiesQuery.Activity2) q.q.f.p(activities)).executorType == ExecutorType.SCHOOL) {
                list.add(new DeleteNode(null, 1));
            }
        }

        // A student counts as selected when at least one stored NamedListItem has a non-null
        // children list and the result of m.h.c0.a.L over those lists is not empty; entries with
        // null children add nothing.
        Iterable selectedClassrooms = this.fragment.getViewModel().medicines.values();
        q.v.c.j_2.d(selectedClassrooms, "viewModel.selectedClassroomStudents.values");
        ArrayList studentLists = new ArrayList<>();
        for (NamedListItem item : (Iterable<NamedListItem>) selectedClassrooms) {
            List<Student2> children = item.children;
            if (children != null) {
                studentLists.add(children);
            }
        }
        boolean studentSelected = !((ArrayList) m.h.c0.a.L(studentLists)).isEmpty();
        boolean activitySelected = this.fragment.getViewModel().activityType != null;

        // True when a subtype is set, or when the type itself has both texture and colour; e.g. no
        // subtype with texture and colour passes, texture alone does not.
        boolean subtypeOrTextureAndColorSelected;
        ActivityType typeForSubtype = this.fragment.getViewModel().activityType;
        if ((typeForSubtype == null ? null : typeForSubtype.getSubtype()) != null) {
            subtypeOrTextureAndColorSelected = true;
        } else {
            ActivityType typeForTexture = this.fragment.getViewModel().activityType;
            if (typeForTexture != null && typeForTexture.getTexture() != null && typeForTexture.getColor() != null) {
                subtypeOrTextureAndColorSelected = true;
            } else {
                ActivityType current = this.fragment.getViewModel().activityType;
                ActivitySubtype currentSubtype = current == null ? null : current.getSubtype();
                ActivityInfoTexture texture = currentSubtype == null ? null : currentSubtype.getTexture();
                if (texture != null) {
                    ActivityType currentForColor = this.fragment.getViewModel().activityType;
                    ActivitySubtype subtypeForColor = currentForColor == null ? null : currentForColor.getSubtype();
                    ActivityInfoColor color = subtypeForColor == null ? null : subtypeForColor.getColor();
                    subtypeOrTextureAndColorSelected = color != null;
                } else {
                    subtypeOrTextureAndColorSelected = false;
                }
            }
        }

        boolean noFilesAttached = this.fragment.getViewModel().media.isEmpty();
        boolean allFilesUploaded = true;
        // With media empty the check passes at once; otherwise the loop stops at the first file
        // whose upload is not complete, e.g. three files with the second still uploading disable
        // save.
        for (UploadProgressFile file : this.fragment.getViewModel().media) {
            if (!file.uploadComplete) {
                allFilesUploaded = false;
                break;
            }
        }
        boolean noFilesAreWaitingUpload = noFilesAttached || allFilesUploaded;

        org.threeten.bp.LocalDateTime endDateTime = this.fragment.getViewModel().endDate;
        boolean startDateBeforeEndDate;
        // No end date counts as valid; with one, start must be strictly before end, so equal times
        // fail.
        if (endDateTime == null) {
            startDateBeforeEndDate = true;
        } else {
            startDateBeforeEndDate = this.fragment.getViewModel().startDate.date.isBefore(endDateTime);
        }

        // Save needs all five checks; e.g. student, type and subtype chosen with no end date, but
        // one file still uploading, still leaves it off.
        if (!studentSelected || !activitySelected || !subtypeOrTextureAndColorSelected
                || !noFilesAreWaitingUpload || !startDateBeforeEndDate) {
            saveEnabled = false;
        }
        y.a.a.c tree = y.a.a.d;
        tree.d(q.v.c.j_2.j("studentSelected = ", studentSelected), new Object[0]);
        tree.d(q.v.c.j_2.j("activitySelected = ", Boolean.valueOf(activitySelected)));
        tree.d(q.v.c.j_2.j("activitySubtypeOrActivityInfoTextureAndColorSelected = ",
                Boolean.valueOf(subtypeOrTextureAndColorSelected)));
        tree.d(q.v.c.j_2.j("noFilesAreWaitingUpload = ", Boolean.valueOf(noFilesAreWaitingUpload)));
        tree.d(q.v.c.j_2.j("isEndDateSet = ", Boolean.TRUE));
        tree.d(q.v.c.j_2.j("isStartDateBeforeEndDate = ", Boolean.valueOf(startDateBeforeEndDate)));

        // The button is updated only when O() returns a context; otherwise only the list is
        // refreshed.
        Context context = this.fragment.O();
        if (context != null) {
            View rootView = this.fragment.H;
            ((Button) (rootView == null ? null : rootView.findViewById(R.id.buttonSave))).setEnabled(saveEnabled);
            // The colour follows the same flag: colorAccent when enabled, material_color_grey_300
            // when not, each resolved against that context.
            if (saveEnabled) {
                View view = this.fragment.H;
                ((Button) (view != null ? view.findViewById(R.id.buttonSave) : null))
                        .setBackgroundColor(h.i.c.a.b(context, R.color.colorAccent));
            } else {
                View view = this.fragment.H;
                ((Button) (view != null ? view.findViewById(R.id.buttonSave) : null))
                        .setBackgroundColor(h.i.c.a.b(context, R.color.material_color_grey_300));
            }
        }
        // The finished list goes to the adapter last, after the save button state has been set.
        this.fragment.getAdapter().M(list);
    }
}
