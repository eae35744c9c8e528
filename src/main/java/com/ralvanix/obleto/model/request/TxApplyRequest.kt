package com.ralvanix.obleto.model.request

import java.math.BigDecimal

/**
 * @FileName:
 *      com.ralvanix.obleto.model.request.TxApplyRequest.kt
 * @描述:申请提现
 */
class TxApplyRequest(val accountName:String?,
                     val amount: BigDecimal?,
                     val bank:String?,
                     val bankCardPic:String?,
                     val cardNum:String?,
                     val idPicHeadPic:String?,
                     val idPicNoHeadPic:String?,
                     val phoneNum:String?,
                     val subBank:String?,
                     val verificateCode:String?
) {

}
