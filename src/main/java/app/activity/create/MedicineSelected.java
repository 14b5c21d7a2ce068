/*
 * Handles a pick in the medicine list. The medicine is stored on the view model's activity type
 * and on this row's ActivityItem. The dose-unit spinner in the row three positions down is then
 * preset to match. The resulting unit goes to the view model and into the dose Pair of the
 * ActivityInput found at that position in the adapter data. That row is looked up twice, once as a
 * laid-out view and once as a data item, and either lookup may come back empty.
 */
package app.activity.create;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privivio.privivio.R;
import com.privivio.poop.type.ActivityInfoDoseUnit;
import com.privivio.poop.ui.create.ActivityInfoMedicine;
import com.privivio.poop.ui.create.ActivityType;
import com.privivio.poop.ui.create.CreateActivityFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.angmarch.views.NiceSpinner;

import timber.log.Timber;

public final class MedicineSelected extends Lambda implements Function2 {
  public final CreateActivityHolder.ActivityInfoMedicinesProvider.ActivityInfoMedicineAdapter activityInfoMedicineAdapter;
  public final CreateActivityFragment fragment;
  public final ActivityItem activityItem;
  public final CreateActivityHolder host;
  public final BaseViewHolder helper;

  public MedicineSelected(CreateActivityHolder.ActivityInfoMedicinesProvider.ActivityInfoMedicineAdapter activityInfoMedicineAdapter, CreateActivityFragment fragment, ActivityItem activityItem, CreateActivityHolder host, BaseViewHolder helper) {
    super(2);
    this.activityInfoMedicineAdapter = activityInfoMedicineAdapter;
    this.fragment = fragment;
    this.activityItem = activityItem;
    this.host = host;
    this.helper = helper;
  }

  public Object invoke(Object viewArg, Object positionArg) {
    View view = (View)viewArg;
    int position = ((Number)positionArg).intValue();
    Intrinsics.checkNotNullParameter(view, "$noName_0");
    // The position must fall inside the adapter's items, and the item must be an
    // ActivityInfoMedicine, or the cast below throws.
    Object selected = this.activityInfoMedicineAdapter.items.get(position);
    CreateActivityFragment activityFragment = this.fragment;
    ActivityInfoMedicine activityInfoMedicine = (ActivityInfoMedicine)selected;
    Objects.requireNonNull(activityFragment);
    Intrinsics.checkNotNullParameter(activityInfoMedicine, "medicine");
    ActivityType activityType = activityFragment.getViewModel().activityType;
    if (activityType != null) {
      activityType.setMedicine(activityInfoMedicine);
    }

    // The row item keeps the medicine even when the view model has no activity type.
    this.activityItem.medicine = activityInfoMedicine;
    RecyclerView recyclerView = this.host.mRecyclerView;
    // The holder must already be attached to a RecyclerView, otherwise this throws
    // IllegalStateException before anything else changes.
    if (recyclerView == null) {
      throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
    }
    // The dose field sits three rows below the medicine row
    RecyclerView.ViewHolder nextHolder = recyclerView.findViewHolderForAdapterPosition(this.helper.getAdapterPosition() + 3);
    View nextView;
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, for example
    // one scrolled off screen. Then nextView stays null and every spinner step below is skipped.
    if (nextHolder != null) {
      nextView = nextHolder.itemView;
    } else {
      nextView = null;
    }

    // The same target index is checked against the adapter data. For example, with the medicine
    // row at position 5 and 8 data items (last index 7), index 8 is out of range and no field is
    // found.
    int indexForNext = this.helper.getAdapterPosition() + 3;
    List items = this.host.data;
    Intrinsics.checkNotNullParameter(items, "$this$getOrNull");
    boolean inRange = false;
    if (indexForNext >= 0 && indexForNext <= CollectionsKt.getLastIndex(items)) {
      inRange = true;
    }

    Object nextItem;
    if (inRange) {
      nextItem = items.get(indexForNext);
    } else {
      nextItem = null;
    }

    ActivityInput activityField;
    // Only an ActivityInput at that index gets its dose updated; any other node type leaves
    // activityField null.
    if (nextItem instanceof ActivityInput) {
      activityField = (ActivityInput)nextItem;
    } else {
      activityField = null;
    }

    // Matching is done by enum name. LIQUID and CREAM select index 1, DROPLET selects 4, SPRAY
    // selects 3 and TABLET selects 5. The doseUnits list below reads these as ML, DROP, PUMP and
    // TABLET. Any other medicine leaves the spinner where it was.
    String userAction = activityInfoMedicine.name();
    if (!Intrinsics.areEqual(userAction, ActivityInfoMedicine.LIQUID.name()) && !Intrinsics.areEqual(userAction, ActivityInfoMedicine.CREAM.name())) {
      if (Intrinsics.areEqual(userAction, ActivityInfoMedicine.DROPLET.name())) {
        if (nextView != null) {
          ((NiceSpinner)nextView.findViewById(R.id.spinnerInputUnit)).setSelectedIndex(4);
        }
      } else if (Intrinsics.areEqual(userAction, ActivityInfoMedicine.SPRAY.name())) {
        if (nextView != null) {
          ((NiceSpinner)nextView.findViewById(R.id.spinnerInputUnit)).setSelectedIndex(3);
        }
      } else if (Intrinsics.areEqual(userAction, ActivityInfoMedicine.TABLET.name()) && nextView != null) {
        ((NiceSpinner)nextView.findViewById(R.id.spinnerInputUnit)).setSelectedIndex(5);
      }
    } else if (nextView != null) {
      ((NiceSpinner)nextView.findViewById(R.id.spinnerInputUnit)).setSelectedIndex(1);
    }

    NiceSpinner spinner;
    int selectedIndex;
    // With no laid-out dose row the index falls back to 0, which the list maps to MG.
    if (nextView != null && (spinner = (NiceSpinner)nextView.findViewById(R.id.spinnerInputUnit)) != null) {
      selectedIndex = spinner.getSelectedIndex();
    } else {
      selectedIndex = 0;
    }

    // The selected spinner index is used directly as a position in this list, so the two orders
    // must line up. An index above 6 would throw.
    List doseUnits = CollectionsKt.listOf(new ActivityInfoDoseUnit[]{ActivityInfoDoseUnit.MG, ActivityInfoDoseUnit.ML, ActivityInfoDoseUnit.OZ, ActivityInfoDoseUnit.PUMP, ActivityInfoDoseUnit.DROP, ActivityInfoDoseUnit.TABLET, ActivityInfoDoseUnit.PACK});
    ActivityInfoDoseUnit doseUnit = (ActivityInfoDoseUnit)doseUnits.get(selectedIndex);
    Intrinsics.checkNotNullParameter(doseUnit, "activityInfoDoseUnit");
    // The view model's dose unit is set whether or not a dose field was found.
    activityFragment.getViewModel().setDoseUnit(doseUnit);
    if (activityField != null) {
      Pair dose = activityField.dose;
      // The amount is kept and only the unit is swapped. A field whose dose is null keeps null.
      activityField.dose = dose != null ? dose.copy(dose.getFirst(), doseUnits.get(selectedIndex)) : null;
    }

    // This logs the field, or the text null when none was found.
    String fieldText = String.valueOf(activityField);
    Object[] logArgs = new Object[0];
    Timber.d(fieldText, logArgs);
    return Unit.INSTANCE;
  }
}
