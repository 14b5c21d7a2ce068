/*
 * Lets the user choose how recipients should reply to a broadcast: a response type from a spinner,
 * a deadline, two checkboxes and, for the custom type, option chips. Every choice lives in the
 * activity-scoped AlnoTixViewModel, so it outlasts this screen once it is popped. onCreate sets a
 * default deadline and onViewCreated restores the widgets from the view model.
 * resetResponseOptions, updateOptionsJson and updateSummaryText then keep the option list, its
 * JSON form and the reply summary in step. Tapping done copies the summary into the view model and
 * goes back.
 */
package com.privivio.privivio.ui.alnotix.insertresponse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.alnotix.insertresponse.AddCodeDialogClickListener;
import app.alnotix.insertresponse.DatePickerClickListener;
import app.alnotix.insertresponse.FirstToggleCheckedListener;
import app.alnotix.insertresponse.FixedResponse;
import app.alnotix.insertresponse.HiltBaseInsertResponseFragment;
import app.alnotix.insertresponse.RemoveChipClickListenerAlt;
import app.alnotix.insertresponse.SecondToggleCheckedListener;
import app.alnotix.insertresponse.SpinnerSelectionListener;
import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.privivio.privivio.R;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class InsertResponseFragment extends HiltBaseInsertResponseFragment {
   public final List<String> responseTypeLabels = new ArrayList<>();
   /**
    * Store and factory both come from the host activity, so this fragment gets the same
    * AlnoTixViewModel instance as other fragments of that activity; the lookup waits until the
    * first getValue.
    */
   public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlnoTixViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
   public static final int DEFAULT_RESPONSE_TYPE = 0;

   /**
    * Each call goes through the lazy, which creates or finds the view model on first access.
    */
   public final AlnoTixViewModel getViewModel() {
      return (AlnoTixViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(R.menu.insert_response, menu);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Timber.d("onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
      return inflater.inflate(R.layout.fragment_insert_response, container, false);
   }

   @Override
   public void onDestroy() {
      Timber.d("onDestroy() called", new Object[0]);
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      Timber.d("onDestroyView() called", new Object[0]);
      super.onDestroyView();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only the done action is handled; the summary text is copied into the view model before
      // popping, because the view holding it is gone after navigating back.
      if (item.getItemId() == R.id.action_done) {
         AlnoTixViewModel viewModel = this.getViewModel();
         View root = this.getView();
         viewModel.responseSummary = ((TextView)root.findViewById(R.id.textViewResponseSummary)).getText().toString();
         NavController controller = NavHostFragment.findNavController(this);
         controller.popBackStack();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Timber.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState, new Object[0]);
      this.setHasOptionsMenu(true);
      // Labels come from the response_type array resource, and their order gives the spinner index
      // stored as responseType.
      this.responseTypeLabels.addAll(Arrays.asList(this.getResources().getStringArray(R.array.response_type)));
      ((MaterialSpinner)this.getView().findViewById(R.id.spinnerResponseType)).setItems(this.responseTypeLabels);
      ((MaterialSpinner)this.getView().findViewById(R.id.spinnerResponseType)).setOnItemSelectedListener(new SpinnerSelectionListener(this));
      ((TextView)this.getView().findViewById(R.id.textViewDeadline)).setOnClickListener(new DatePickerClickListener(this));
      ((CheckBox)this.getView().findViewById(R.id.checkBoxShowResultToParents)).setOnCheckedChangeListener(new SecondToggleCheckedListener(this));
      ((CheckBox)this.getView().findViewById(R.id.checkBoxEnableTextResponse)).setOnCheckedChangeListener(new FirstToggleCheckedListener(this));
      // The add-option chip is added first, so in a fresh group it is the only child and option
      // chips added later go in front of it.
      Chip addBtn = new Chip(this.requireContext(), null);
      addBtn.setCloseIconVisible(false);
      addBtn.setText(this.getString(R.string.add_option));
      addBtn.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.material_color_white));
      addBtn.setChipIconResource(R.drawable.ic_add_white_24dp);
      addBtn.setChipBackgroundColorResource(R.color.compose_broadcast_insert_response);
      addBtn.setOnClickListener(new AddCodeDialogClickListener(this));
      ((ChipGroup)this.getView().findViewById(R.id.chipGroup)).addView(addBtn);
      ((MaterialSpinner)this.getView().findViewById(R.id.spinnerResponseType)).setSelectedIndex(this.getViewModel().responseType);
      TextView deadlineView = (TextView)this.getView().findViewById(R.id.textViewDeadline);
      String deadline = this.getViewModel().deadline;
      Date date;
      String deadlineText;
      // A deadline that is null or fails to parse leaves the label with null text.
      if (deadline != null && (date = DateFormatting.parseSearchDeadline(deadline)) != null) {
         Context context = this.requireContext();
         deadlineText = DateFormatting.formatDateAndYear(date, context);
      } else {
         deadlineText = null;
      }
      deadlineView.setText(deadlineText);
      ((CheckBox)this.getView().findViewById(R.id.checkBoxShowResultToParents)).setChecked(this.getViewModel().showResultToParents);
      ((CheckBox)this.getView().findViewById(R.id.checkBoxEnableTextResponse)).setChecked(this.getViewModel().textResponseEnabled);
      // The JSON is built here from the restored options and again after resetResponseOptions, so
      // it matches the final list.
      this.updateOptionsJson();
      // Type 3 shows both the custom-option area and the checkbox area and adds a closable chip
      // for each stored option; type 4 hides both; any other type shows only the checkbox area.
      // Visibility 0 is View.VISIBLE and 8 is View.GONE.
      switch(this.getViewModel().responseType) {
      case 3:
         this.getView().findViewById(R.id.linearLayoutCustomOptions).setVisibility(0);
         this.getView().findViewById(R.id.linearLayoutCheckbox).setVisibility(0);

         for (FixedResponse it : this.getViewModel().responseOptions) {
            Chip codeChip = new Chip(this.requireContext(), null);
            codeChip.setText(it.response);
            codeChip.setCloseIconVisible(true);
            // Padding is converted from 8 dp to pixels, so it scales with screen density.
            codeChip.setTextStartPadding(ViewExtensionsKt.dpToPixels(8));
            codeChip.setTextEndPadding(ViewExtensionsKt.dpToPixels(8));
            // The listener gets both this fragment and the chip, so removing an option can target
            // that chip.
            codeChip.setOnCloseIconClickListener(new RemoveChipClickListenerAlt(this, codeChip));
            // Insert before the add-option chip so it stays last
            int index;
            // With only the add chip present both branches give index 0; otherwise count - 1 puts
            // the new chip just before the add chip, e.g. three children (two options plus add)
            // give index 2.
            if (((ChipGroup)this.getView().findViewById(R.id.chipGroup)).getChildCount() == 1) {
               index = 0;
            } else {
               index = ((ChipGroup)this.getView().findViewById(R.id.chipGroup)).getChildCount() - 1;
            }

            ((ChipGroup)this.getView().findViewById(R.id.chipGroup)).addView(codeChip, index);
         }
         break;
      case 4:
         this.getView().findViewById(R.id.linearLayoutCustomOptions).setVisibility(8);
         this.getView().findViewById(R.id.linearLayoutCheckbox).setVisibility(8);
         break;
      default:
         this.getView().findViewById(R.id.linearLayoutCustomOptions).setVisibility(8);
         this.getView().findViewById(R.id.linearLayoutCheckbox).setVisibility(0);
      }

      // Passing false keeps custom type-3 options restored from the view model, while fixed types
      // 0 to 2 are rebuilt anyway and type 4 is emptied.
      this.resetResponseOptions(false);
      this.updateOptionsJson();
      this.updateSummaryText();
   }

   /**
    * Fills responseOptions with the fixed answers of the current type, numbered from 0: type 0
    * gives the acknowledge string, type 1 yes and no, type 2 yes, maybe and no, and type 4
    * nothing. Type 3 and other values lose their options only when clearExisting is true.
    */
   public final void resetResponseOptions(boolean clearExisting) {
      if (clearExisting) {
         this.getViewModel().responseOptions.clear();
      }

      List<FixedResponse> options;
      String label;
      switch(this.getViewModel().responseType) {
      case 0:
         this.getViewModel().responseOptions.clear();
         options = this.getViewModel().responseOptions;
         label = this.getString(R.string.acknowledge);
         options.add(new FixedResponse(0, label));
         break;
      case 1:
         this.getViewModel().responseOptions.clear();
         options = this.getViewModel().responseOptions;
         label = this.getString(R.string.yes);
         options.add(new FixedResponse(0, label));
         options = this.getViewModel().responseOptions;
         label = this.getString(R.string.no);
         options.add(new FixedResponse(1, label));
         break;
      case 2:
         this.getViewModel().responseOptions.clear();
         options = this.getViewModel().responseOptions;
         label = this.getString(R.string.yes);
         options.add(new FixedResponse(0, label));
         options = this.getViewModel().responseOptions;
         label = this.getString(R.string.maybe);
         options.add(new FixedResponse(1, label));
         options = this.getViewModel().responseOptions;
         label = this.getString(R.string.no);
         options.add(new FixedResponse(2, label));
         break;
      case 4:
         this.getViewModel().responseOptions.clear();
      }

   }

   // Builds a JSON object that maps each option's index to its text
   public final void updateOptionsJson() {
      // For options Yes and No the result is {"0": "Yes","1": "No"}, and an empty list gives {}.
      // Keys are list positions, not the FixedResponse numbers.
      List<FixedResponse> options = this.getViewModel().responseOptions;
      int index = 0;
      Iterator<FixedResponse> iterator = options.iterator();
      String json = "{";
      while (iterator.hasNext()) {
         FixedResponse option = iterator.next();
         int next = index + 1;
         // Escape quotes and backslashes so that typed options keep the JSON valid
         String response = String.valueOf(option.response).replace("\\", "\\\\").replace("\"", "\\\"");
         json = json + '"' + index + "\": \"" + response + '"';
         // A comma follows every entry except the last.
         if (next != options.size()) {
            json = json + ",";
         }
         index = next;
      }

      this.getViewModel().responseOptionsJson = json + "}";
   }

   /**
    * Option texts are joined with " / ", e.g. Yes / Maybe / No, and type 4 gives empty text. The
    * joined text and the formatted deadline fill the please_reply string resource; a missing or
    * unparsable deadline is passed as null.
    */
   public final void updateSummaryText() {
      String summary;
      if (this.getViewModel().responseType == 4) {
         summary = "";
      } else {
         summary = "";
         int i = 0;
         int max = this.getViewModel().responseOptions.size();
         if (i < max) {
            do {
               int current = i++;
               String text = summary;
               if (current != 0) {
                  text = summary + " / ";
               }

               summary = text + this.getViewModel().responseOptions.get(current).response;
            } while(i < max);
         }
      }

      TextView summaryView = (TextView)this.getView().findViewById(R.id.textViewResponseSummary);
      String deadline = this.getViewModel().deadline;
      String deadlineText = null;
      if (deadline != null) {
         Date it = DateFormatting.parseSearchDeadline(deadline);
         if (it != null) {
            Context context = this.requireContext();
            deadlineText = DateFormatting.formatDateAndYear(it, context);
         }
      }

      summaryView.setText(this.getString(R.string.please_reply, new Object[]{summary, deadlineText}));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Timber.d("onCreate() called with: savedInstanceState = " + savedInstanceState, new Object[0]);
      super.onCreate(savedInstanceState);
      // Runs on every fragment creation, before onViewCreated. A missing deadline in the view
      // model defaults to the end of the current day.
      if (this.getViewModel().deadline == null) {
         this.getViewModel().deadline = DateFormatting.formatBackendDateTime(ViewExtensionsKt.endOfDay(Calendar.getInstance()));
      }
   }
}
