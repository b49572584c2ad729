// Stand-in for the renamed libGDX build: Table; its children keep the places they are given.
package a.a.a.y.a.k;

public class x extends a.a.a.y.a.e {
}
