// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// d_2 = Flow.
package z4

interface d_2<T> {
    suspend fun collect(collector: e_2<T>)
}
