package app.ui

/// [kind] selects what is done with [text] and the received value; every
/// kind but 4 writes to the received receiver and returns [Unit].
class ConfigWriter(
    val text: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 to 4 runs only the first step of kind 1.
        when (kind) {
            0 -> y2.u_2.d.a(p1 as y2.k, text)
            1 -> {
                (p1 as y2.k).j(y2.u_2.a, u6.a_2.v0(text))
                y2.w_2.c(p1, 5)
            }
            2 -> {
                // The j.a write comes before d.a writes text.
                y2.u_2.j.a(p1 as y2.k, y2.e_2())
                y2.u_2.d.a(p1, text)
            }
            3 -> (p1 as y2.k).j(y2.u_2.K, text)
            // Only kind 4 returns a result instead of Unit.
            4 -> return i9.o_2.M0(text, p1 as x6.g_2)
            else -> (p1 as y2.k).j(y2.u_2.a, u6.a_2.v0(text))
        }
        return Unit
    }
}
