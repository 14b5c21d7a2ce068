// R8-merged holder of androidx helpers (fragment-ktx, lifecycle, navigation): c = createViewModelLazy,
// d = Transformations.distinctUntilChanged, e = Navigation.findNavController(View),
// f = NavHostFragment.findNavController(Fragment), g = viewModelScope, j = NavigationUI.navigateUp,
// k = setFragmentResult, b = the view-model factory of a navigation back-stack entry
// (HiltViewModelFactory.create of hilt-navigation: the activity's Hilt view-model factory over the
// entry's saved state, a SavedStateViewModelFactory for the rest).
package h.n;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

public final class a {
    private a() {
    }

    public static h.p.n0.b_2 b(Context context, NavBackStackEntry entry) {
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return h.p.n0.b_2.wrap(HiltViewModelFactory.createInternal(activity, entry, entry.getArguments(),
                    new SavedStateViewModelFactory(activity.getApplication(), entry, entry.getArguments())));
        }
        // A context that leads to no Activity gets the entry's own default factory in this stub,
        // unlike hilt-navigation's HiltViewModelFactory, which throws an IllegalStateException
        // there.
        return h.p.n0.b_2.wrap(entry.getDefaultViewModelProviderFactory());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy c(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static <T> LiveData<T> d(LiveData<T> source) {
        return Transformations.distinctUntilChanged(source);
    }

    public static NavController e(View view) {
        return androidx.navigation.Navigation.findNavController(view);
    }

    public static NavController f(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static boolean j(NavController navController, AppBarConfiguration configuration) {
        return NavigationUI.navigateUp(navController, configuration);
    }

    public static void k(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
