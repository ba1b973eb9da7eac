package com.pridavex.gugal.common

object PasswordCheck {
    /**
     * A point for every four characters (five at most) and one for each kind of character used:
     * lower case, upper case, digits and others.
     */
    fun gradeAsScore(password: String): PasswordScore {
        val kinds = listOf(
            password.any { it.isLowerCase() },
            password.any { it.isUpperCase() },
            password.any { it.isDigit() },
            password.any { !it.isLetterOrDigit() }
        ).count { it }
        return PasswordScore.fromIntScore(minOf(password.length / 4, 5) + kinds)
    }
}
