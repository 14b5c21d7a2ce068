/*
 * Handles the login button click: it takes the identity from the email or mobile field, whichever
 * toggle button is checked, and validates it and the password. On a bad value it focuses that
 * field, shows an error on it and stops. When the China check applies, an unselected checkbox
 * opens ConfirmDialog instead of logging in. Otherwise it hides the keyboard and calls the
 * fragment's loginViewModel.passwordLogin. Every lookup goes through fragment.view!!, so a click
 * after the fragment's view is gone throws.
 */
package app.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.hbb20.CountryCodePicker
import com.privivio.privivio.R
import com.privivio.privivio.data.country.CountryGuesser
import com.privivio.privivio.ui.login.PasswordLoginFragment
import timber.log.Timber

class LoginClickListener(
    val fragment: PasswordLoginFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // Each branch either returns from onClick on invalid input or yields the identity and its
        // type. If neither toggle is checked, the identity is empty with type $UNKNOWN and only
        // the password is still checked.
        val (identity, identityType) = when {

            fragment.view!!.findViewById<MaterialButton>(R.id.buttonEmail).isChecked -> {

                val email = fragment.view!!.findViewById<EditText>(R.id.editTextEmail).text.toString().trim()

                if (email.isBlank()) {
                    fragment.view!!.findViewById<EditText>(R.id.editTextEmail).run {
                        requestFocus()
                        error = fragment.getString(R.string.username_cannot_be_empty)
                    }
                    return
                } else if ((!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()).not()) {
                    fragment.view!!.findViewById<EditText>(R.id.editTextEmail).run {
                        requestFocus()
                        error = fragment.getString(R.string.invalid_email)
                    }
                    return
                }

                Pair(email, LoginIdentityType.EMAIL)
            }

            fragment.view!!.findViewById<MaterialButton>(R.id.buttonMobile).isChecked -> {

                // Whitespace inside the number is dropped before it is used as the identity
                val mobileNo = fragment.view!!.findViewById<EditText>(R.id.editTextMobileNo).text.toString().trim().replace(Regex("\\s+"), "")

                if (mobileNo.isBlank()) {
                    fragment.view!!.findViewById<EditText>(R.id.editTextMobileNo).run {
                        requestFocus()
                        error = fragment.getString(R.string.username_cannot_be_empty)
                    }
                    return
                }

                // The picker's code, with its plus sign, is put in front of the number; for
                // example "+44" and " 7700 900 123 " give "+447700900123".
                Pair("${fragment.view!!.findViewById<CountryCodePicker>(R.id.countryCodePicker).selectedCountryCodeWithPlus}${mobileNo}", LoginIdentityType.PHONE)
            }

            else -> {
                Pair("", LoginIdentityType.`$UNKNOWN`)
            }
        }

        Timber.d("identity = $identity")
        Timber.d("identityType = $identityType")

        // The password is trimmed like the identity, so leading and trailing spaces never reach
        // passwordLogin.
        val password = fragment.view!!.findViewById<EditText>(R.id.editTextPassword).text.toString().trim()

        when {
            password.isBlank() -> {
                fragment.view!!.findViewById<EditText>(R.id.editTextPassword).run {
                    requestFocus()
                    error = fragment.getString(R.string.password_cannot_be_empty)
                }
            }
            else -> {
                // A non-null forceChina preference wins over CountryGuesser's guess.
                if (fragment.appPreferences.forceChina ?: CountryGuesser.INSTANCE.isChina()) {
                    if (fragment.view!!.findViewById<ImageView>(R.id.imageViewCheckBox).isSelected.not()) {
                        ConfirmDialog(fragment.requireContext(), fragment).apply {
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            show()
                        }
                        return
                    }
                }

                // The soft keyboard is hidden only if some view in the activity has focus.
                fragment.requireActivity().currentFocus?.let {
                    (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
                }

                fragment.loginViewModel.passwordLogin(identity, password, firstAttempt = true, identityType = identityType)
            }
        }

    }
}
