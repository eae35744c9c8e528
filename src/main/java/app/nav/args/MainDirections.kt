/*
 * Builds the typed navigation actions that leave the main screen: each companion factory wraps its
 * parameters in a private NavDirections data class, or in ActionOnlyNavDirections when the action
 * carries no arguments. When the navigator asks for getArguments, each class writes its fields
 * into a fresh Bundle under the keys the destination reads, for example the "id", "storeInfo" and
 * "productInfo" keys that ChatFragmentArgs.fromBundle reads. Object arguments are stored as
 * Parcelable when their type implements it, else as Serializable. Non-null object arguments throw
 * when their type is neither, while nullable ones are then left out. actionToCoupon is handed to
 * ObletoDirections instead of a local class.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.SureOrderNew
import com.ralvanix.obleto.model.bean.UserInfo
import java.io.Serializable

/**
 * Holds only the companion factories, and the action classes below are private, so callers can
 * obtain actions only through these functions.
 */
class MainDirections {
    companion object {
        fun actionMainMessageToOrderMessage(
            homeMessageInfo: HomeMessageInfo
        ): NavDirections = ActionMainMessageToOrderMessage(homeMessageInfo)

        /**
         * @param isSelectMode 是否选择模式
         * @param sureOrder 传到下一个页面的对象
         */
        fun actionMainToAddress(
            isSelectMode: Boolean = false,
            sureOrder: SureOrderNew? = null
        ): NavDirections = ActionMainToAddress(isSelectMode, sureOrder)

        /**
         * chatId 的默认值对应 ChatFragmentArgs 中 id 的缺省值 0
         */
        fun actionMainToChat(
            chatId: Long = 0L,
            storeInfo: StoreInfo,
            productInfo: ProductInfo? = null
        ): NavDirections = ActionMainToChat(chatId, storeInfo, productInfo)

        fun actionMainToCouponCenter(type: Int = 0): NavDirections = ActionMainToCouponCenter(type)

        /**
         * Both defaults pass straight through, so actionMainToCouponInfo() yields a Bundle with
         * couponId 0 and type 0.
         */
        fun actionMainToCouponInfo(
            couponId: Long = 0L,
            type: Int = 0
        ): NavDirections = ActionMainToCouponInfo(couponId, type)

        /**
         * reason has no default here even though ActionMainToLoginByVerifyCode declares one, so
         * callers must pass a value, which may be null.
         */
        fun actionMainToLoginByVerifyCode(
            reason: String?
        ): NavDirections = ActionMainToLoginByVerifyCode(reason)

        /**
         * This action carries no arguments, so it is built from its id alone and has no class of
         * its own, as is also true of actionMeToSearch.
         */
        fun actionMainToServiceOrder(): NavDirections = ActionOnlyNavDirections(R.id.actionMainToServiceOrder)

        /**
         * shopId is required here, so the class's own default of 0 is not used by this factory.
         */
        fun actionMainToShopInfo(
            shopId: Long
        ): NavDirections = ActionMainToShopInfo(shopId)

        /**
         * Both Me actions take the same UserInfo and write it under the same "userInfo" key, and
         * they differ only in their action id.
         */
        fun actionMeToAccountAndSafe(userInfo: UserInfo): NavDirections =
            ActionMeToAccountAndSafe(userInfo)

        fun actionMeToPersonInfo(userInfo: UserInfo): NavDirections =
            ActionMeToPersonInfo(userInfo)

        fun actionMeToSearch(): NavDirections = ActionOnlyNavDirections(R.id.actionMeToSearch)

        /**
         * type has no default here, unlike ActionToMyOrder's own default of 0.
         */
        fun actionToMyOrder(type: Int): NavDirections = ActionToMyOrder(type)

        /**
         * 委托给导航图的全局动作
         */
        fun actionToCoupon(
            couponId: Long = 0L,
            storeId: Long = 0L,
            isSelected: Boolean = false
        ): NavDirections = ObletoDirections.actionToCoupon(couponId, storeId, isSelected)

        /**
         * Both arguments may be null, and a null value is still written, so the destination sees
         * the key holding null rather than a missing key.
         */
        fun actionToSureOrder(
            sureOrder: SureOrderNew? = null,
            address: ShippingAddress? = null
        ): NavDirections = ActionToSureOrder(sureOrder, address)
    }

