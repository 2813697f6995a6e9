// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// e_2 = FlowCollector.
package z4

interface e_2<T> {
    suspend fun emit(value: T)
}
