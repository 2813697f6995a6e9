// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// G_2 = MutableStateFlow.
package z4

interface G_2<T> : P_2<T>
