/*
 * Turns each Resource passed to a() into the state of TableFragment's activity table. LOADING
 * shows the progress bar, SUCCESS rebuilds the table and the classroom spinner, and ERROR hands
 * the resource to ErrorToastHandler. On success it picks the activity group whose name matches the
 * view model's selected classroom and builds a row of six TableCell values for each student. It
 * then measures a height for every row and hands column headers, row headers, cell rows and
 * heights to the fragment's table adapter. The view model's selectedClassroom, classrooms and
 * selectedClassroomIndex are only read here, never changed.
 */
package app.activity.classroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activities.ActivityUtils;
import app.activities.TableActivitiesQuery;

import app.model2.Classroom2;

import com.privivio.privivio.R;
import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import com.privivio.poop.ui.create.ActivityType;

import h.p.c0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;

/**
 * Holds only the fragment it updates; every branch of a() reaches views and the view model through
 * it.
 */
public final class ActivitiesObserver implements c0 {
    public final TableFragment fragment;

    @Override
    public final void a(Object o) {
        // The argument is cast to Resource without a check. A null argument passes the cast and is
        // skipped by the null check below, and a status other than LOADING, SUCCESS or ERROR
        // changes nothing.
        Resource resource = (Resource) o;
        // view is shared by the three branches to hold the progress bar looked up from fragment.H.
        View view = null;
        String message = "observeTableActivities() called with: activitiesGroupedByClassAndStudent = " + resource;
        Object[] args = new Object[0];
        y.a.a.d.d(message, args);
        if (resource != null) {
            Status status = resource.getStatus();
            // 0 is View.VISIBLE, so the progress bar shows while loading; the SUCCESS and ERROR
            // branches set it back to 8, View.GONE.
            if (status == Status.LOADING) {
                View view2 = this.fragment.H;
                if (view2 != null) {
                    view = view2.findViewById(R.id.progressBar);
                }
                view.setVisibility(0);
            } else if (status == Status.SUCCESS) {
                // The group shown is the first one whose name equals the selected classroom's
                // name, and Objects.equals lets a null selection match a group whose name is also
                // null. With groups named A and B and classroom B selected, the loop stops at B.
                // If nothing matches, the table keeps its old content, but the spinner and
                // progress bar below are still updated.
                Classroom2 classroom2 = this.fragment.getTableViewModel().selectedClassroom;
                List list = (List) resource.getData();
                TableActivitiesQuery.ActivitiesGroupedByClassAndStudent activitiesGroupedByClassAndStudent = null;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Objects.equals(((TableActivitiesQuery.ActivitiesGroupedByClassAndStudent) next).name, classroom2 == null ? null : classroom2.getName())) {
                            activitiesGroupedByClassAndStudent = (TableActivitiesQuery.ActivitiesGroupedByClassAndStudent) next;
                            break;
                        }
                    }
                }
                if (activitiesGroupedByClassAndStudent != null) {
                    Iterable students = activitiesGroupedByClassAndStudent.students;
                    if (students == null) {
                        // A null students list is replaced with q.q.i_2.a_4 so that the cell loop
                        // and the row header loop below can both iterate it.
                        students = q.q.i_2.a_4;
                    }
                    ArrayList rows = new ArrayList(m.h.c0.a.v(students, 10));
                    // Cells in a row follow the order of this array, and each cell's array index
                    // is also what its ActivityComparator receives.
                    ActivityType[] cellTypes = {ActivityType.REST, ActivityType.FEED, ActivityType.POTTY, ActivityType.HYGIENE, ActivityType.HEAL, ActivityType.OTHER};
                    for (TableActivitiesQuery.Student2 student : (Iterable<TableActivitiesQuery.Student2>) students) {
                        TableCell[] cells = new TableCell[cellTypes.length];
                        for (int index = 0; index < cellTypes.length; index++) {
                            ActivityType cellType = cellTypes[index];
                            SpannableStringBuilder text;
                            // A student with a null activity list gets null text in every cell,
                            // which the adapter shows as the no-activity placeholder.
                            if (student.activities == null) {
                                text = null;
                            } else {
                                ArrayList matchingActivities = new ArrayList();
                                // Each activity is placed by its derived type. A FEED activity
                                // lands only in the FEED cell, while a POOP activity lands in the
                                // POTTY cell because cellTypes has no POOP entry.
                                for (TableActivitiesQuery.Activity2 activity : (Iterable<TableActivitiesQuery.Activity2>) student.activities) {
                                    ActivityType type = ActivityUtils.getActivityType(activity);
                                    // The potty column also lists poop activities
                                    if (type == cellType || (cellType == ActivityType.POTTY && type == ActivityType.POOP)) {
                                        matchingActivities.add(activity);
                                    }
                                }
                                // The matching activities and a comparator built from the column
                                // index go through q.q.f.G, and buildActivityListText turns the
                                // result into the cell's styled text.
                                text = ActivityUtils.buildActivityListText(q.q.f.G(matchingActivities, new unnamed.ActivityComparator<>(index)), this.fragment);
                            }
                            cells[index] = new TableCell(cellType, text);
                        }
                        // rows gets one entry per student, in the order of students. rowHeights
                        // and the row headers are built in that same order, so position n means
                        // the same student in all three.
                        rows.add(q.q.f.w(cells));
                    }
                    ActivitiesTableAdapter tableAdapter = this.fragment.getTableAdapter();
                    // Each row is as tall as its tallest cell text, but at least material_increment_3x
                    ArrayList<Integer> rowHeights = new ArrayList<>(m.h.c0.a.v(rows, 10));
                    for (List<TableCell> row : (ArrayList<List<TableCell>>) rows) {
                        ArrayList<SpannableStringBuilder> texts = new ArrayList<>(m.h.c0.a.v(row, 10));
                        for (TableCell cell : row) {
                            texts.add(cell.activities);
                        }
                        ArrayList<Integer> heights = new ArrayList<>(m.h.c0.a.v(texts, 10));
                        for (SpannableStringBuilder text : texts) {
                            // Each text is measured on a throwaway TextView with the tall
                            // subheading size in pixels, a width of at most 236 dp converted to
                            // pixels, and an unbounded height. At density 3.0 the width limit is
                            // 708 px, so longer lines wrap and add height.
                            Context context = this.fragment.d1();
                            int dimensionPixelSize = this.fragment.getResources().getDimensionPixelSize(R.dimen.material_typography_tall_subheading_text_size);
                            int maxWidth = (int) (236 * Resources.getSystem().getDisplayMetrics().density);
                            TextView textView = new TextView(context);
                            textView.setText(text);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
                            textView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            heights.add(Integer.valueOf(textView.getMeasuredHeight()));
                        }
                        Integer maxHeight = null;
                        for (Integer height : heights) {
                            if (maxHeight == null || maxHeight.compareTo(height) < 0) {
                                maxHeight = height;
                            }
                        }
                        // Example: cells measuring 90, 140 and 60 px with material_increment_3x at
                        // 168 px give a row height of 168. A cell of 200 px would raise it to 200.
                        rowHeights.add(Integer.valueOf(Math.max(maxHeight == null ? 0 : maxHeight.intValue(), this.fragment.getResources().getDimensionPixelSize(R.dimen.material_increment_3x))));
                    }
                    Objects.requireNonNull(tableAdapter);
                    // rowHeights is stored before the headers and cells are handed over below, so
                    // when those rows are bound there is one height for each row position.
                    tableAdapter.rowHeights = rowHeights;
                    b.r.a.c.a adapter = this.fragment.getTableAdapter();
                    ArrayList<ActivityType> columnTypes = new ArrayList<>();
                    // The columns cover every ActivityType except POOP, which matches the cell
                    // loop where POOP activities are shown under POTTY.
                    for (ActivityType type : ActivityType.values()) {
                        if (type != ActivityType.POOP) {
                            columnTypes.add(type);
                        }
                    }
                    ArrayList columnHeaders = new ArrayList(m.h.c0.a.v(columnTypes, 10));
                    for (ActivityType type : columnTypes) {
                        columnHeaders.add(new ColumnHeader(type));
                    }
                    ArrayList rowHeaders = new ArrayList(m.h.c0.a.v(students, 10));
                    for (TableActivitiesQuery.Student2 student : (Iterable<TableActivitiesQuery.Student2>) students) {
                        rowHeaders.add(new RowHeader(student));
                    }
                    Objects.requireNonNull(adapter);
                    // The three lists are handed over the same way: column headers to g and then
                    // c.f, row headers to h and then d.f, and cell rows to i and then e.f. Before
                    // the column and cell steps, H and L on the table's layout managers are
                    // cleared.
                    adapter.g = columnHeaders;
                    adapter.j.getColumnHeaderLayoutManager().H.clear();
                    adapter.c.f(adapter.g);
                    List<b.r.a.c.b_2> columnHeaderListeners = adapter.k;
                    if (columnHeaderListeners != null) {
                        for (b.r.a.c.b_2 listener : columnHeaderListeners) {
                            Objects.requireNonNull(listener);
                        }
                    }
                    adapter.h = rowHeaders;
                    adapter.d.f(rowHeaders);
                    List rowHeaderItems = adapter.h;
                    List<b.r.a.c.b_2> rowHeaderListeners = adapter.k;
                    if (rowHeaderListeners != null) {
                        for (b.r.a.c.b_2 listener : rowHeaderListeners) {
                            // Each listener in k gets b with the row headers here and, below, a
                            // with the cell rows.
                            listener.b(rowHeaderItems);
                        }
                    }
                    adapter.i = rows;
                    adapter.j.getCellLayoutManager().L.clear();
                    adapter.e.f(adapter.i);
                    List cellItems = adapter.i;
                    List<b.r.a.c.b_2> cellListeners = adapter.k;
                    if (cellListeners != null) {
                        for (b.r.a.c.b_2 listener : cellListeners) {
                            listener.a(cellItems);
                        }
                    }
                    // The corner view is created at most once. That happens only while f is null,
                    // only when all three lists have content and j is set, and the view is sized a
                    // by b and kept in f.
                    if (!columnHeaders.isEmpty() && !rowHeaders.isEmpty() && !rows.isEmpty() && adapter.j != null && adapter.f == null) {
                        // Add the corner view once the table has content
                        ViewGroup viewGroup = (ViewGroup) adapter.j;
                        View cornerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_corner, viewGroup, false);
                        adapter.f = cornerView;
                        b.r.a.a tableView = adapter.j;
                        int width = adapter.a;
                        int height = adapter.b;
                        tableView.addView(cornerView, new FrameLayout.LayoutParams(width, height));
                    } else if (adapter.f != null) {
                        if (!(!rowHeaders.isEmpty())) {
                            adapter.f.setVisibility(8);
                        } else {
                            adapter.f.setVisibility(0);
                        }
                    }
                }
                // The classroom spinner is enabled when the list is non-empty but visible only
                // when there are at least two classrooms. With a single classroom it is enabled
                // yet GONE.
                List<Classroom2> classrooms = this.fragment.getTableViewModel().classrooms;
                if (classrooms != null) {
                    View rootView = this.fragment.H;
                    ((NiceSpinner) (rootView == null ? null : rootView.findViewById(R.id.spinnerFilterClassroom))).setEnabled(!classrooms.isEmpty());
                    rootView = this.fragment.H;
                    ((NiceSpinner) (rootView == null ? null : rootView.findViewById(R.id.spinnerFilterClassroom))).g(classrooms);
                    rootView = this.fragment.H;
                    View spinnerView;
                    if (rootView == null) {
                        spinnerView = null;
                    } else {
                        spinnerView = rootView.findViewById(R.id.spinnerFilterClassroom);
                    }
                    spinnerView.setVisibility(classrooms.size() > 1 ? 0 : 8);
                }
                // The selected index is applied after g has received the list. A null index leaves
                // the spinner's selection as it was.
                Number selectedIndex = this.fragment.getTableViewModel().selectedClassroomIndex;
                if (selectedIndex != null) {
                    int intValue = selectedIndex.intValue();
                    View rootView = this.fragment.H;
                    ((NiceSpinner) (rootView == null ? null : rootView.findViewById(R.id.spinnerFilterClassroom))).setSelectedIndex(intValue);
                }
                View view7 = this.fragment.H;
                if (view7 != null) {
                    view = view7.findViewById(R.id.progressBar);
                }
                // The progress bar is hidden whether or not a matching classroom group was found.
                view.setVisibility(8);
            } else if (status == Status.ERROR) {
                // Check the internet connection and handle the result on the main thread
                m.h.q_2 connectivityCheck = b.u.e.a.a.a.a.a().e(m.h.e0.a.b);
                m.h.p_2 mainThread = m.h.v.a.a.a();
                m.h.a0.e.f.e observedCheck = new m.h.a0.e.f.e<>(connectivityCheck, mainThread);
                // ErrorToastHandler is given the fragment and the failed resource. The progress
                // bar is hidden on the lines below rather than by that handler.
                m.h.d0.a.c(observedCheck, null, new ErrorToastHandler(this.fragment, resource), 1);
                View view8 = this.fragment.H;
                if (view8 != null) {
                    view = view8.findViewById(R.id.progressBar);
                }
                view.setVisibility(8);
            }
        }
    }

    public ActivitiesObserver(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }
}
