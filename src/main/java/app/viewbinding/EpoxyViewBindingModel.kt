package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.privivio.privivio.R
import java.lang.reflect.Method

/**
 * An Epoxy model that binds its view through ViewBinding instead of a plain View.
 *
 * - `T` - The ViewBinding type that is bound to the model's view.
 */
abstract class EpoxyViewBindingModel<T : ViewBinding>(val layoutId: Int) : EpoxyModel<View>() {

    /**
     * The shared lock keeps lookup and reflection together, so concurrent first binds of one class
     * reflect once.
     */
    private val bindingMethod: Method by lazy {
        val cls = this::class.java
        synchronized(ViewBindingReflector::class.java) {
            ViewBindingReflector.methodCache.getOrPut(cls) {
                // A subclass must fix T to a concrete class; argument 0 of the nearest
                // parameterized superclass is used.
                @Suppress("UNCHECKED_CAST")
                val viewBindingCls = ViewBindingReflector.findParameterizedSuperclass(cls)
                        .actualTypeArguments[0] as Class<ViewBinding>

                // Find the binding method and cache it
                viewBindingCls.getDeclaredMethod("bind", View::class.java)
                        ?: error(
                                "The binder class ${cls.canonicalName} should have a method bind(View)"
                        )
            }
        }
    }

    /**
     * Implement this to describe how data in this model will update the views. Must be implemented.
     */
    abstract fun bindView(view: T)

    override fun getDefaultLayout(): Int = layoutId

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val existingView = view.getTag(R.id.epoxy_viewbinding) as? T

        @Suppress("UNCHECKED_CAST")
        val binding: T = existingView ?: (bindingMethod(null, view) as T).also {
            view.setTag(R.id.epoxy_viewbinding, it)
        }

        bindView(binding)
    }
}
