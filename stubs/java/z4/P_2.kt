// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*, not on the build path): only the members this project calls.
// P_2 = StateFlow.
package z4

interface P_2<T> : F_2<T> {
    val value: T
}
