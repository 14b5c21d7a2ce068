// Stands in for evrencoskun TableView's TableView (obfuscated name; com.evrencoskun.tableview.TableView
// extends it): column headers along the top, row headers down the left and the cell rows, the
// cells scrolling sideways with the column headers and up and down with the row headers.
package b.r.a;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class a extends FrameLayout {
    /** Column header layout manager; H = its cached column widths. */
    public static class ColumnHeaderLayoutManager extends LinearLayoutManager {
        /**
         * Nothing in this stub fills H; the library's column header layout manager caches each
         * column's measured width here.
         */
        public final SparseIntArray H = new SparseIntArray();

        public ColumnHeaderLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }
    }

    /** Cell layout manager; L = its cached row widths. */
    public static class CellLayoutManager extends LinearLayoutManager {
        public final SparseIntArray L = new SparseIntArray();

        public CellLayoutManager(Context context) {
            super(context);
        }
    }

    public int columnWidth;
    private final RecyclerView columnHeaders;
    private final RecyclerView rowHeaders;
    private final RecyclerView cells;
    private final ColumnHeaderLayoutManager columnHeaderLayoutManager;
    private final CellLayoutManager cellLayoutManager;
    private final HorizontalScrollView cellScroll;
    private final LinearLayout rightColumn;
    private b.r.a.c.a adapter;
    private boolean hasFixedWidth;

    public a(Context context) {
        this(context, null);
    }

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Every default text cell and header is this fixed 100 dp wide (at density 2, 200 px); the
        // library instead fits each column to the widest of its header and cells.
        columnWidth = (int) (100 * density);
        columnHeaderLayoutManager = new ColumnHeaderLayoutManager(context);
        cellLayoutManager = new CellLayoutManager(context);
        columnHeaders = new RecyclerView(context);
        columnHeaders.setLayoutManager(columnHeaderLayoutManager);
        columnHeaders.setNestedScrollingEnabled(false);
        rowHeaders = new RecyclerView(context);
        rowHeaders.setLayoutManager(new LinearLayoutManager(context));
        cells = new RecyclerView(context);
        cells.setLayoutManager(cellLayoutManager);
        rightColumn = new LinearLayout(context);
        rightColumn.setOrientation(LinearLayout.VERTICAL);
        rightColumn.addView(columnHeaders, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rightColumn.addView(cells, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Column headers and all cell rows scroll sideways together as one view here, whereas the
        // library gives each row its own horizontal list kept in step with the headers.
        cellScroll = new HorizontalScrollView(context);
        cellScroll.addView(rightColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(cellScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(rowHeaders, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // keep row headers and cell rows at the same vertical scroll
        RecyclerView.OnScrollListener[] sync = new RecyclerView.OnScrollListener[2];
        sync[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                rowHeaders.removeOnScrollListener(sync[1]);
                rowHeaders.scrollBy(0, dy);
                rowHeaders.addOnScrollListener(sync[1]);
            }
        };
        sync[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                cells.removeOnScrollListener(sync[0]);
                cells.scrollBy(0, dy);
                cells.addOnScrollListener(sync[0]);
            }
        };
        cells.addOnScrollListener(sync[0]);
        rowHeaders.addOnScrollListener(sync[1]);
    }

    public void setHasFixedWidth(boolean hasFixedWidth) {
        this.hasFixedWidth = hasFixedWidth;
        columnHeaders.setHasFixedSize(hasFixedWidth);
        cells.setHasFixedSize(hasFixedWidth);
    }

    public boolean hasFixedWidth() {
        return hasFixedWidth;
    }

    public void setAdapter(b.r.a.c.a tableAdapter) {
        adapter = tableAdapter;
        tableAdapter.setTableView(this);
        float density = getResources().getDisplayMetrics().density;
        if (tableAdapter.a == 0) tableAdapter.a = (int) (80 * density);
        if (tableAdapter.b == 0) tableAdapter.b = (int) (48 * density);
        ((LayoutParams) cellScroll.getLayoutParams()).leftMargin = tableAdapter.a;
        ((LayoutParams) rowHeaders.getLayoutParams()).width = tableAdapter.a;
        ((LayoutParams) rowHeaders.getLayoutParams()).topMargin = tableAdapter.b;
        columnHeaders.setAdapter(tableAdapter.c);
        rowHeaders.setAdapter(tableAdapter.d);
        cells.setAdapter(tableAdapter.e);
        requestLayout();
    }

    public b.r.a.c.a getAdapter() {
        return adapter;
    }

    public ColumnHeaderLayoutManager getColumnHeaderLayoutManager() {
        return columnHeaderLayoutManager;
    }

    public CellLayoutManager getCellLayoutManager() {
        return cellLayoutManager;
    }
}
