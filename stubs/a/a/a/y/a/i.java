// Stand-in for the renamed libGDX build: Touchable.
package a.a.a.y.a;

public enum i { enabled, disabled, childrenOnly }
