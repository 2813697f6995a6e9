// Stand-in for kotlinx.coroutines (obfuscated name w4.C0_2 = Job, not on the build path): only the type this project names.
package w4;

public interface C0_2 {
}
