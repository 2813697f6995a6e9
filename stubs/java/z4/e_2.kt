// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*, not on the build path): only the members this project calls.
// e_2 = FlowCollector.
package z4

interface e_2<T> {
    suspend fun emit(value: T)
}
