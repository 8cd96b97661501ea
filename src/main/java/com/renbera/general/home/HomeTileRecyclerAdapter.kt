/*
 * Shows each module as a clickable tile in a RecyclerView. Every holder gets the shared HomeInfo
 * and listener when it is created, and `bind` then applies one module's data to the recycled view.
 * That data sets the icon's aspect ratio and image URL, whether the title is shown, and a click
 * handler that passes the module and tile view back to the listener.
 */
package com.renbera.general.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renbera.configuration.HomeInfo
import com.renbera.general.MyModule
import com.renbera.general.databinding.HomeLayoutTileItemBinding
import com.bumptech.glide.Glide
import org.apache.commons.lang3.StringUtils

class HomeTileRecyclerAdapter(
        private val info: HomeInfo,
        private val modules: ArrayList<MyModule>,
        private val callback: HomeTileAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface HomeTileAdapterListener {
        fun onTileClicked(module: MyModule, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeLayoutTileItemBinding.inflate(inflater, parent, false)
        return TileHolder(binding, info, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail, because onCreateViewHolder only ever creates TileHolder instances.
        val module = modules[position]
        (holder as TileHolder).bind(module)
    }

    override fun getItemCount(): Int {
        return modules.size
    }

    class TileHolder(private var binding: HomeLayoutTileItemBinding, private val info: HomeInfo, private var callback: HomeTileAdapterListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(module: MyModule) {
            // Workaround to support wide tiles
            val params = binding.homeScreenTileIcon.layoutParams as ConstraintLayout.LayoutParams
            var tileUrl: String? = module.moduleTile
            if (module.isWideTile) {
                // "H" makes the height follow from the width, so a tile 200 px wide gets an icon
                // 100 px tall.
                params.dimensionRatio = "H,2:1"
                // Wide tiles load `moduleTileWide` in place of `moduleTile`.
                tileUrl = module.moduleTileWide
            } else {
                params.dimensionRatio = "H,1:1"
            }
            // The params must be assigned back to the view for the new ratio to be applied at
            // layout.
            binding.homeScreenTileIcon.layoutParams = params

            // The title is shown only if the layout style is not "tile-full", tiles are not
            // hidden, and the title is non-empty; otherwise it is GONE and takes no space.
            if (info.prefLayoutStyle != "tile-full" && !info.prefHideTiles && StringUtils.isNotEmpty(module.moduleTitle)) {
                binding.homeScreenTileText.visibility = View.VISIBLE
                binding.homeScreenTileText.text = module.moduleTitle
            } else {
                binding.homeScreenTileText.visibility = View.GONE
            }

            // The timeout is in milliseconds, so an image has 10 seconds to load.
            Glide.with(binding.root.context)
                    .load(tileUrl)
                    .timeout(10000)
                    .into(binding.homeScreenTileIcon)
            // The listener is set again on every bind, so a recycled view reports the module it
            // now shows.
            binding.tileContainerLayout.setOnClickListener { callback.onTileClicked(module, binding.root) }
        }
    }

}
