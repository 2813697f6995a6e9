// Stand-in for an AppLovin SDK internal (not rebuilt): a function from one value to another.
package functions;

public interface Mapper {
    Object apply(Object value);
}
