// Stand-in for the renamed libGDX build: Disposable.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
