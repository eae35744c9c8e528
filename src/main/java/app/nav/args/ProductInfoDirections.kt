package app.nav.args

import androidx.navigation.NavDirections
import app.obleto.nav.ObletoDirections

class ProductInfoDirections private constructor() {
    companion object {
        /**
         * This delegates to ObletoDirections, so navigation uses that action's id and argument keys.
         */
        fun toProductInfo(id: Long): NavDirections = ObletoDirections.createActionToProductDetail(id)
    }
}
