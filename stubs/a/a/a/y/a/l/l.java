// Stand-in for the renamed libGDX build: SpriteDrawable.
package a.a.a.y.a.l;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class l extends m {
    public l(Sprite sprite) {
        super(sprite);
    }
}
