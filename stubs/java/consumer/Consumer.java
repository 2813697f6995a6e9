// Stand-in for a Vungle SDK consumer callback (not rebuilt): only the members this project calls.
package consumer;

public interface Consumer {
}
