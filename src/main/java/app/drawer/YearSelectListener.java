/*
 * Callback run with a position and a YearItem when a year is picked. It stores the year in the
 * staff profile repository and posts it to the main view model's selected-year live data, then
 * writes it under "selected_year" in the other view model's shared preferences and sets that view
 * model's initialPosition live data. Unlike the school callback, it does all of this on every
 * pick, even a repeat of the same year.
 */
package app.drawer;

import android.content.SharedPreferences;

import com.privivio.privivio.ui.drawer.DrawerFragment;
import com.privivio.privivio.ui.main.MainViewModel;
import com.privivio.poop.ui.main.PoopViewModel;

import h.p.b0;

import q.o_2;
import q.v.b.p_2;
import q.v.c.j_2;

public final class YearSelectListener extends q.v.c.k_2 implements p_2 {
    public final DrawerFragment fragment;

    public YearSelectListener(DrawerFragment drawerFragment) {
        super(2);
        this.fragment = drawerFragment;
    }

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        YearItem yearItem = (YearItem) item;
        j_2.e(yearItem, "item");
        DrawerFragment drawerFragment = this.fragment;
        int i = DrawerFragment.DEFAULT_INDEX;
        MainViewModel mainViewModel = drawerFragment.getMainViewModel();
        int year = yearItem.year;
        mainViewModel.staffProfileRepository.setSelectedYear(year);
        mainViewModel.getSelectedYearLiveData().k(Integer.valueOf(year));
        PoopViewModel poopViewModel = (PoopViewModel) this.fragment.poopViewModelDelegate.getValue();
        int selectedYear = yearItem.year;
        SharedPreferences.Editor editor = poopViewModel.poopPreferences.sharedPreferences.edit();
        j_2.b(editor, "editor");
        editor.putInt("selected_year", selectedYear);
        // apply() writes asynchronously, unlike the commit() used for the school id, so the live
        // data below may update before the preference is stored.
        editor.apply();
        ((androidx.lifecycle.MutableLiveData<Integer>) poopViewModel.initialPosition$delegate.getValue()).setValue(Integer.valueOf(selectedYear));
        return o_2.a;
    }
}
