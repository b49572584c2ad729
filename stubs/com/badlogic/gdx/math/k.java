// Stand-in for the renamed libGDX build: Vector3; a b c are x y z.
package com.badlogic.gdx.math;

public class k {
    public float a, b, c;
}
