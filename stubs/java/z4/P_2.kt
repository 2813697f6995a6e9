// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// P_2 = StateFlow.
package z4

interface P_2<T> : F_2<T> {
    val value: T
}
