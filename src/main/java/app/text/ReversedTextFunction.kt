/*
 * Reverses a character sequence; appendRadix uses it for each digit group.
 */
package app.text

object ReversedTextFunction : (CharSequence) -> CharSequence {
    override fun invoke(target: CharSequence): CharSequence {
        return target.reversed()
    }
}
