/*
 * Sets up the home tile grid from the ConfigurationManager's modules and opens a module's screen
 * when its tile is tapped. The three overrides supply the layout, the drawer and the drawer list.
 * onCreate wires a two-span GridLayoutManager and the adapter, which reports taps to
 * onTileClicked.
 */
package com.renbera.general.home

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.renbera.configuration.ConfigurationManager
import com.renbera.general.MyModule
import com.renbera.general.R
import com.renbera.general.base.FeatureActivity
import com.renbera.general.databinding.HomeLayoutTileBinding

/** The current app's home screen: a tile for each module, two to a row, wide tiles alone. */
class HomeActivity : FeatureActivity<HomeLayoutTileBinding>(), HomeTileRecyclerAdapter.HomeTileAdapterListener {

    override fun getLayoutRes(): Int = R.layout.home_layout_tile

    override fun getNavigationDrawer(): DrawerLayout? = dataBinding.navigationDrawer

    override fun getNavigationList(): ExpandableListView = dataBinding.navigationContent.rightDrawer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = ConfigurationManager.getInstance()
        val modules = configuration.modules
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The position indexes modules directly, so the adapter's order must match. Take tiles
            // A, wide B, C and D. A fills one span, and B needs two, so it moves to the next row
            // and leaves A alone. B fills its own row, then C and D share a row.
            override fun getSpanSize(position: Int) = if (modules[position].isWideTile) 2 else 1
        }
        dataBinding.homeTileList.layoutManager = layoutManager
        dataBinding.homeTileList.adapter = HomeTileRecyclerAdapter(configuration.homeInfo, modules, this)
    }

    override fun onTileClicked(module: MyModule, view: View) {
        // getIntent may return null, and then the tap does nothing.
        module.getIntent(this)?.let { startActivity(it) }
    }
}
