// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// B_2 = the collector wrapper handed on to a StateFlow: passes each value to the wrapped collector.
package z4

class B_2<T>(private val collector: e_2<T>) : e_2<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
