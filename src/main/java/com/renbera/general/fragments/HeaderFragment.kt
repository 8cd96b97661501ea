/*
 * Drives a header bar from a FeatureViewModel's LiveData: title, accent colours, header image,
 * navigation and unread icons, and a search field. onActivityCreated wires the observers once the
 * activity exists, and a text watcher pushes typed text back into the view model. Focus on the
 * search field sets showCancelButton, whose observer widens the field and shows the cancel button.
 * Losing focus restores the icons from the view model's current values. The host passes the cancel
 * callback to the constructor and sets the menu click listener later, and steers the field through
 * resetSearchBar, hideKeyboard and focusSearchBar.
 */
package com.renbera.general.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentHeaderBinding
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.helpers.GlideApp
import java.util.Timer
import kotlin.math.roundToInt

class HeaderFragment(callback: HeaderFragmentListener? = null) : BaseFragment<FeatureViewModel, FragmentHeaderBinding>(true) {

    /**
     * When null, taps on the cancel button do nothing.
     */
    private var callback: HeaderFragmentListener? = callback
    private var searchBarWidth: Int = 0
    var timer: Timer? = null

    /**
     * The getter returns FeatureViewModel's class whatever value is assigned to the property.
     */
    protected override var viewModelType: Class<out FeatureViewModel> = FeatureViewModel::class.java
        get() = FeatureViewModel::class.java

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Only this callback forwards text, once per edit, so programmatic changes such as
        // resetSearchBar's also reach searchQueryText.
        override fun afterTextChanged(s: Editable?) {
            viewModel.searchQueryText.value = s?.toString()
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_header

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the fragment is detached. The activity title seeds the view model, and
        // the title observer below shows it.
        viewModel.setTitle(this.activity!!.title.toString())
        dataBinding.model = viewModel
        dataBinding.cancelButton.setOnClickListener {
            callback?.onCancelButtonClicked()
        }
        viewModel.showUnreadMessageIcon.observe(this, Observer {
            if (it) {
                dataBinding.unreadMessageIcon.visibility = View.VISIBLE
            } else {
                dataBinding.unreadMessageIcon.visibility = View.GONE
            }
        })
        viewModel.homeInfo.observe(this, Observer {
            // Grey and white are the defaults when homeInfo or its dark_accent_color is null.
            var backgroundColor = Color.parseColor("#9B9B9B")
            var menuButtonColor = Color.parseColor("#FFFFFF")
            if (it != null && it.dark_accent_color != null) {
                backgroundColor = Color.parseColor(it.dark_accent_color)
                menuButtonColor = Color.parseColor(it.menu_button_color)
            }
            dataBinding.moduleHeader.setBackgroundColor(backgroundColor)
            dataBinding.navigationButton.setColorFilter(menuButtonColor)
        })
        viewModel.headerImageUri.observe(this, Observer {
            // An empty string counts as no image, so the view is hidden and takes no space.
            if (it != null && it.length > 0) {
                GlideApp.with(this@HeaderFragment)
                    .load(it)
                    .into(dataBinding.headerImage)
                dataBinding.headerImage.visibility = View.VISIBLE
            } else {
                dataBinding.headerImage.visibility = View.GONE
            }
        })
        viewModel.showNavigationButton.observe(this, Observer {
            if (it) {
                dataBinding.navigationButton.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the button's space, so the title does not shift, unlike the GONE
                // used for the other views.
                dataBinding.navigationButton.visibility = View.INVISIBLE
            }
        })
        viewModel.showSearchBar.observe(this, Observer {
            if (it) {
                dataBinding.searchBar.visibility = View.VISIBLE
                // Each true emission installs a new listener, which replaces the earlier one.
                // Focus changes drive showCancelButton, handled below.
                dataBinding.searchBar.setOnFocusChangeListener { _, focused ->
                    viewModel.searchBarIsFocused.value = focused
                    if (focused) {
                        viewModel.showCancelButton.value = true
                        dataBinding.navigationButton.visibility = View.GONE
                        dataBinding.unreadMessageIcon.visibility = View.GONE
                    } else {
                        viewModel.showCancelButton.value = false
                        // Reading the LiveData values restores what the observers last applied.
                        // Here == true treats a null value as hidden.
                        dataBinding.navigationButton.visibility = if (viewModel.showNavigationButton.value == true) View.VISIBLE else View.INVISIBLE
                        dataBinding.unreadMessageIcon.visibility = if (viewModel.showUnreadMessageIcon.value == true) View.VISIBLE else View.GONE
                    }
                }
            } else {
                dataBinding.searchBar.visibility = View.GONE
            }
        })
        viewModel.showCancelButton.observe(this, Observer {
            // The cast requires the search bar's parent to be a RelativeLayout.
            val params = dataBinding.searchBar.layoutParams as RelativeLayout.LayoutParams
            if (it) {
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                // MATCH_PARENT together with LEFT_OF stretches the field up to the cancel button.
                params.addRule(RelativeLayout.LEFT_OF, R.id.cancel_button)
                dataBinding.cancelButton.visibility = View.VISIBLE
            } else {
                // At density 2.0 this fixed width is 520 px.
                params.width = dpToPx(260)
                params.removeRule(RelativeLayout.LEFT_OF)
                dataBinding.cancelButton.visibility = View.GONE
            }
            // Reassigning the params makes the view lay out again with the changed rules.
            dataBinding.searchBar.layoutParams = params
        })
        viewModel.searchQueryHint.observe(this, Observer { dataBinding.searchBar.hint = it })
        // Search Text Change Listener
        dataBinding.searchBar.addTextChangedListener(searchTextWatcher)

        viewModel.title.observe(this, Observer {
            dataBinding.featureTitle.text = it
        })

    }

    /**
     * Needs the binding, so call it only after the view is created.
     */
    fun setMenuButtonClickListener(listener: View.OnClickListener) {
        dataBinding.navigationButton.setOnClickListener(listener)
    }

    interface HeaderFragmentListener {
        fun onCancelButtonClicked()
    }

    /**
     * Rounds dp times density. At density 1.5, 260 dp gives 390 px. The !! throws without a
     * context.
     */
    fun dpToPx(dp: Int): Int {
        val density = context?.resources?.displayMetrics?.density!!
        return (dp.toFloat() * density).roundToInt()
    }

    fun resetSearchBar() {
        // The watcher then sets searchQueryText to an empty string.
        dataBinding.searchBar.setText(null)
        // Clearing focus runs the focus listener with false, which hides the cancel button and
        // shows the navigation and unread icons again as the view model's state says.
        dataBinding.searchBar.clearFocus()
    }

    fun hideKeyboard() {
        // With no context the cast fails and throws.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.searchBar.windowToken, 0)
    }

    fun focusSearchBar() {
        // Shows the cancel button through the focus listener only after showSearchBar has emitted
        // true.
        dataBinding.searchBar.requestFocus()
    }

}
