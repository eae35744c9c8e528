/*
 * Rates a password with an Int code. Passwords over 20 characters give 2 and those under 6 give 1.
 * Otherwise the code counts which of four CharClassUtil checks match, giving 3 for fewer than two
 * matches and 0 for two or more. countCharClasses uses three of those checks and leaves out
 * special characters.
 */
package app.account

import app.util.CharClassUtil

object PasswordStrengthChecker {

    /**
     * 判断密码强度
     */
    fun passwordStrength(password: String): Int {
        val result: Int
        var charNum = 0
        if (password.length > 20) {
            result = 2
        } else if (password.length < 6) {
            result = 1
        } else {
            if (CharClassUtil.hasLetters(password)) {
                charNum++
            }
            if (CharClassUtil.hasUpperCase(password)) {
                charNum++
            }
            if (CharClassUtil.hasSpecialChars(password)) {
                charNum++
            }
            if (CharClassUtil.hasDigits(password)) {
                charNum++
            }
            // A length-10 password matching only the digit check has charNum 1 and rates 3; one
            // matching letters and digits has charNum 2 and rates 0.
            result = if (charNum < 2) {
                3
            } else {
                0
            }
        }
        return result
    }


    fun countCharClasses(s: String): Int {
        var count = 0
        if (CharClassUtil.hasLetters(s)) {
            count++
        }
        if (CharClassUtil.hasUpperCase(s)) {
            count++
        }
        if (CharClassUtil.hasDigits(s)) {
            count++
        }
        return count
    }
}
