/*
 * A no-argument function object that supplies a new EditText on the InputProvider's context() for
 * each call.
 */
package app.activity.create

import android.widget.EditText
import app.activity.create.CreateActivityHolder.InputProvider

/**
 * A lambda that creates an [EditText].
 */
class NestedLEditTextCreator(private val owner: InputProvider) : () -> EditText {
    override fun invoke(): EditText {
        return EditText(owner.context())
    }
}
