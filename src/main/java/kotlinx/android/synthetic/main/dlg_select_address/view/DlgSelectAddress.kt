// Stand-in for what the removed kotlin-android-extensions plugin generated for layout dlg_select_address (only the views the code reads)
package kotlinx.android.synthetic.main.dlg_select_address.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.ralvanix.obleto.R

val View.ivClose: ImageView get() = findViewById(R.id.ivClose)
val View.btnOtherAddress: Button get() = findViewById(R.id.btnOtherAddress)
