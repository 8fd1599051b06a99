// What the Kotlin Android Extensions plugin would generate for layout activity_contact_property_list:
// the views ContactPropertyListActivity reads, looked up by the layout's ids.
package kotlinx.android.synthetic.main.activity_contact_property_list

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalderia.zalratec.R

val Activity.ib_back: ImageButton get() = findViewById<View>(R.id.ib_back) as ImageButton
val Activity.tv_title_name: TextView get() = findViewById<View>(R.id.tv_title_name) as TextView
val Activity.view_line_top: View get() = findViewById<View>(R.id.view_line_top) as View
val Activity.rcv_list: RecyclerView get() = findViewById<View>(R.id.rcv_list) as RecyclerView
val Activity.view_line_bottom: View get() = findViewById<View>(R.id.view_line_bottom) as View
val Activity.ic_not_contact_property: ImageView get() = findViewById<View>(R.id.ic_not_contact_property) as ImageView
val Activity.ic_not_contact_property_value: TextView get() = findViewById<View>(R.id.ic_not_contact_property_value) as TextView
