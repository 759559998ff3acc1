/*
 * Jumps a pager straight to a fixed page when invoked as a suspend lambda; the scope argument goes
 * unused.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollToPageLambda(
    private val pagerState: PagerState,
    private val pageIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(pageIndex)
    }
}
