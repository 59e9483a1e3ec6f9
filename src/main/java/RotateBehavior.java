import javax.media.j3d.TransformGroup;

import com.sun.j3d.utils.behaviors.mouse.MouseRotate;

/**
 * Az egér húzására forgatja a TransformGroup tartalmát.
 */
class RotateBehavior extends MouseRotate {
    /**
     * Only passes tg to MouseRotate, which rotates that group's transform.
     */
    public RotateBehavior(TransformGroup tg) {
        super(tg);
    }
}
