/*
 * Handles the phone-login click. It reads the typed number, removes all whitespace, prefixes the
 * picker's country code with its plus sign, and passes the result as a PHONE identity to the view
 * model's request method.
 */
package app.login

import android.view.View
import android.widget.EditText
import com.hbb20.CountryCodePicker
import com.privivio.privivio.R
import com.privivio.privivio.ui.login.PINCodeLoginFragment

class PhoneLoginClickListener(
    private val fragment: PINCodeLoginFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // If the fragment has no view, the null result fails the cast and throws.
        val countryPrefix =
            (fragment.view?.findViewById<View>(R.id.editTextMobileNo) as EditText).text.toString()
                .trim()
                .replace("\\s+".toRegex(), "")
        val phoneCountryCode =
            (fragment.view?.findViewById<View>(R.id.countryCodePicker) as CountryCodePicker)
                .selectedCountryCodeWithPlus
        val (identity: String, identityType: LoginIdentityType) =
            phoneCountryCode + countryPrefix to LoginIdentityType.PHONE

        fragment.viewModel.request(identity, identityType.rawValue())
    }
}
