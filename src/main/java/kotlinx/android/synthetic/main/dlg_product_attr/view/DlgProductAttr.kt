// Stand-in for what the removed kotlin-android-extensions plugin generated for layout dlg_product_attr (only the views the code reads)
package kotlinx.android.synthetic.main.dlg_product_attr.view

import android.view.View
import android.widget.ImageView
import com.ralvanix.obleto.R

val View.ivClose: ImageView get() = findViewById(R.id.ivClose)
val View.btnSure: View get() = findViewById(R.id.btnSure)
