// Stand-in for what the removed kotlin-android-extensions plugin generated for layout dlg_order_service_type (only the views the code reads)
package kotlinx.android.synthetic.main.dlg_order_service_type.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.obleto.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.ivClose: ImageView get() = findViewById(R.id.ivClose)
val View.ivBack: ImageView get() = findViewById(R.id.ivBack)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
