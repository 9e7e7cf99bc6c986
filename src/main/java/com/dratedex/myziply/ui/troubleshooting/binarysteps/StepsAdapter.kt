/*
 * Shows a list of troubleshooting steps, one row per Step, with its display text. When a step has
 * a non-blank url, the row also shows an icon chosen by its urlType, and a click hands the url to
 * the launchUrl callback. onCreateViewHolder inflates a row and looks up its views once.
 * onBindViewHolder then refills that holder for each position, so every bind sets the image
 * visibility and the click listener again because holders are reused.
 */
package com.dratedex.myziply.ui.troubleshooting.binarysteps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.datasource.network.dto.Step
import com.dratedex.myziply.datasource.network.dto.UrlType

class StepsAdapter(private val binarySteps: List<Step>, val launchUrl: (String) -> Unit): RecyclerView.Adapter<StepsAdapter.StepViewHolder>(){

    override fun getItemCount(): Int {
        return binarySteps.size
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.textView.text = binarySteps[position].displayText ?: ""
        val url = binarySteps[position].url
        if(url.isNullOrBlank()){
            holder.imageView.visibility = View.GONE
            // recycled holders may still carry a previous step's listener
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.imageView.visibility = View.VISIBLE
        // Only VIDEO and Link set a drawable; any other urlType, including null, still shows the
        // image view with whatever drawable it already holds.
        when(binarySteps[position].urlType){
            UrlType.VIDEO -> holder.imageView.setImageResource(R.drawable.ic_play)
            UrlType.Link -> holder.imageView.setImageResource(R.drawable.ic_arrow_forward_solid)
            else -> {}
        }
        // The url is kept on the holder and read when the row is clicked, so the listener launches
        // the url of the step bound last.
        holder.url = binarySteps[position].url ?: ""
        holder.itemView.setOnClickListener {
            launchUrl.invoke(holder.url)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.binary_steps_item, parent, false)
        return StepViewHolder(view)
    }

    class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without these ids fail when the holder is created rather than
         * later at bind time.
         */
        val textView: TextView = itemView.findViewById(ResourceIds.step_item_text)!!
        val imageView: ImageView = itemView.findViewById(ResourceIds.step_item_image)!!
        var url: String = ""
    }
}
