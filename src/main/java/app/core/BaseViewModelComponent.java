package app.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares nothing itself and only joins the view-model component interfaces: the Hilt view-model
 * factory reads the view-model map through ViewModelFactoriesEntryPoint.
 */
public abstract class BaseViewModelComponent
        implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, j.a.b.a {
}
