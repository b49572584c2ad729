// Stand-in for the renamed libGDX build: ShaderProgram (a type only; shaders are the renderer's).
package com.badlogic.gdx.graphics.glutils;

public class q {
}
