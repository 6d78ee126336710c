package app.common.ui.shape;

/** A rounded rectangle (view coordinates, px) that a MaskImageView leaves out of its picture. */
public class MaskRect {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    private final float radius;

    public MaskRect(float left, float top, float right, float bottom, float radius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
    }

    public float getLeft() { return left; }
    public float getTop() { return top; }
    public float getRight() { return right; }
    public float getBottom() { return bottom; }
    public float getRadius() { return radius; }
}
