/*
 * Hosts a paged main screen whose layout depends on whether the settings report the poop app: in
 * that mode a floating button and bottom navigation are shown, otherwise a tab strip bound to the
 * same ViewPager2. onCreate loads the page titles, registers the table refresh on
 * "activity_created" results, and starts observing the user list from a view model held in the
 * activity's store. onViewCreated restores the selected tab from saved state, where it travels as
 * a menu item id, and wires the views.
 */
package com.privivio.poop.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.data.settings.AppSettings;
import app.activities.ActivityUtils;
import app.tracking.TrackingSink;
import app.poop.preferences.AppPreferences2;
import app.poop.ui.main.listeners.BottomNavListener;
import app.poop.ui.main.listeners.CreateActivityClickListener;
import app.poop.ui.main.listeners.PoopFragmentBase;
import app.poop.ui.main.listeners.PoopPagerAdapter;
import app.poop.ui.main.listeners.TabConfigurator;
import app.poop.ui.main.listeners.UsersObserver;
import app.activity.classroom.TableFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privivio.privivio.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class PoopFragment extends PoopFragmentBase {
  public static final int DEFAULT_POSITION = 0;
  public static int classMarker;

  public final List<String> titles = new ArrayList<>();
  /**
   * Defaults to the timeline tab and, in this class, is replaced only from saved state in
   * onViewCreated; its position picks the checked bottom navigation item.
   */
  public BottomNavigationPosition selectedPosition = BottomNavigationPosition.TIMELINE;

  /**
   * The view model is looked up in the activity's store with the activity's default factory, so it
   * is created on first read in onCreate and shared with anything else using that store.
   */
  public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(PoopViewModel.class),
      new ActivityViewModelStore(this),
      new ActivityViewModelFactory(this));

  public final Lazy navigationListener = LazyKt.lazy(() -> new BottomNavListener(this));

  public AppPreferences2 poopPreferences;

  public TrackingSink analytics;

  /**
   * Must be assigned before onViewCreated runs, because every layout decision there goes through
   * getSharedPrefsProvider, which throws while this is null.
   */
  public AppSettings sharedPrefsProvider;

  public PoopFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Timber.d("onCreateView() called with: inflater = " + inflater + ", container = " + container
        + ", savedInstanceState = " + savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_poop, container, /* attachToRoot= */false);

    return view;
  }

  @Override
  public void onDestroyView() {
    Timber.d("onDestroyView() called");
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    Timber.d("onDestroy() called");
    super.onDestroy();
  }

  @Override
  public void onPause() {
    Timber.d("onPause() called");
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");

    Timber.d("onSaveInstanceState() called with: outState = " + outState);

    // Stores the menu item id, not the zero-based position; onViewCreated converts it back with
    // ActivityUtils.
    outState.putInt("key_position", selectedPosition.getId());
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    Timber.d("onViewCreated(view: View, savedInstanceState: Bundle?) called");

    Timber.d("restoreSaveInstanceState() called with: savedInstanceState = " + savedInstanceState);
    if (savedInstanceState != null) {
      // With no saved key the timeline id is the fallback, so a missing value restores the
      // timeline tab.
      selectedPosition = ActivityUtils.bottomNavigationPositionOf(savedInstanceState.getInt("key_position", BottomNavigationPosition.TIMELINE.getId()));
    }

    FloatingActionButton fab = getView().findViewById(R.id.fab);
    fab.setVisibility(getSharedPrefsProvider().isPoopApp() ? View.VISIBLE : View.GONE);
    fab.setOnClickListener(new CreateActivityClickListener(this));

    ViewPager2 viewPager2 = getView().findViewById(R.id.viewPager2);
    viewPager2.setUserInputEnabled(false);
    // Keeps up to two pages on each side of the current one created; from any position 0 to 2 the
    // table page at position 2 is at most two away, so once created it can stay alive for the
    // refresh lookup.
    viewPager2.setOffscreenPageLimit(2);
    viewPager2.setAdapter(new PoopPagerAdapter(this));

    BottomNavigationView bottomNavigationView = getView().findViewById(R.id.bottomNavigationView);
    bottomNavigationView.setVisibility(getSharedPrefsProvider().isPoopApp() ? View.VISIBLE : View.GONE);

    if (getSharedPrefsProvider().isPoopApp()) {
      BottomNavigationView navView = getView().findViewById(R.id.bottomNavigationView);
      // The position, not the id, indexes the menu: TABLE has position 2, so the third menu item
      // is checked.
      int position = selectedPosition.getPosition();
      Intrinsics.checkNotNullParameter(navView, "<this>");
      navView.getMenu().getItem(position).setChecked(true);
      BottomNavigationView bottomNavigationView1 = getView().findViewById(R.id.bottomNavigationView);
      // The lazy value is cast to the listener interface and attached only in poop app mode, after
      // the restored item has been checked.
      bottomNavigationView1.setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener) navigationListener.getValue());
    }

    TabLayout tabLayout = getView().findViewById(R.id.tabLayout);
    tabLayout.setVisibility(getSharedPrefsProvider().isPoopApp() ? View.GONE : View.VISIBLE);
    // The condition reduces to !isPoopApp(), so tabs are mediated only when the bottom navigation
    // is hidden.
    if (!getSharedPrefsProvider().isPoopApp() != false) {
      TabLayout tabLayout2 = getView().findViewById(R.id.tabLayout);
      ViewPager2 viewPager22 = getView().findViewById(R.id.viewPager2);

      TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout2, viewPager22, new TabConfigurator(this));
      // attach keeps tab selection and the pager's current page in step; TabConfigurator is called
      // to set up each tab as it is created.
      tabLayoutMediator.attach();
    }
  }

  /**
   * Returns the injected settings or throws UninitializedPropertyAccessException naming
   * iSharedPrefsProvider; the trailing throw null is never reached because that call always
   * throws.
   */
  @NotNull
  public final AppSettings getSharedPrefsProvider() {
    AppSettings appSettings = sharedPrefsProvider;

    if (appSettings != null) {
      return appSettings;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("iSharedPrefsProvider");
      throw null;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    Timber.d("onCreate() called with: savedInstanceState = " + savedInstanceState);
    super.onCreate(savedInstanceState);

    List<String> list = this.titles;
    String[] stringArray = getResources().getStringArray(R.array.poop_titles);
    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.poop_titles)");
    CollectionsKt.addAll(list, stringArray);

    setHasOptionsMenu(true);
    // Once an activity has been created, refresh the table page if it is present.
    FragmentKt.setFragmentResultListener(this, "activity_created", (requestKey, bundle) -> {
      Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
      Intrinsics.checkNotNullParameter(bundle, "$noName_1");
      FragmentManager childFragmentManager = getChildFragmentManager();
      // Fragment results are delivered only once this fragment is at least started, so its view
      // exists when this lookup runs.
      ViewPager2 viewPager2 = getView().findViewById(R.id.viewPager2);
      RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();

      // The tag is "f" plus the adapter's item id at the table position, the tag scheme
      // ViewPager2's FragmentStateAdapter gives its child fragments; with no adapter it becomes
      // "fnull", which matches no fragment, so nothing is refreshed.
      Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("f" + (adapter != null ? Long.valueOf(adapter.getItemId(BottomNavigationPosition.TABLE.getPosition())) : null));

      if (findFragmentByTag instanceof TableFragment) {
        ((TableFragment) findFragmentByTag).getTableViewModel().refresh();
      }
      return Unit.INSTANCE;
    });
    ((PoopViewModel) viewModel$delegate.getValue()).resourceLiveData.observe(this, new UsersObserver(this));
  }

  /** Status ordinals as the observers' switch cases: success 1, error 2, loading 3. */
  public static final class WhenMappings {
    public static final int[] $SwitchMap$com$privivio$poop$commons$vo$Status;

    static {
      // Sized by the number of Status values; any status not listed stays 0, which matches none of
      // the switch cases.
      int[] is = new int[com.privivio.poop.commons.vo.Status.values().length];
      is[com.privivio.poop.commons.vo.Status.SUCCESS.ordinal()] = 1;
      is[com.privivio.poop.commons.vo.Status.ERROR.ordinal()] = 2;
      is[com.privivio.poop.commons.vo.Status.LOADING.ordinal()] = 3;
      $SwitchMap$com$privivio$poop$commons$vo$Status = is;
    }
  }
}
