// Stand-in for what the removed kotlin-android-extensions plugin generated for layout dlg_order_service_reason (only the views the code reads)
package kotlinx.android.synthetic.main.dlg_order_service_reason.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.obleto.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val View.ivClose: ImageView get() = findViewById(R.id.ivClose)
val View.ivBack: ImageView get() = findViewById(R.id.ivBack)
