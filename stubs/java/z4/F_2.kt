// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*, not on the build path): only the members this project calls.
// F_2 = SharedFlow: collecting never completes normally.
package z4

interface F_2<T> : d_2<T> {
    override suspend fun collect(collector: e_2<T>): Nothing
}
