/*
 * Observer of the schools request for the drawer, branching on the resource status ordinal.
 * Ordinal 0 makes the progress bar visible. Ordinal 1 hides it, loads the returned schools into
 * the schools adapter, builds one YearItem per year in a range starting at 2012 and bounded by the
 * current year plus one, stores them in the main view model's pendingRequests list and gives that
 * list to the years adapter, then moves the years spinner to the response's current year. Ordinal
 * 2 hides the progress bar and, when the fragment has a context, passes the resource message to
 * q0.
 */
package app.drawer;

import android.content.Context;
import android.view.View;

import com.privivio.privivio.R;
import com.privivio.privivio.data.schoolstaff.AdditionalData;
import com.privivio.privivio.data.schoolstaff.SchoolsResponse;
import com.privivio.privivio.data.staff.School;
import com.privivio.privivio.ui.drawer.DrawerFragment;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.common.AppFormatter;
import com.privivio.poop.commons.vo.Resource;
import h.p.c0;
import q.v.c.j_2;
import org.threeten.bp.Year;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SchoolsObserver implements c0 {
    public final DrawerFragment fragment;

    public SchoolsObserver(DrawerFragment drawerFragment) {
        this.fragment = drawerFragment;
    }

    @Override
    public final void a(Object o) {
        SchoolsResponse schoolsResponse;
        AdditionalData additionalData;
        Integer num;
        List<School> schools;
        Resource resource = (Resource) o;
        DrawerFragment drawerFragment = this.fragment;
        int i = DrawerFragment.DEFAULT_INDEX;
        Objects.requireNonNull(drawerFragment);
        y.a.a.d.d(j_2.j("observeSchoolsResponse() called with: schoolsResponse = ", resource), new Object[0]);
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            View view = drawerFragment.H;
            View progressBar = null;
            if (view != null) {
                progressBar = view.findViewById(R.id.progressBar);
            }
            j_2.d(progressBar, "progressBar");
            progressBar.setVisibility(0);
        } else if (ordinal == 1) {
            View view2 = drawerFragment.H;
            View progressBar2 = null;
            if (view2 != null) {
                progressBar2 = view2.findViewById(R.id.progressBar);
            }
            j_2.d(progressBar2, "progressBar");
            progressBar2.setVisibility(8);
            SchoolsResponse response = (SchoolsResponse) resource.data;
            List schoolList;
            // A missing response or school list falls back to a new empty ArrayList, so the
            // adapter never receives null.
            if (response != null && (schools = response.getSchools()) != null) {
                schoolList = q.q.f.S(schools);
            } else {
                schoolList = null;
            }
            if (schoolList == null) {
                schoolList = new ArrayList<>();
            }
            SchoolSpinnerAdapter schoolsAdapter = (SchoolSpinnerAdapter) drawerFragment.schoolsSpinnerAdapterDelegate.getValue();
            Objects.requireNonNull(schoolsAdapter);
            j_2.e(schoolList, "itemList");
            // These three steps do what the adapter's own f does: replace the list, refresh every
            // row, then call h_4.d(0) on the spinner.
            schoolsAdapter.items = schoolList;
            schoolsAdapter.notifyDataSetChanged();
            schoolsAdapter.powerSpinnerView.h_4.d(0);
            // Year.now() reads the system clock in the default time zone, so the years offered
            // follow the device date.
            int g = Year.now().getValue();
            schoolsResponse = (SchoolsResponse) resource.data;
            if (schoolsResponse != null && (additionalData = schoolsResponse.getAdditionalData()) != null) {
                num = additionalData.getFirstAcadYear();
            } else {
                num = null;
            }
            // The range starts at 2012 and its upper bound is the current year plus one; e.g. in
            // 2024 the bound passed is 2025.
            List years = q.q.f.M(new q.x.c(2012, g + 1));
            List list = drawerFragment.getMainViewModel().pendingRequests;
            ArrayList arrayList = new ArrayList(m.h.c0.a.v(years, 10));
            Iterator it = years.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                String string;
                // With no first academic year every label is the plain year; otherwise a year Y at
                // or after it is labelled with the academic_year string built from the short forms
                // of Y-1 and Y, and earlier years stay plain. E.g. first year 2016: 2015 is
                // "2015", 2016 uses the short forms of 2015 and 2016.
                if (num == null) {
                    string = String.valueOf((int) intValue);
                } else if (intValue >= num.intValue()) {
                    Context context = drawerFragment.d1();
                    j_2.d(context, "requireContext()");
                    q.a0.e pattern = AppFormatter.markdownImageRegex;
                    j_2.e(context, "context");
                    string = context.getString(R.string.academic_year, AppFormatter.formatYearShort(intValue - 1), AppFormatter.formatYearShort(intValue));
                    j_2.d(string, "context.getString(R.stri\u2026r(), this.twoDigitYear())");
                } else {
                    string = String.valueOf((int) intValue);
                }
                arrayList.add(new YearItem(intValue, string));
            }
            // The year items replace the contents of pendingRequests. The years adapter then takes its
            // items from pendingRequests.
            list.clear();
            list.addAll(arrayList);
            // The years adapter gets the very list object held in pendingRequests; unlike the
            // schools path, its spinner selection is not reset here.
            YearSpinnerAdapter yearsAdapter = (YearSpinnerAdapter) drawerFragment.yearsSpinnerAdapterDelegate.getValue();
            List<YearItem> yearItems = drawerFragment.getMainViewModel().pendingRequests;
            Objects.requireNonNull(yearsAdapter);
            j_2.e(yearItems, "itemList");
            yearsAdapter.items = yearItems;
            yearsAdapter.notifyDataSetChanged();
            // Without a response, additional data or current year, the years spinner keeps
            // whatever index it had.
            SchoolsResponse currentResponse = (SchoolsResponse) resource.data;
            if (currentResponse != null) {
                AdditionalData currentData = currentResponse.getAdditionalData();
                if (currentData != null) {
                    Number currentYear = currentData.getCurrentYear();
                    if (currentYear != null) {
                        int intValue2 = currentYear.intValue();
                        // Finds the index of the current year in years; e.g. a list starting at
                        // 2012 with current year 2020 gives position 8. A year not in the list
                        // leaves position at -1, which is still passed to the spinner.
                        Iterator it2 = years.iterator();
                        int position = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                position = -1;
                                break;
                            } else if (((Number) it2.next()).intValue() == intValue2) {
                                break;
                            } else {
                                position++;
                            }
                        }
                        // This lookup has no null check, so a null H or a missing view throws a
                        // NullPointerException on the call below.
                        View view3 = drawerFragment.H;
                        ((PowerSpinnerView) (view3 != null ? view3.findViewById(R.id.powerSpinnerYears) : null)).h_4.d(position);
                        return;
                    }
                }
            }
        } else if (ordinal == 2) {
            View view4 = drawerFragment.H;
            View progressBar3 = null;
            if (view4 != null) {
                progressBar3 = view4.findViewById(R.id.progressBar);
            }
            j_2.d(progressBar3, "progressBar");
            progressBar3.setVisibility(8);
            // O() returns null only when there is neither a host context nor a wrapper; the
            // message is then not shown.
            Context context = drawerFragment.O();
            if (context != null) {
                String str = resource.message;
                // A null message falls back to the fixed text "Unknown Error".
                if (str == null) {
                    str = "Unknown Error";
                }
                b.i.a.a.a.q0(context, str, 0, "makeText(this, message, \u2026ly {\n        show()\n    }");
            }
        }
    }
}
