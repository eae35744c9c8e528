package app.util

/** Character-class checks of passwords and codes (ASCII letters, digits and punctuation). */
object CharClassUtil {
    private fun isLetter(c: Char) = c in 'a'..'z' || c in 'A'..'Z'

    private fun isSymbol(c: Char) = c in '!'..'~' && !isLetter(c) && !c.isDigit()

    fun hasLetters(s: String) = s.any { isLetter(it) }

    fun hasUpperCase(s: String) = s.any { it in 'A'..'Z' }

    fun hasDigits(s: String) = s.any { it in '0'..'9' }

    fun hasSpecialChars(s: String) = s.any { isSymbol(it) }

    /** True when [s] holds anything besides ASCII letters, digits and punctuation (spaces too). */
    fun containsIllegalChar(s: String) = s.any { !isLetter(it) && it !in '0'..'9' && !isSymbol(it) }
}
