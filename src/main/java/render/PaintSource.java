package render;

/**
 * Where a paint item's paint comes from; BoundsPaintItem and ShapePaintItem only carry it.
 */
public interface PaintSource {
}
