package com.pridavex.gugal.common

/**
 * Рейтинг сложности пароля.
 */
enum class PasswordScore {
    VERY_WEAK,
    WEAK,
    MEDIUM,
    STRONG,
    VERY_STRONG;

    companion object {
        /**
         * Преобразует числовую оценку в рейтинг:
         * до 2 — VERY_WEAK, до 4 — WEAK, до 6 — MEDIUM, до 8 — STRONG, выше — VERY_STRONG.
         */
        fun fromIntScore(score: Int): PasswordScore = when {
            score <= 2 -> VERY_WEAK
            score <= 4 -> WEAK
            score <= 6 -> MEDIUM
            score <= 8 -> STRONG
            else       -> VERY_STRONG
        }
    }
}
