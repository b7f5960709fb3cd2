package imagetransform;

/**
 * A move, scale and rotation to apply to an image: x and y in pixels, scale as a factor,
 * rotate in degrees.
 */
public class TransformState {
    public float x;
    public float y;
    public float scale;
    public float rotate;

    public TransformState(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }
}
