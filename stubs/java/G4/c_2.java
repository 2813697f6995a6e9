// Stand-in for kotlinx.serialization (obfuscated name G4.c_2 = KSerializer, not on the build path): only the type this project names.
package G4;

public interface c_2<T> {
}
