// Stand-in for the Play-services tasks supplier interface (not rebuilt): only the members this project calls.
package supply;

public interface ResultSupplier {
    Object get() throws Exception;
}
