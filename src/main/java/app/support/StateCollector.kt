/*
 * When invoked, hands scope to l9.z_2.s twice: first with a PositionJob built from dims.a, then a
 * ResultJob carrying cfg.f() cast to Boolean.
 */
package app.support

class StateCollector(
    val scope: l9.x_2,
    val stateHolder: androidx.compose.runtime.q1_2,
    val holder: b0.n_2
) : suspend (z.z0, x1.b) -> Unit {
    override suspend fun invoke(cfg: z.z0, dims: x1.b) {
        l9.z_2.s(scope, null, PositionJob(stateHolder, dims.a, holder, null, 0), 3)
        val displayed = cfg.f() as Boolean
        l9.z_2.s(scope, null, ResultJob(stateHolder, displayed, holder, null), 3)
    }
}
