/*
 * A header bound to an ActionMenuItem through a generated data binding, which every constructor
 * inflates and attaches to this FrameLayout. The lifecycle owner is set only once the view is
 * attached, and only when the context is a LifecycleOwner. setViewModel binds the item and sends
 * taps on the container to it.
 */
package com.dratedex.myziply.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dratedex.myziply.databinding.EditableHeaderBinding

class EditableHeader : FrameLayout {
    private val binding: EditableHeaderBinding
    constructor(context: Context) : super(context) {
        binding =
            EditableHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            EditableHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding =
            EditableHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the context is not a LifecycleOwner, the safe cast gives null and the binding has no
        // lifecycle owner.
        binding.lifecycleOwner = context as? LifecycleOwner
    }

    fun setViewModel(viewModel: ActionMenuItem) {
        binding.setItem(viewModel)
        binding.container.setOnClickListener(EditableHeaderClickListener(viewModel))
    }
}
