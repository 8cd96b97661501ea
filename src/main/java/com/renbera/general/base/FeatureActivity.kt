/*
 * Sets up a module screen after BaseActivity's injection. It takes the title from the intent,
 * binds the layout, gets a FeatureViewModel seeded with a copy of the current home info, and
 * places a HeaderFragment. It then fills the drawer list from ConfigurationManager's modules; the
 * header's menu button opens the drawer from the end edge.
 */
package com.renbera.general.base

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.SimpleExpandableListAdapter
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.renbera.configuration.ConfigurationManager
import com.renbera.configuration.ConfigurationRepository
import com.renbera.general.FragmentUtils
import com.renbera.general.MyModule
import com.renbera.general.R
import com.renbera.general.fragments.HeaderFragment
import com.renbera.general.viewmodels.FeatureViewModel
import javax.inject.Inject

/**
 * A module screen: its data-bound layout, the header in header_container, and the navigation drawer
 * listing the current app's modules.
 */
abstract class FeatureActivity<B : ViewDataBinding> : BaseActivity() {
    @Inject
    lateinit var configRepository: ConfigurationRepository

    lateinit var dataBinding: B
    lateinit var viewModel: FeatureViewModel
    var headerFragment: HeaderFragment? = null

    protected abstract fun getLayoutRes(): Int

    abstract fun getNavigationDrawer(): DrawerLayout?

    abstract fun getNavigationList(): ExpandableListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null title extra replaces the activity title; otherwise the default title
        // stays.
        intent.getStringExtra(MyModule.EXTRA_TITLE)?.let { title = it }
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeatureViewModel::class.java)
        // A copy, so edits made through the view model leave the shared configuration unchanged.
        viewModel.homeInfo.value = ConfigurationManager.getInstance().homeInfo.copy()
        headerFragment = HeaderFragment(this as? HeaderFragment.HeaderFragmentListener)
        FragmentUtils.replaceFragment(this, headerFragment!!, R.id.header_container, false)
        fillNavigationList(ConfigurationManager.getInstance().modules)
    }

    override fun onStart() {
        super.onStart()
        headerFragment?.setMenuButtonClickListener(View.OnClickListener {
            getNavigationDrawer()?.openDrawer(GravityCompat.END)
        })
    }

    private fun fillNavigationList(modules: List<MyModule>) {
        // One group row per module, in list order, showing its title under the TITLE key.
        val titles = modules.map { mapOf(TITLE to it.moduleTitle) }
        getNavigationList().setAdapter(SimpleExpandableListAdapter(this,
                titles, android.R.layout.simple_expandable_list_item_1, arrayOf(TITLE), intArrayOf(android.R.id.text1),
                modules.map { emptyList<Map<String, String>>() }, android.R.layout.simple_list_item_1, arrayOf(), intArrayOf()))
        getNavigationList().setOnGroupClickListener { _, _, position, _ ->
            getNavigationDrawer()?.closeDrawers()
            // position is the group index, matching the modules list; a module whose type has no
            // screen yields a null intent, and nothing starts.
            modules[position].getIntent(this)?.let { startActivity(it) }
            // Returning true consumes the click, so the list does not try to expand the group.
            true
        }
    }

    companion object {
        private const val TITLE = "title"
    }
}