    /**
     * Built by actionMainMessageToOrderMessage, and as a data class two instances with equal
     * homeMessageInfo compare equal.
     */
    private data class ActionMainMessageToOrderMessage(
        val homeMessageInfo: HomeMessageInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainMessageToOrderMessage

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch, and Parcelable wins when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(HomeMessageInfo::class.java)) {
                // Once the class check has passed this cast cannot fail, because homeMessageInfo
                // is statically a HomeMessageInfo.
                result.putParcelable("homeMessageInfo", this.homeMessageInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HomeMessageInfo::class.java)) {
                result.putSerializable("homeMessageInfo", this.homeMessageInfo as Serializable)
            } else {
                // A non-null argument with no supported form throws only when getArguments runs
                // during navigation, not when the action is created.
                throw UnsupportedOperationException(
                    HomeMessageInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun toString(): String {
            return "ActionMainMessageToOrderMessage(homeMessageInfo=$homeMessageInfo)"
        }
    }

    private data class ActionMainToAddress(
        val isSelectMode: Boolean = false,
        val sureOrder: SureOrderNew? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainToAddress

        override fun getArguments(): Bundle {

            val result = Bundle()
            // isSelectMode is written on every call, so the destination never finds this key
            // missing.
            result.putBoolean("isSelectMode", this.isSelectMode)
            // Unlike the required arguments, a nullable sureOrder whose type supports neither form
            // is left out of the Bundle instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putParcelable("sureOrder", this.sureOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putSerializable("sureOrder", this.sureOrder as Serializable?)
            }
            return result
        }

        override fun toString(): String {
            return "ActionMainToAddress(isSelectMode=$isSelectMode, sureOrder=$sureOrder)"
        }
    }

    private data class ActionMainToChat(
        val chatId: Long,
        val storeInfo: StoreInfo,
        val productInfo: ProductInfo?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainToChat

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The chat id goes under "id", the key ChatFragmentArgs.fromBundle reads, not under
            // the property name chatId.
            result.putLong("id", this.chatId)
            if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                result.putParcelable("storeInfo", this.storeInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                result.putSerializable("storeInfo", this.storeInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    StoreInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // productInfo is written even when null, so fromBundle finds the key, reads its null
            // value and returns null.
            if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                result.putParcelable("productInfo", this.productInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                result.putSerializable("productInfo", this.productInfo as Serializable?)
            }
            return result
        }

        override fun toString(): String {
            return "ActionMainToChat(id=$chatId, storeInfo=$storeInfo, productInfo=$productInfo)"
        }
    }

    private data class ActionMainToCouponCenter(
        val type: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainToCouponCenter

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            return result
        }

        override fun toString(): String {
            return "ActionMainToCouponCenter(type=$type)"
        }
    }

    private data class ActionMainToCouponInfo(
        val couponId: Long = 0L,
        val type: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainToCouponInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            // couponId is stored as a Long and type as an Int, and the reading side has to use the
            // matching getter for each.
            result.putLong("couponId", this.couponId)
            result.putInt("type", this.type)
            return result
        }

        override fun toString(): String {
            return "ActionMainToCouponInfo(couponId=$couponId, type=$type)"
        }
    }

    private data class ActionMainToLoginByVerifyCode(
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainToLoginByVerifyCode

        override fun getArguments(): Bundle {
            val result = Bundle()
            // putString accepts null, so a null reason is stored as a present key holding null.
            result.putString("reason", this.reason)
            return result
        }

        override fun toString(): String {
            return "ActionMainToLoginByVerifyCode(reason=$reason)"
        }
    }

    private data class ActionMainToShopInfo(val shopId: Long = 0L) : NavDirections {
        override fun getActionId(): Int = R.id.actionMainToShopInfo

        override fun getArguments(): Bundle = Bundle().apply {
            // As in ActionMainToChat, the id goes under the plain key "id" rather than under the
            // property name shopId.
            putLong("id", shopId)
        }

        override fun toString(): String {
            return "ActionMainToShopInfo(id=$shopId)"
        }
    }

    private data class ActionMeToAccountAndSafe(
        val userInfo: UserInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMeToAccountAndSafe

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Selects Parcelable before Serializable exactly as ActionMeToPersonInfo does,
            // producing an identical Bundle under "userInfo".
            if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putParcelable("userInfo", this.userInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putSerializable("userInfo", this.userInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UserInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun toString(): String {
            return "ActionMeToAccountAndSafe(userInfo=$userInfo)"
        }
    }

    private data class ActionMeToPersonInfo(
        val userInfo: UserInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionMeToPersonInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putParcelable("userInfo", this.userInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putSerializable("userInfo", this.userInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UserInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun toString(): String {
            return "ActionMeToPersonInfo(userInfo=$userInfo)"
        }
    }

    private data class ActionToMyOrder(
        val type: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToMyOrder

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The class defaults type to 0, but its only factory, actionToMyOrder, always passes a
            // value.
            result.putInt("type", this.type)
            return result
        }

        override fun toString(): String {
            return "ActionToMyOrder(type=$type)"
        }
    }

    private data class ActionToSureOrder(
        val sureOrder: SureOrderNew? = null,
        val address: ShippingAddress? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToSureOrder

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each nullable object picks its storage form on its own, so sureOrder and address may
            // end up stored in different forms.
            if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putParcelable("sureOrder", this.sureOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putSerializable("sureOrder", this.sureOrder as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                result.putParcelable("address", this.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                result.putSerializable("address", this.address as Serializable?)
            }
            return result
        }

        override fun toString(): String {
            return "ActionToSureOrder(sureOrder=$sureOrder, address=$address)"
        }
    }
}
