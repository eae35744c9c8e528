/*
 * Holds a user's profile, which is Serializable and usable through IUserInfo, where getUserId and
 * setUserId read and write memberId. Binding flags are strings compared against IS_NOT_BINDING, so
 * any value other than "0" counts as bound. A userCateg of 2 marks an organisation account, and a
 * null storeId means the user has no store.
 */
package com.ralvanix.obleto.model.bean

import com.ralvanix.core.model.bean.IUserInfo
import java.io.Serializable
import java.math.BigDecimal

/**
 * @param memberId Long 用户id
userCateg Integer 用户类型，1个人，2企业
voucherBalance BigDecimal 余额
voucherFreeze BigDecimal 冻结
 */
class UserInfo(
    var memberId: Long = 0L,
    var icon: String = "",
    var nickname: String = "",
    var gender: Int = 1,
    var phone: String = "",
    var weChatBinding: String = IS_NOT_BINDING,
    var qqBinding: String = IS_NOT_BINDING,
    var storeId: Long? = null,
    val userCateg: Int = USER_CATE_PERSONAL,
    val voucherBalance: BigDecimal? = null,
    val voucherFreeze: BigDecimal? = null,
    val isRegimentalCommander: Boolean = false
) : IUserInfo, Serializable {

    companion object {
        const val SEX_MAN = 1
        const val SEX_WOMAN = 2
        const val IS_NOT_BINDING = "0"// 未关联
        const val BINDING = "1"
        private const val USER_CATE_PERSONAL = 1
        private const val USER_CATE_ORG = 2
    }

    override fun getUserId(): Long {
        return memberId
    }

    /*是否是企业用户*/
    fun isOrg(): Boolean {
        // Only 2 counts, so 1 and any unknown category return false.
        return USER_CATE_ORG == userCateg
    }

    override fun setUserId(memberId: Long) {
        this.memberId = memberId
    }

    /*用户是否绑定微信*/
    fun isVxBinding(): Boolean {
        // Because this uses != against "0", an empty or unexpected string counts as bound, and
        // BINDING itself is never consulted.
        return weChatBinding != IS_NOT_BINDING
    }

    /*用户是否绑定qq*/
    fun isQqBinding(): Boolean {
        // Same rule as the WeChat check: anything but "0" counts as bound.
        return qqBinding != IS_NOT_BINDING
    }

    fun hasStore(): Boolean {
        // Any non-null id counts, 0 included.
        return storeId != null
    }

    override fun toString(): String {
        return "用户信息：UserInfo(memberId=$memberId, icon='$icon', nickname='$nickname', gender=$gender, phone='$phone', weChatBinding='$weChatBinding', qqBinding='$qqBinding', storeId=$storeId, userCateg=$userCateg, voucherBalance=$voucherBalance, voucherFreeze=$voucherFreeze, isRegimentalCommander=$isRegimentalCommander)"
    }

}
