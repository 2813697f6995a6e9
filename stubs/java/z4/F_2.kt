// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// F_2 = SharedFlow: collecting never completes normally.
package z4

interface F_2<T> : d_2<T> {
    override suspend fun collect(collector: e_2<T>): Nothing
}
