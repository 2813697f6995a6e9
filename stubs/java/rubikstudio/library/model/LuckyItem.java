// Working replacement for the LuckyWheel library (rubikstudio.library, not served by any registry
// here): one item of the wheel.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int color;
}
