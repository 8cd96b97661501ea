/*
 * Looks up apps by name through ConfigurationRepository and lists them; tapping a row loads that
 * app's configuration and starts HomeActivity titled with the loaded app's name. Both repository
 * calls run on the IO scheduler and report on the main thread, where they fill the list or set the
 * status line, and any failure shows the same error text. Each subscription goes into one
 * CompositeDisposable that onDestroy clears, so results arriving after the screen is gone reach no
 * callback.
 */
package com.renbera.modules.appsearch

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.renbera.configuration.ConfigurationRepository
import com.renbera.general.MyModule
import com.renbera.general.R
import com.renbera.general.base.BaseActivity
import com.renbera.general.home.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The launcher: finds the platform's apps by name; choosing one loads its configuration and opens
 * its home screen.
 */
class AppSearchActivity : BaseActivity() {
    @Inject
    lateinit var configRepository: ConfigurationRepository

    private val disposables = CompositeDisposable()
    private lateinit var status: TextView
    private lateinit var adapter: ArrayAdapter<AppObject>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_search)
        status = findViewById(R.id.app_search_status)!!
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val results = findViewById<ListView>(R.id.app_search_results)!!
        results.adapter = adapter
        // The position indexes the adapter, whose items are the AppObjects from the last
        // successful search.
        results.setOnItemClickListener { _, _, position, _ -> chooseApp(adapter.getItem(position)!!) }
        val searchText = findViewById<EditText>(R.id.app_search_text)!!
        findViewById<Button>(R.id.app_search_button)!!.setOnClickListener { search(searchText.text.toString()) }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun search(text: String) {
        // A blank query, empty or only spaces, sends no request; otherwise the text is trimmed
        // first, so " choir " searches for "choir".
        if (text.isBlank()) {
            status.setText(R.string.app_search_empty)
            return
        }
        disposables.add(configRepository.searchApps(text.trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ found ->
                    adapter.clear()
                    // The adapter was cleared just before, so each search replaces the previous
                    // rows instead of adding to them.
                    adapter.addAll(found.apps)
                    // Found results blank the status line; an empty list shows the none-found text
                    // instead.
                    status.text = if (found.apps.isEmpty()) getString(R.string.app_search_none) else ""
                }, { status.setText(R.string.app_search_error) }))
    }

    private fun chooseApp(app: AppObject) {
        // Only the id is sent, and the home screen's title comes from the loaded app, not from the
        // search row.
        disposables.add(configRepository.loadApp(app.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded ->
                    startActivity(Intent(this, HomeActivity::class.java).putExtra(MyModule.EXTRA_TITLE, loaded.name))
                }, { status.setText(R.string.app_search_error) }))
    }
}
