package app.nav.args

import androidx.navigation.NavDirections
import app.MainDirections

class ProductInfoDirections private constructor() {
    companion object {
        /**
         * This delegates to MainDirections, so navigation uses that action's id and argument keys.
         */
        fun toProductInfo(id: Long): NavDirections = MainDirections.toProductInfo(id)
    }
}
