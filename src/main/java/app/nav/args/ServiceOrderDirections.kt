/*
 * Describes three navigation actions from the service-order screen: to refund details by id, to a
 * service request carrying an OrderRefundInfo, and to express editing carrying a refund id plus an
 * optional ExpressInfo. Each getArguments call fills a new Bundle and picks putParcelable or
 * putSerializable for object fields by checking the declared class. Callers build the actions
 * through the companion functions.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressInfo
import com.ralvanix.obleto.model.bean.OrderRefundInfo
import java.io.Serializable

class ServiceOrderDirections {
    data class ActionServiceOrderToRefundInfo(
        val refundId: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionServiceOrderToRefundInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("refundId", this.refundId)
            return result
        }
    }

    data class ActionServiceOrderToOrderServiceRequest(
        val info: OrderRefundInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionServiceOrderToOrderServiceRequest

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The required info is cast without a null check, and Parcelable wins when both
            // interfaces apply. A class that implements neither throws
            // UnsupportedOperationException when the arguments are requested, not when the action
            // is created.
            if (Parcelable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderRefundInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(OrderRefundInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Neither field has a default, so a refund id must always be supplied, while info may be null.
     */
    data class ActionServiceOrderToEditExpress(
        val refundId: Long,
        val info: ExpressInfo?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionServiceOrderToEditExpress

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("refundId", this.refundId)
            if (Parcelable::class.java.isAssignableFrom(ExpressInfo::class.java)) {
                // The nullable cast lets a null info be stored, so the "info" key is present with
                // a null value.
                result.putParcelable("info", this.info as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExpressInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable?)
            } else {
                throw UnsupportedOperationException(ExpressInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toEditExpress(refundId: Long, info: ExpressInfo?): NavDirections =
                ActionServiceOrderToEditExpress(refundId, info)

        fun toServiceRequest(info: OrderRefundInfo): NavDirections =
                ActionServiceOrderToOrderServiceRequest(info)

        /**
         * The id is stored under "refundId", the same key the express-editing action uses.
         */
        fun toRefundInfo(refundId: Long): NavDirections = ActionServiceOrderToRefundInfo(refundId)
    }
}
