/*
 * Reverses a character sequence; appendUnsignedRadix uses it for each digit group.
 */
package app.text

object ReversedCharSequenceFunction : (CharSequence) -> CharSequence {
    override fun invoke(target: CharSequence): CharSequence {
        return target.reversed()
    }
}
