/*
 * Inflates a fragment's data-bound layout and gets its view model from the hosting BaseActivity's
 * injected factory, scoped either to the fragment or to the activity; subclasses supply the layout
 * and the view model class.
 */
package com.renbera.general.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

/**
 * A data-bound fragment whose view model comes from its activity's factory, shared with the
 * activity when activityScopeViewModel is set.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding>(var activityScopeViewModel: Boolean = false) : Fragment() {

    protected abstract val layoutRes: Int

    protected abstract var viewModelType: Class<out VM>

    protected lateinit var dataBinding: B

    protected lateinit var viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // The cast requires the host to be a BaseActivity that has already been injected; any
        // other host throws ClassCastException.
        val factory = (requireActivity() as BaseActivity).viewModelFactory
        val provider = if (activityScopeViewModel) ViewModelProviders.of(requireActivity(), factory) else ViewModelProviders.of(this, factory)
        // viewModel is set only here, so subclasses cannot read it before onCreateView.
        viewModel = provider.get(viewModelType)
        return dataBinding.root
    }
}
