// Stand-in for kotlinx.coroutines flows (obfuscated names z4.*; the served kotlinx-coroutines keeps these internal or closed to other implementations): only the members this project calls.
// I_2 = CancellableFlow (a marker on a Flow).
package z4

interface I_2<T> : d_2<T>
