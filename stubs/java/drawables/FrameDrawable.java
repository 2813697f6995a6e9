// Stand-in for an unidentified library drawable (obfuscated, in no served package): only the type this project names.
package drawables;

public abstract class FrameDrawable extends android.graphics.drawable.Drawable {
}
