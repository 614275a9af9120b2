package com.cyrilin.android.bean

/** The withdrawal options the server offers. */
class AnswerWithdrawCfgBean(val list: List<AnswerWithdrawalCfgListDTO>) {
    /** One option: its id, type, amount in yuan and whether it is chosen. */
    class AnswerWithdrawalCfgListDTO(val id: String, val type: String, val amount: String, var isChecked: Boolean)
}
