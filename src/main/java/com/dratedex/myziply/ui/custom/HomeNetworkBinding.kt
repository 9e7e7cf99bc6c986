package com.dratedex.myziply.ui.custom

import androidx.databinding.BindingAdapter
import com.dratedex.myziply.datasource.network.dto.NetworkStatus

@BindingAdapter("status")
fun bindStatus(view: HomeNetworkComponent, value: NetworkStatus) {
    // The status object is passed through for the component to render.
    view.setNetworkStatus(value)
}

@BindingAdapter("runAnimation")
fun bindRunAnimation(view: HomeNetworkComponent, value: Boolean) {
    // True starts the spinner, false stops it.
    view.setSpinning(value)
}

// The names the home screen's binding calls; its first pass, before the view model is set, passes null.
fun setNetworkStatus(view: HomeNetworkComponent, value: NetworkStatus?) {
    value?.let { bindStatus(view, it) }
}

fun setTsSuccess(view: HomeNetworkComponent, value: Boolean) = bindRunAnimation(view, value)
