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
