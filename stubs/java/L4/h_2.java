// Stand-in for kotlinx.serialization.json (obfuscated name L4.h_2 = JsonElement, not on the build path).
package L4;

public abstract class h_2 {
}
