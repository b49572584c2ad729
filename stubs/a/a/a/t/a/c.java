// Stand-in for the renamed libGDX build: AndroidApplicationConfiguration (the defaults serve).
package a.a.a.t.a;

public class c {
}
