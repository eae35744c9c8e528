// Stand-in for what the removed kotlin-android-extensions plugin generated for layout dlg_charge (only the views the code reads)
package kotlinx.android.synthetic.main.dlg_charge.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ralvanix.obleto.R

val View.ivClose: ImageView get() = findViewById(R.id.ivClose)
val View.btnSure: View get() = findViewById(R.id.btnSure)
val View.etMoney: EditText get() = findViewById(R.id.etMoney)
